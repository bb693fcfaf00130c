/*
 * Holds a group name and its list of LabelsBean tags; with getters only, the group cannot be
 * changed through this class.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.LabelsBean;
import java.io.Serializable;
import java.util.List;

/**
 * A named group of tags.
 */
public class GroupsBean implements Serializable {
    private List<LabelsBean> labels;
    private String name;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public String getName() {
        return name;
    }
}
