/*
 * Holds end-of-book data: a bonus amount, the book id, a status, the current chapter id and the
 * next book id.
 */
package com.cynonor.filinovel.model;

public class EndBookInfo {

    private int bonus;
    private String bookId;
    private String status;
    private String nextBid;

    private String currentChapterId;

    /**
     * The fourth argument is the current chapter id and the fifth is the next book id, which is
     * stored in nextBid; both are Strings, so swapping them still compiles.
     */
    public EndBookInfo(int bonus, String bookId, String status, String currentChapterId, String nextBookId) {
        this.bonus = bonus;
        this.bookId = bookId;
        this.status = status;
        this.currentChapterId = currentChapterId;
        this.nextBid = nextBookId;
    }

    public int getBonus() {
        return bonus;
    }


    public String getBookId() {
        return bookId;
    }

    public String getCurrentChapterId() {
        return currentChapterId;
    }

    public String getNextBid() {
        return nextBid;
    }

    public String getStatus() {
        return status;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

}
