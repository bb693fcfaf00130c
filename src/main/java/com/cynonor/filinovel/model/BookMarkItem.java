/*
 * Pairs a chapter id with text, a mark time and a start position, with plain accessors and two
 * constructors.
 */
package com.cynonor.filinovel.model;

public class BookMarkItem {
    private String chapterId;
    private String content;
    private long markTime;
    private long startPos;

    /**
     * Leaves markTime and startPos at 0, so callers set them afterwards or use the four-argument
     * constructor.
     */
    public BookMarkItem(String chapterId, String content) {
        this.chapterId = chapterId;
        this.content = content;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getMarkTime() {
        return markTime;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public long getStartPos() {
        return startPos;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    /**
     * Sets all four fields at once.
     */
    public BookMarkItem(String chapterId, String content, long markTime, long startPos) {
        this.chapterId = chapterId;
        this.content = content;
        this.markTime = markTime;
        this.startPos = startPos;
    }
}
