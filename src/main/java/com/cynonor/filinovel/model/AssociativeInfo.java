/*
 * Read-only data holder with getters and no setters; apart from viewType, every field keeps its
 * Java default until something outside the class sets it.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A search suggestion; viewType tells a book row (BOOK) from other rows.
 */
public class AssociativeInfo implements Serializable {
    private String bookId;
    private String bookName;
    /**
     * The int defaults to 0 when unset, unlike the null String fields.
     */
    private int bookType;
    private String cover;
    private List<String> labels;
    private String pseudonym;
    private String viewCountDisplay;
    /**
     * Starts as BOOK (1), so a suggestion whose viewType is never set is treated as a book row.
     */
    private int viewType = BOOK;
    public static final int BOOK = 1;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCover() {
        return cover;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public int getViewType() {
        return viewType;
    }
}
