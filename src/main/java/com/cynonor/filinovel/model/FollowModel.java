/*
 * Wraps the feed answer in two nested holders: ListBean carries the post records and
 * RecommendUserBean the list of suggested users. Only the list and, on a suggested user, the
 * follow flag and follower count have setters, so those are the values callers can change after
 * the object exists.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The community feed: a page of posts and the users recommended to follow.
 */
public class FollowModel implements Serializable {
    private ListBean list;
    private RecommendUserBean recommendUser;

    public ListBean getList() {
        return list;
    }

    /**
     * Replaces the whole ListBean at once; the old records are dropped, not merged with the new
     * ones.
     */
    public void setList(ListBean list) {
        this.list = list;
    }

    public RecommendUserBean getRecommendUser() {
        return recommendUser;
    }

    public static class ListBean implements Serializable {
        private List<FollowRecordsBean> records;

        public List<FollowRecordsBean> getRecords() {
            return records;
        }
    }

    public static class RecommendUserBean implements Serializable {
        private List<RecommendListBean> recommendList;

        public List<RecommendListBean> getRecommendList() {
            return recommendList;
        }

        public static class RecommendListBean implements Serializable {
            private String avatar;
            private boolean followingFlag;
            /** The followers count; a double, as the feed answers it. */
            private double followings;
            private String nickName;
            private String userId;

            public String getAvatar() {
                return avatar;
            }

            public boolean getFollowingFlag() {
                return followingFlag;
            }

            /**
             * Changes only the flag. The followings count is a separate field and is not adjusted
             * here, so a caller who toggles the follow state must also update it through
             * setFollowings, e.g. from 10.0 to 11.0.
             */
            public void setFollowingFlag(boolean followingFlag) {
                this.followingFlag = followingFlag;
            }

            public double getFollowings() {
                return followings;
            }

            public void setFollowings(double followings) {
                this.followings = followings;
            }

            public String getNickName() {
                return nickName;
            }

            public String getUserId() {
                return userId;
            }

        }
    }
}
