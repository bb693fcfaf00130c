/*
 * Names one chapter by book id, chapter id, index and name, with a setter for every field. A
 * caller can therefore build and fill one in code instead of only reading it.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The chapter a purchase or unlock is made for.
 */
public class SimpleChapterInfo implements Serializable {
    private String bookId;
    private String chapterId;
    /**
     * Stays 0 until set, which looks the same as a real index of 0.
     */
    private int chapterIndex;
    private String chapterName;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public int getChapterIndex() {
        return chapterIndex;
    }

    public void setChapterIndex(int chapterIndex) {
        this.chapterIndex = chapterIndex;
    }

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
