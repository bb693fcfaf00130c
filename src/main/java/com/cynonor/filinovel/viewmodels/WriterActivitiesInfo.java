/*
 * Holds a list of writer activity items, which getActivities returns directly.
 */
package com.cynonor.filinovel.viewmodels;

import java.util.List;

public class WriterActivitiesInfo {

    public List<WriterActivitiesItemInfo> activities;

    public List<WriterActivitiesItemInfo> getActivities() {
        return activities;
    }
}
