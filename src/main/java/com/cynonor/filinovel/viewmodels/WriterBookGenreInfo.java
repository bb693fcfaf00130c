/*
 * Groups sub-genres under one category string. subTypes holds WriterBookGenreSubTypes entries and
 * stays null unless filled.
 */
package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * A genre category and its sub-genres.
 */
public class WriterBookGenreInfo implements Serializable {
    private String category;
    private List<WriterBookGenreSubTypes> subTypes;

    public String getCategory() {
        return category;
    }

    public List<WriterBookGenreSubTypes> getSubTypes() {
        return subTypes;
    }
}
