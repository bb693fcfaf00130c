/*
 * Plain holder for one search-history record, whose public fields can also be reached through
 * getters and setters. id is boxed and may be null, while time and bookType are primitives, so the
 * no-arg constructor leaves them at 0.
 */
package com.module.common.db.entity;

/**
 * 搜索历史
 */
public class Search {
    //数据库主键
    public Long id;
    public String bookId;
    public String bookName;
    public String auther;
    public String cover;
    //搜索时间
    public long time;
    public int bookType;

    /**
     * Takes every field in declaration order; passing a null id leaves the record without a key.
     */
    public Search(Long id, String bookId, String bookName, String auther, String cover, long time, int bookType) {
        this.id = id;
        this.bookId = bookId;
        this.bookName = bookName;
        this.auther = auther;
        this.cover = cover;
        this.time = time;
        this.bookType = bookType;
    }

    public Search() {
    }

    public Long getId() {
        return id;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public String getBookId() {
        return bookId;
    }
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
    public String getBookName() {
        return bookName;
    }
    public void setBookName(String bookName) {
        this.bookName = bookName;
    }
    public String getAuther() {
        return auther;
    }
    public void setAuther(String auther) {
        this.auther = auther;
    }
    public String getCover() {
        return cover;
    }
    public void setCover(String cover) {
        this.cover = cover;
    }
    public long getTime() {
        return time;
    }
    public void setTime(long time) {
        this.time = time;
    }
    public int getBookType() {
        return bookType;
    }
    public void setBookType(int bookType) {
        this.bookType = bookType;
    }
}
