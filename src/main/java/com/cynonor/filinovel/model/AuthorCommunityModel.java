/*
 * Read-only data holder for a user page: the author record and a book list wrapped one level deep.
 * To reach a book, callers go through getBookList(), then getRecords(), then each RecordsListBean.
 * Any level can be null, because nothing in these classes assigns the fields.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.PromotionInfo;
import java.io.Serializable;
import java.util.List;

/**
 * A user page: the author and a page of the author's books.
 */
public class AuthorCommunityModel implements Serializable {
    private AuthorInfo authorInfo;
    /**
     * Wrapped rather than a bare list, so the records sit one step below it.
     */
    private BookListBean bookList;

    public AuthorInfo getAuthorInfo() {
        return authorInfo;
    }

    public BookListBean getBookList() {
        return bookList;
    }

    /**
     * Holds only the records; it keeps no paging counts such as current or pages.
     */
    public static class BookListBean implements Serializable {
        private List<RecordsListBean> records;

        public List<RecordsListBean> getRecords() {
            return records;
        }
    }

    /**
     * One book of the author. Each one is read-only and separate from the book types of the other
     * models.
     */
    public static class RecordsListBean implements Serializable {
        private String bookId;
        private String bookName;
        private int bookType;
        /**
         * contractStatus and writeStatus are kept as raw strings; this class does not check their
         * values.
         */
        private String contractStatus;
        private String cover;
        private String introduction;
        private List<String> labels;
        private PromotionInfo promotionInfo;
        private String pseudonym;
        /**
         * The rating is held as a string, so callers must parse it before doing any arithmetic.
         */
        private String ratings;
        /**
         * Held as a long, so a large word total does not overflow an int.
         */
        private long totalWords;
        private String writeStatus;

        public String getBookId() {
            return bookId;
        }

        public String getBookName() {
            return bookName;
        }

        public int getBookType() {
            return bookType;
        }

        public String getContractStatus() {
            return contractStatus;
        }

        public String getCover() {
            return cover;
        }

        public String getIntroduction() {
            return introduction;
        }

        public List<String> getLabels() {
            return labels;
        }

        public PromotionInfo getPromotionInfo() {
            return promotionInfo;
        }

        public String getPseudonym() {
            return pseudonym;
        }

        public String getRatings() {
            return ratings;
        }

        public long getTotalWords() {
            return totalWords;
        }

        public String getWriteStatus() {
            return writeStatus;
        }
    }
}
