/*
 * Returns a tag search as its LabelsBean tags and one page of results. PageBean carries the
 * current page, the total page count and that page's records, so comparing current with pages
 * shows whether more can be loaded.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.LabelsBean;
import java.io.Serializable;
import java.util.List;

/**
 * The tags of a tag search and a page of their books.
 */
public class TagSearchBean implements Serializable {
    private List<LabelsBean> labels;
    private PageBean page;

    public List<LabelsBean> getLabels() {
        return labels;
    }

    public PageBean getPage() {
        return page;
    }

    public static class PageBean implements Serializable {
        private int current;
        private int pages;
        private List<RecordsBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }
    }
}
