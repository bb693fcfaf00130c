package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The shelf books that got new chapters.
 */
public class UpDataBookModel implements Serializable {
    public List<UpDataBook> list;

    public static class UpDataBook implements Serializable {
        public String bookId;
        public boolean hasNewChapter;
    }
}
