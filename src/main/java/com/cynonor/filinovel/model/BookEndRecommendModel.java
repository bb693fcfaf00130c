/*
 * Holds a book entity, its first chapter, a list of recommended books, a web scheme book and a
 * scheme type string. isEmpty looks only at the recommendations.
 */
package com.cynonor.filinovel.model;

import com.module.common.db.entity.Chapter;

import java.util.List;

public class BookEndRecommendModel {

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    public void setWebSchemeBook(WebSchemeBook webSchemeBook) {
        this.webSchemeBook = webSchemeBook;
    }

    private WebSchemeBook webSchemeBook;

    /**
     * Exposed through getType and setType rather than under its own name.
     */
    private String schemeType;

    private com.module.common.db.entity.Book book;
    private List<RecordsBean> recommendBooks;
    private Chapter firstChapter;

    public com.module.common.db.entity.Book getBook() {
        return book;
    }

    public String getType() {
        return schemeType;
    }

    public void setType(String type) {
        this. schemeType= type;
    }

    public void setBook(com.module.common.db.entity.Book book) {
        this.book = book;
    }

    public List<RecordsBean> getRecommendBooks() {
        return recommendBooks;
    }

    public void setRecommendBooks(List<RecordsBean> recommendBooks) {
        this.recommendBooks = recommendBooks;
    }

    /**
     * True when recommendBooks is null or has no elements, whatever book, firstChapter or
     * webSchemeBook hold.
     */
    public boolean isEmpty() {
        return this.recommendBooks == null || this.recommendBooks.size() == 0;
    }

    public Chapter getFirstChapter() {
        return firstChapter;
    }

    public void setFirstChapter(Chapter firstChapter) {
        this.firstChapter = firstChapter;
    }

}
