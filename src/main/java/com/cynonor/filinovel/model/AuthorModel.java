/*
 * Holds an author, that author's book list and the total word count, exposed through plain getters
 * and setters.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class AuthorModel {

    private AuthorInfo author;
    private List<RecordsBean> books;
    // 作者作品总字数
    private long totalWords;

    /**
     * The accessor is named for AuthorInfo, but it reads and writes the author field.
     */
    public AuthorInfo getAuthorInfo() {
        return author;
    }

    public List<RecordsBean> getBooks() {
        return books;
    }

    public long getTotalWords() {
        return totalWords;
    }

    public void setAuthorInfo(AuthorInfo author) {
        this.author = author;
    }

    public void setBooks(List<RecordsBean> books) {
        this.books = books;
    }

    public void setTotalWords(long totalWords) {
        this.totalWords = totalWords;
    }
}
