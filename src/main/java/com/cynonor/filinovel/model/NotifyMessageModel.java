/*
 * Wraps a list of notification records in NotificationsBean. Each record holds an id, an int type,
 * a termination time and the forward, like and reminder counts, and every field is read-only.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of community notifications.
 */
public class NotifyMessageModel implements Serializable {
    private NotificationsBean notifications;

    public NotificationsBean getNotifications() {
        return notifications;
    }

    public static class NotificationsBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            private int forwardCount;
        private int id;
            /**
             * Counts here are ints, while feed posts keep likeCount and reminderCount as doubles.
             */
            private int likeCount;
            private int reminderCount;
            /**
             * A long time value; the class does not fix its unit.
             */
            private long terminationTime;
            /**
             * An int code for the kind of notification; the class defines no constants for it.
             */
            private int type;

            public int getForwardCount() {
                return forwardCount;
            }

            public int getId() {
            return id;
        }

        public int getLikeCount() {
                return likeCount;
            }

            public int getReminderCount() {
                return reminderCount;
            }

            public long getTerminationTime() {
                return terminationTime;
            }

            public int getType() {
                return type;
            }

        }
    }
}
