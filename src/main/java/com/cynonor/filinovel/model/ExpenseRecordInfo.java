/*
 * One spending record: book details, a chapter name, a consume type, bonus and coin amounts with a
 * unit, a timestamp and membership tips.
 */
package com.cynonor.filinovel.model;

public class ExpenseRecordInfo {

    private String bookName;
    private String bookId;
    private String bookCover;
    private String chapterName;
    private int consumeType;
    private int bonus;
    private int coins;
    private String unit;
    /**
     * ctime is a long, and no unit for it is stated here.
     */
    private long ctime;
    private String memberShipTips;


    public int getBonus() {
        return bonus;
    }

    public String getBookCover() {
        return bookCover;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public int getCoins() {
        return coins;
    }

    public int getConsumeType() {
        return consumeType;
    }

    public long getCtime() {
        return ctime;
    }

    /**
     * The expense description is the chapterName field; getExpenseDes and setExpenseDes read and
     * write it under a different name.
     */
    public String getExpenseDes() {
        return chapterName;
    }

    public String getMemberShipTips() {
        return memberShipTips;
    }

    public String getUnit() {
        return unit;
    }

    /**
     * True only when consumeType equals 10; every other value, including the default 0, gives
     * false.
     */
    public boolean isScondaryCard() {
        return consumeType == 10;
    }

    public boolean isWaitUnlock() {
        return waitUnlock;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookCover(String bookCover) {
        this.bookCover = bookCover;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setCtime(long ctime) {
        this.ctime = ctime;
    }

    public void setExpenseDes(String expenseDes) {
        this.chapterName = expenseDes;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Declared after the methods but initialised like any other field, so it starts false in each
     * new instance.
     */
    private boolean waitUnlock;

    public void setWaitUnlock(boolean waitUnlock) {
    }
}
