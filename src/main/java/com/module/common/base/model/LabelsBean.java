/*
 * A serializable book label holding a numeric id, name, group name and hot flag, all exposed
 * read-only through getters.
 */
package com.module.common.base.model;

import java.io.Serializable;

/**
 * A book label (tag).
 */
public class LabelsBean implements Serializable {
    private long id;
    private String name;
    private String labelGroup;
    private boolean hot;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLabelGroup() {
        return labelGroup;
    }

    public boolean isHot() {
        return hot;
    }

}
