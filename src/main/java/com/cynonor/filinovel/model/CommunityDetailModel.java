/*
 * Wraps a single FollowRecordsBean under data. Because the class is Serializable, a non-null
 * FollowRecordsBean must be serializable too for serialization to succeed.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class CommunityDetailModel implements Serializable {
    private FollowRecordsBean data;

    public FollowRecordsBean getData() {
        return data;
    }

    public void setData(FollowRecordsBean data) {
        this.data = data;
    }

}
