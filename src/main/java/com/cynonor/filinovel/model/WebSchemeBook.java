/*
 * Read-only description of a linked book: its id, a scheme type string, a bonus count and a series
 * flag.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The book a reader end page links to.
 */
public class WebSchemeBook implements Serializable {
    private int bonusCount;
    private String bookId;
    /**
     * An int, not a boolean, so callers compare it with a number.
     */
    private int isSeriesBook;
    private String schemeType;

    public int getBonusCount() {
        return bonusCount;
    }

    public String getBookId() {
        return bookId;
    }

    public int getIsSeriesBook() {
        return isSeriesBook;
    }

    public String getSchemeType() {
        return schemeType;
    }
}
