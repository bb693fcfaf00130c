/*
 * Serializable holder of gem counts for a book and for the current user, plus a list of fan avatar
 * strings. Only gemCount, userGemCount and bookGemCountDisplay have setters. No method here
 * assigns the other fields, so they keep Java defaults (null or 0) unless something outside these
 * methods writes them.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class GemInfo implements Serializable {

    /**
     * The getter returns this stored list itself, so a caller that edits it changes this object.
     */
    private List<String> gemFansAvatarList;

    /**
     * 当前的宝石数量
     */
    private int gemCount;

    /**
     * 书籍的宝石总量
     */
    private String bookGemCount;

    /**
     * Set independently of bookGemCount; nothing here derives one from the other.
     */
    private String bookGemCountDisplay;

    private String bookId;

    /**
     * 用户的宝石数量 --- 排名数量
     */
    private int userGemCount;

    /***
     * 粉丝排名总量
     */
    private int gemFansCount ;

    /***
     * 粉丝排名总量
     */
    private String gemFansCountDisplay ;


    public int getUserGemCount() {
        return userGemCount;
    }

    public List<String> getGemFansAvatarList() {
        return gemFansAvatarList;
    }

    public int getGemCount() {
        return gemCount;
    }

    public String getBookGemCount() {
        return bookGemCount;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public void setGemCount(int gemCount) {
        this.gemCount = gemCount;
    }

    public void setUserGemCount(int userGemCount) {
        this.userGemCount = userGemCount;
    }

    public int getGemFansCount() {
        return gemFansCount;
    }

    public String getGemFansCountDisplay() {
        return gemFansCountDisplay;
    }
}
