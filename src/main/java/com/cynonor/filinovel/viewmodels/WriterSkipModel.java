package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * The draft book the create flow continues.
 */
public class WriterSkipModel implements Serializable {
    private String bookId;
    private String bookName;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }
}
