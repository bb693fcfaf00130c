/*
 * Describes a book with a chapter waiting to unlock: the book's display fields, the chapter's id
 * and name, a promotion, and expireTime.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.PromotionInfo;
import java.io.Serializable;

/**
 * A book with a chapter waiting to unlock; expireTime is when it unlocks (ms).
 */
public class WaitBookInfo implements Serializable {
    private String bookCover;
    private String bookId;
    private String bookName;
    private int bookType;
    /**
     * A long here, while SimpleChapterInfo keeps chapter ids as Strings, so moving between the two
     * needs conversion.
     */
    private long chapterId;
    private String chapterName;
    /**
     * The remaining wait is expireTime minus the current time in ms; for example, 1,000,000 minus
     * 940,000 leaves 60,000 ms, one minute.
     */
    private long expireTime;
    private String introduction;
    private PromotionInfo promotionInfo;

    public String getBookCover() {
        return bookCover;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public long getChapterId() {
        return chapterId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public String getIntroduction() {
        return introduction;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
}
