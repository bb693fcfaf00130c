/*
 * Keeps three filter picks, each as an id and a display name: chapter size, popularity and status.
 * Every field has its own getter and setter, and nothing links an id to its name.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The filters picked in the genre filter menu.
 */
public class SelectFilterBean implements Serializable {
    /**
     * Starts null, as do the other five fields, until its setter runs.
     */
    private String chapterSizeId;
    private String chapterSizeName;
    private String popularId;
    private String popularName;
    private String statusId;
    private String statusName;

    public String getChapterSizeId() {
        return chapterSizeId;
    }

    public void setChapterSizeId(String chapterSizeId) {
        this.chapterSizeId = chapterSizeId;
    }

    public String getChapterSizeName() {
        return chapterSizeName;
    }

    public void setChapterSizeName(String chapterSizeName) {
        this.chapterSizeName = chapterSizeName;
    }

    public String getPopularId() {
        return popularId;
    }

    public void setPopularId(String popularId) {
        this.popularId = popularId;
    }

    public String getPopularName() {
        return popularName;
    }

    public void setPopularName(String popularName) {
        this.popularName = popularName;
    }

    public String getStatusId() {
        return statusId;
    }

    /**
     * Changes only the id; statusName keeps its old value, so a caller changing the status pick
     * calls setStatusName too, and the same holds for the other two pairs.
     */
    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
