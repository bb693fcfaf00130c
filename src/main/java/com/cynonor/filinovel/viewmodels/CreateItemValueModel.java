package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;

/**
 * One option of a book-info section: key is sent, value is shown.
 */
public class CreateItemValueModel implements Serializable {
    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
