/*
 * Wraps a WebContestBooksBean whose records are exposed only as item data, plus a FilterBean with
 * public code and name strings. Its nested WebContestBooksBean is a separate type from the
 * same-named class in MoreAwardedBooksModel, even though the members are identical.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class MoreContestModel {

    private WebContestBooksBean webContestBooks;

    public WebContestBooksBean getWebContestBooksBean() {
        return webContestBooks;
    }


    public static class WebContestBooksBean {

        private int total;
        private int size;
        private int current;
        private int pages;
        private List<RecordsBean> records;

        public List<RecordsBean> getItemData() {
            return records;
        }

        public void setItemData(List<RecordsBean> records) {
            this.records = records;
        }
    }

    public static class FilterBean {

        public String code;
        public String name;

    }
}
