/*
 * A read-only book entry of a ranking list: id, name, int type, cover, popularity value and
 * promotion data.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.PromotionInfo;
import java.io.Serializable;

/**
 * A book of a store ranking.
 */
public class RankItemsInfo implements Serializable {
    private String bookId;
    private String bookName;
    private int bookType;
    private String cover;
    /**
     * A long, so it holds values above the int limit of 2,147,483,647 without overflow.
     */
    private long popVal;
    private PromotionInfo promotionInfo;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCover() {
        return cover;
    }

    public long getPopVal() {
        return popVal;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
}
