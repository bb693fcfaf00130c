/*
 * Holds one page of expense records with the current page number and the page count; it has
 * getters only, and getRecords returns the stored list itself, so callers share that list.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of the user's coin expenses.
 */
public class ExpenseModel implements Serializable {
    private int current;
    private int pages;
    private List<ExpenseRecordInfo> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public List<ExpenseRecordInfo> getRecords() {
        return records;
    }
}
