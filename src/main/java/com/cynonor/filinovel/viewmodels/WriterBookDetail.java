/*
 * Groups a book's tag strings, its detail record and its activity list. Each getter returns its
 * field under a different name.
 */
package com.cynonor.filinovel.viewmodels;

import java.util.List;

public class WriterBookDetail {
    public List<String> tagList;
    public WriteBookDetailInfo bookDetail;
    public List<WriterActivitiesItemInfo> activityList;


    public List<String> getTags() {
        return tagList;
    }

    public List<WriterActivitiesItemInfo> getActivities() {
        return activityList;
    }

    public WriteBookDetailInfo getDetailInfo() {
        return bookDetail;
    }
}
