package com.module.common.base.model;

import java.io.Serializable;
import java.util.List;

/**
 * Tracking info of an operation slot: the strategy the user matched and those it did not.
 */
public class TracksBean implements Serializable {
    public MatchBean match;
    public List<MatchBean> notMatchList;

    public MatchBean getMatch() {
        return match;
    }

    public List<MatchBean> getNotMatchList() {
        return notMatchList;
    }

    /** A strategy the user was matched (or not matched) with. */
    public static class MatchBean implements Serializable {
        public int confId;
        public int userSetId;
        public String userSetName;
        public int groupId;
        public String groupName;
        public String resourceId;
        public String resourceName;

        public int getConfId() {
            return confId;
        }

        public int getUserSetId() {
            return userSetId;
        }

        public String getUserSetName() {
            return userSetName;
        }

        public int getGroupId() {
            return groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public String getResourceId() {
            return resourceId;
        }

        public String getResourceName() {
            return resourceName;
        }

    }
}
