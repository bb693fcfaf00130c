/*
 * One read-only history row: book fields, coin and money amounts kept as strings, a state code, a
 * time, an expiry time and an expired flag.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * One row of the wallet history (recharges, rewards, purchases).
 */
public class RecordInfo implements Serializable {
    private String bookId;
    private String bookName;
    private int bookType;
    /**
     * coins and money are Strings, so they are shown as given and never summed or parsed here.
     */
    private String coins;
    private String cover;
    private String des;
    /**
     * Stored apart from the expired flag; the class does not derive either value from the other.
     */
    private long expriedTime;
    private String money;
    /**
     * An int code; the class defines no constants for it.
     */
    private int state;
    private long time;
    private boolean expired;

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getCoins() {
        return coins;
    }

    public String getCover() {
        return cover;
    }

    public String getDes() {
        return des;
    }

    public long getExpriedTime() {
        return expriedTime;
    }

    public String getMoney() {
        return money;
    }

    public int getState() {
        return state;
    }

    public long getTime() {
        return time;
    }

    public boolean isExpired() {
        return expired;
    }
}
