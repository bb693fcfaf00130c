/*
 * Read-only data holder for one page of books.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of ranked or filtered books.
 */
public class BookContentInfo implements Serializable {
    /**
     * current and pages let a caller decide whether to load another page, for example while
     * current is less than pages.
     */
    private int current;
    private int pages;
    private List<RecordsBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordsBean> getRecords() {
        return records;
    }
}
