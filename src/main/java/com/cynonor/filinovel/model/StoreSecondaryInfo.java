/*
 * Pairs a store column's settings with one page of its records. ColumnVoBean gives the column's
 * name and style and a bookDetailSlide flag. ItemPageBean gives the current page, the total page
 * count and that page's records, so comparing current with pages tells whether another page
 * remains.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A store column opened on its own page: the column and a page of its items.
 */
public class StoreSecondaryInfo implements Serializable {
    private ColumnVoBean columnVo;
    private ItemPageBean itemPage;

    public ColumnVoBean getColumnVo() {
        return columnVo;
    }

    public ItemPageBean getItemPage() {
        return itemPage;
    }

    public static class ColumnVoBean implements Serializable {
        private boolean bookDetailSlide;
        private String columnName;
        private String style;

        /**
         * A boolean getter named with get instead of is; callers use getBookDetailSlide as it
         * stands.
         */
        public boolean getBookDetailSlide() {
            return bookDetailSlide;
        }

        public String getColumnName() {
            return columnName;
        }

        public String getStyle() {
            return style;
        }
    }

    public static class ItemPageBean implements Serializable {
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
