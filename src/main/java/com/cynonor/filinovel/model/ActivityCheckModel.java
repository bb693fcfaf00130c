/*
 * Holds one AuthorInfo, which stays null unless something outside this class fills it.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class ActivityCheckModel implements Serializable {
    private AuthorInfo author;

    public AuthorInfo getAuthor() {
        return author;
    }
}
