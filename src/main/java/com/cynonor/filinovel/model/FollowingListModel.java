/*
 * Holds a page of notice records, wrapped in NoticesBean, next to a long cursor. Each record
 * carries a user's avatar, id and nickname, and a follow flag that is the only value in the file
 * with a setter.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of follow notices; lastNoticeId is the cursor of the next page.
 */
public class FollowingListModel implements Serializable {
    /**
     * A long, while each record's id is a String, so the cursor is not one of the record ids as
     * stored.
     */
    private long lastNoticeId;
    private NoticesBean notices;

    public long getLastNoticeId() {
        return lastNoticeId;
    }

    public NoticesBean getNotices() {
        return notices;
    }

    public static class NoticesBean implements Serializable {
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            private String avatar;
            private boolean follow;
            private String id;
            private String nickname;

            public String getAvatar() {
                return avatar;
            }

            public boolean getFollow() {
                return follow;
            }

            /**
             * Flips the follow state on this record in place; every holder of the same record
             * object sees the change.
             */
            public void setFollow(boolean follow) {
                this.follow = follow;
            }

            public String getId() {
                return id;
            }

            public String getNickname() {
                return nickname;
            }

        }
    }
}
