/*
 * Mutable holder that groups one chapter's bookmarks under its book and chapter ids.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The bookmarks of one chapter, grouped for the bookmark list.
 */
public class BookMarkInfo implements Serializable {
    private String bookId;
    /**
     * The chapter id is a String here, while other models such as CommentItemBean use a long.
     */
    private String chapterId;
    private String chapterName;
    /**
     * Public and set to an empty list from the start, so callers can add items without a null
     * check; the getters and setters do not cover it.
     */
    public List<BookMarkItem> list = new ArrayList<>();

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

    public String getChapterName() {
        return chapterName;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }
}
