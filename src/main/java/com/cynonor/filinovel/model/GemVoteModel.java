/*
 * Holds a gem count as an int and a separate display string for the book's gem total. The two are
 * set independently and never reconciled here.
 */
package com.cynonor.filinovel.model;

public class GemVoteModel {
    private int gemCount; // 宝石数量
    private String bookGemCountDisplay; // 宝石总数展示

    public int getGemCount() {
        return gemCount;
    }

    public void setGemCount(int gemCount) {
        this.gemCount = gemCount;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }
}
