package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A trending search word; actionType BOOK opens the book given by action.
 */
public class HotWord implements Serializable {
    private String action;
    private String actionType;
    private int bookType;
    private String hotStatus;
    private String tags;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public int getBookType() {
        return bookType;
    }

    public String getHotStatus() {
        return hotStatus;
    }

    public String getTags() {
        return tags;
    }
}
