/*
 * Read-only data holder for an author page, with getters only and no setters.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * An author page: the author, the author's books and the word total.
 */
public class AuthorNewInfo implements Serializable {
    private AuthorInfo authorInfo;
    private BookListBean bookListBean;
    /**
     * A long word total, separate from the counts inside each book.
     */
    private long totalWords;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public BookListBean getBookListBean() {
        return bookListBean;
    }

    public long getTotalWords() {
        return totalWords;
    }

    /**
     * Another class named BookListBean, separate from the one in AuthorCommunityModel; its list is
     * called books, not records.
     */
    public static class BookListBean implements Serializable {
        private List<RecordsBean> books;

        public List<RecordsBean> getBooks() {
            return books;
        }
    }
}
