package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The tag groups of the tag page.
 */
public class TagGatherBean implements Serializable {
    private List<GroupsBean> groups;

    public List<GroupsBean> getGroups() {
        return groups;
    }
}
