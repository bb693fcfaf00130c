/*
 * Holds a page of user records. The outer object wraps a FollowersBean, whose records list has one
 * RecordsBean per user. Every field is read through a getter. Only followed has a setter, so the
 * follow state of a row can be changed in place without building a new record.
 */
package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's followers or followings.
 */
public class FollowersListModel implements Serializable {
    private FollowersBean followers;

    public FollowersBean getFollowers() {
        return followers;
    }

    public static class FollowersBean implements Serializable {
        /**
         * No default list is set, so getRecords returns null unless the field was filled.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean implements Serializable {
            private String avatar;
            private String nickname;
            private String penName;
            private String userId;
            private String userRole;
            private boolean followed;
            private boolean following;

            public String getAvatar() {
                return avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public String getPenName() {
                return penName;
            }

            public String getUserId() {
                return userId;
            }

            public String getUserRole() {
                return userRole;
            }

            public boolean isFollowed() {
                return followed;
            }

            /**
             * followed is the only field of a record that can be changed; following has no setter
             * and keeps the value it was filled with.
             */
            public void setFollowed(boolean followed) {
                this.followed = followed;
            }

            public boolean isFollowing() {
                return following;
            }

        }
    }
}
