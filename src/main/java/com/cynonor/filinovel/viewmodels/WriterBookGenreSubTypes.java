/*
 * A read-only pair of a numeric id and a name; neither field has a setter.
 */
package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * A sub-genre.
 */
public class WriterBookGenreSubTypes implements Serializable {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
