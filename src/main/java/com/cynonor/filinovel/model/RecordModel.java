/*
 * Holds one page of RecordInfo rows with the current page number and the page count; it has
 * getters only, and getRecords returns the stored list itself.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of wallet history.
 */
public class RecordModel implements Serializable {
    private int current;
    private int pages;
    private List<RecordInfo> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<RecordInfo> getRecords() {
        return records;
    }
}
