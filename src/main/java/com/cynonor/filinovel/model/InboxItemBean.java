/*
 * Carries the fields of one letter: its text and images, optional book data, an action with its
 * button text, a publish time and an end time, and a read state. Fields filled from the server
 * have getters only, except readed, which has a setter alongside lineCount and haveOpen, so a read
 * mark can be stored on the item itself. The letterType constructor builds an item that holds only
 * a type.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * One inbox letter. haveOpen and lineCount are view state, not sent by the server.
 */
public class InboxItemBean implements Serializable {
    private String action;
    private String actionType;
    private String bookCover;
    private String bookName;
    private int bookType;
    private String btnText;
    private String content;
    private String description;
    /**
     * A long time value, as is publishTimesTamp; the class does not fix their unit.
     */
    private long endTimesTamp;
    private int id;
    private String img;
    private int letterType;
    private int lineCount;
    private long publishTimesTamp;
    /**
     * Held as text, so it is shown as given and never parsed here.
     */
    private String ratings;
    /**
     * An int, not a boolean; setReaded stores whatever number is passed, unchecked.
     */
    private int readed;
    private String recommendation;
    private String smallImg;
    private String title;
    private String viewCountDisplay;
    private boolean haveOpen;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getBtnText() {
        return btnText;
    }

    public String getContent() {
        return content;
    }

    public String getDescription() {
        return description;
    }

    public long getEndTimesTamp() {
        return endTimesTamp;
    }

    public int getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public int getLetterType() {
        return letterType;
    }

    public int getLineCount() {
        return lineCount;
    }

    /**
     * Stores a measured line count so it need not be measured again. 0 is also the default, so a
     * stored 0 cannot be told apart from no value stored.
     */
    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }

    public long getPublishTimesTamp() {
        return publishTimesTamp;
    }

    public String getRatings() {
        return ratings;
    }

    public int getReaded() {
        return readed;
    }

    public void setReaded(int readed) {
        this.readed = readed;
    }

    public String getRecommendation() {
        return recommendation;
    }

    public String getSmallImg() {
        return smallImg;
    }

    public String getTitle() {
        return title;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public boolean isHaveOpen() {
        return haveOpen;
    }

    public void setHaveOpen(boolean haveOpen) {
        this.haveOpen = haveOpen;
    }
    /**
     * Leaves every field at its default: null strings, zero numbers and false flags.
     */
    public InboxItemBean() {
    }

    /**
     * Sets only letterType; e.g. new InboxItemBean(3) gives an item whose getLetterType() returns
     * 3 and whose other getters return null, 0 or false.
     */
    public InboxItemBean(int letterType) {
        this.letterType = letterType;
    }
}
