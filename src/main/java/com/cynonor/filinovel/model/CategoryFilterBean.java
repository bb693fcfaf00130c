/*
 * Read-only data holder for one category filter option: its id, image and name.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class CategoryFilterBean implements Serializable {
    private String id;
    private String image;
    private String name;

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
