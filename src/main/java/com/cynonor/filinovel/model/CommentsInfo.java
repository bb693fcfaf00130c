/*
 * Read-only data holder for one page of CommentItemBean records.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of comments.
 */
public class CommentsInfo implements Serializable {
    private int current;
    private int pages;
    /**
     * total is the overall comment count, separate from the size of records, which holds only this
     * page.
     */
    private int total;
    private List<CommentItemBean> records;

    public int getCurrent() {
        return current;
    }

    public int getPages() {
        return pages;
    }

    public int getTotal() {
        return total;
    }

    public List<CommentItemBean> getRecords() {
        return records;
    }
}
