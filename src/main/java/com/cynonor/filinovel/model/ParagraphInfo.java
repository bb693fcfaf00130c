/*
 * Mutable pair of a paragraph id and its comment count; the setters store any value, negative
 * counts included, without checks.
 */
package com.cynonor.filinovel.model;

public class ParagraphInfo {
    private int commentCount;
    private String paragraphId;


    public int getCommentCount() {
        return commentCount;
    }

    public String getParagraphId() {
        return paragraphId;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setParagraphId(String paragraphId) {
        this.paragraphId = paragraphId;
    }
}
