/*
 * Bundles a LettersBean page (current page, page count, letters) with one system letter and the
 * system-letter total. Only the total has a setter, so it is the one value here that callers can
 * change.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * A page of inbox letters with the newest system letter and the unread system-letter count.
 */
public class InboxListModel implements Serializable {
    private LettersBean letters;
    /**
     * Reuses InboxItemBean, so the system letter has the same fields and setters as the letters in
     * the page.
     */
    private InboxItemBean systemLetterInfo;
    private int systemLetterTotal;

    public LettersBean getLetters() {
        return letters;
    }

    public InboxItemBean getSystemLetterInfo() {
        return systemLetterInfo;
    }

    public int getSystemLetterTotal() {
        return systemLetterTotal;
    }

    /**
     * Overwrites the total with no bounds check, so a negative number is stored as is.
     */
    public void setSystemLetterTotal(int systemLetterTotal) {
        this.systemLetterTotal = systemLetterTotal;
    }

    public static class LettersBean implements Serializable {
        private int current;
        private int pages;
        private List<InboxItemBean> records;

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<InboxItemBean> getRecords() {
            return records;
        }
    }
}
