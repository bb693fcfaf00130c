/*
 * Data holder for a single comment. Most fields are read-only, but likeNum, replyNum, hide and
 * praise have setters, so they can be changed in place after the comment is received.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class CommentItemBean implements Serializable {
    private String bookId;
    /**
     * bookId is a String, while chapterId is a long and id is an int, so these ids are not
     * interchangeable.
     */
    private long chapterId;
    private String content;
    /**
     * The creation time is kept as a raw long, and this class does not convert it.
     */
    private long ctime;
    private int fansRanking;
    private String headwear;
    private int id;
    private int likeNum;
    /**
     * A String id of the paragraph; it may be null for comments that aren't attached to a
     * paragraph.
     */
    private String paragraphId;
    private String rate;
    private int replyNum;
    private String userAvatar;
    private String userId;
    private String userNickname;
    private String userRole;
    private boolean author;
    private boolean hide;
    private boolean member;
    private boolean praise;
    private boolean top;

    public String getBookId() {
        return bookId;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getContent() {
        return content;
    }

    public long getCtime() {
        return ctime;
    }

    public int getFansRanking() {
        return fansRanking;
    }

    public String getHeadwear() {
        return headwear;
    }

    public int getId() {
        return id;
    }

    public int getLikeNum() {
        return likeNum;
    }

    /**
     * Overwrites the like count directly, so a caller that changes praise must also adjust the
     * count itself.
     */
    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public String getRate() {
        return rate;
    }

    public int getReplyNum() {
        return replyNum;
    }

    public void setReplyNum(int replyNum) {
        this.replyNum = replyNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserNickname() {
        return userNickname;
    }

    public String getUserRole() {
        return userRole;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isHide() {
        return hide;
    }

    /**
     * Sets the comment's hide flag in place; nothing here removes the comment from any list.
     */
    public void setHide(boolean hide) {
        this.hide = hide;
    }

    public boolean isMember() {
        return member;
    }

    public boolean isPraise() {
        return praise;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public boolean isTop() {
        return top;
    }
}
