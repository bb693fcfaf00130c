/*
 * Stores one bookmark: which book and chapter it is in, its position in that chapter, the
 * chapter's total length, the text shown, and when it was taken. The nullable id stays null until
 * a row key is assigned. Besides the two constructors and plain accessors, convertFromGnFile
 * builds a bookmark from the reader's current position in an XoFile.
 */
package com.module.common.db.entity;

import com.module.common.utils.LogUtils;

import reader.xo.model.XoFile;

/**
 * 书签
 */
public class BookMark {
    /*
     * 书籍id
     */
    public String bookId;
    //书籍名称
    public String bookName;
    //章节id
    public long chapterId;
    //章节名称
    public String chapterName;
    //数据库主键
    public Long id;
    //章节资源书签记录时间
    public long markTime;
    //展示的文本
    public String showText;
    //章节内偏移
    public long startPos;

    /**
     * Paired with startPos: startPos is the position inside the chapter, and totalPos is the
     * chapter's maximum position, taken from the reader file.
     */
    public long totalPos;

    /**
     * The parameter order (id, bookName, bookId) differs from the field order. Both middle values
     * are Strings, so swapping them still compiles.
     */
    public BookMark(Long id, String bookName, String bookId, long chapterId,
            String chapterName, String showText, long markTime, long startPos,
            long totalPos) {
        this.id = id;
        this.bookName = bookName;
        this.bookId = bookId;
        this.chapterId = chapterId;
        this.chapterName = chapterName;
        this.showText = showText;
        this.markTime = markTime;
        this.startPos = startPos;
        this.totalPos = totalPos;
    }

    public BookMark() {
    }

    /**
     * Copies the file's book, chapter and position fields, and stamps markTime with the current
     * time instead of any time carried by the file. id is left null.
     */
    public static BookMark convertFromGnFile(XoFile file) {
        BookMark mark = new BookMark();
        mark.bookId = file.bookId;
        mark.bookName = file.bookName;
        mark.chapterName = file.chapterName;
        mark.showText = file.showText;
        mark.markTime = System.currentTimeMillis();
        mark.startPos = file.chapterPos;
        mark.totalPos = file.maxPos;
        try {
            // If file.chapterId is null, not numeric or outside the long range, parseLong throws.
            // chapterId then stays 0 and the mark is still returned.
            mark.chapterId = Long.parseLong(file.chapterId);
        } catch (Exception e) {
            // e.getMessage() can be null, for example for a NullPointerException, so the log line
            // may carry no text.
            LogUtils.d(e.getMessage());
        }
        return mark;
    }

    public String getBookId() {
        return bookId;
    }
    public String getBookName() {
        return bookName;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public Long getId() {
        return id;
    }

    public long getMarkTime() {
        return markTime;
    }

    public String getShowText() {
        return showText;
    }

    public long getStartPos() {
        return startPos;
    }

    public long getTotalPos() {
        return totalPos;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setChapterId(long chapterId) {
        this.chapterId = chapterId;
    }

    public void setChapterName(String chapterName) {
        this.chapterName = chapterName;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMarkTime(long markTime) {
        this.markTime = markTime;
    }

    public void setShowText(String showText) {
        this.showText = showText;
    }

    public void setStartPos(long startPos) {
        this.startPos = startPos;
    }

    public void setTotalPos(long totalPos) {
        this.totalPos = totalPos;
    }


}
