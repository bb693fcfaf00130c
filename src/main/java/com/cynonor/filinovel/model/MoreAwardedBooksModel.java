/*
 * Wraps a WebContestBooksBean whose records list is reached only through getItemData and
 * setItemData. That nested class is a distinct type from the same-named one in MoreContestModel,
 * so neither can be passed where the other is expected.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class MoreAwardedBooksModel {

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
}
