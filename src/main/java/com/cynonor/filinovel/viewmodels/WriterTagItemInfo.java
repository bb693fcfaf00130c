package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * A tag a writer can give a book.
 */
public class WriterTagItemInfo implements Serializable {
    private int id;
    private String name;
    private String tagName;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagName() {
        return tagName;
    }
}
