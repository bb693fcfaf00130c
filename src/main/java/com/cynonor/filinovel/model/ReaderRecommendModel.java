/*
 * Carries the data shown alongside a book in the reader: the Book entity, chapter list version and
 * refresh info, an end-of-chapter link, praise and gem counts, a task prompt and promotion fields.
 * It is a mutable holder with field accessors only and no derived values. It does not implement
 * Serializable, so it cannot be passed where a Serializable is required.
 */
package com.cynonor.filinovel.model;

import com.module.common.db.entity.Book;

public class ReaderRecommendModel {

    /**
     * Null until setBook is called; the getter returns this same reference, so edits to the
     * returned Book change the one held here.
     */
    private Book book;
    private int chapterListVersion;
    private String bookGemCountDisplay;

    private String status;
    private String layerId;
    private String cid;
    /**
     * Both objects are held by reference and stay null until their setters are called.
     */
    private ChapterRefreshInfo chapterRefreshInfo;
    private ChapterLink chapterEndLink;

    /**
     * Read through getWebSchemeBook but written only through setEndPageInfo; there is no setter
     * named after the field.
     */
    private WebSchemeBook webSchemeBook;

    /**
     * Public int fields with no accessors, read and written directly; both default to 0.
     */
    public int fnMember;
    public int fnMemberStatus;

    private boolean praise; //true - 已点赞
    /**
     * Kept as a long, separate from the praise flag, so setting praise does not change this count
     * here.
     */
    private long notePraiseCount; // 笔记点赞数量

    private int userGemCount; // 礼物币
    private TaskPromptModel taskPrompt;


    //活动类型
    private int promotionType;
    //活动结束时间
    private long promotionEndTime;
    //剩余限时时长
    private long timesLimitedRemaining;
    /**
     * An int ratio with no unit stated in this class; it defaults to 0 like the other promotion
     * fields.
     */
    private int reductionRatio;

    public Book getBook() {
        return book;
    }

    public String getBookGemCountDisplay() {
        return bookGemCountDisplay;
    }

    public ChapterLink getChapterEndLink() {
        return chapterEndLink;
    }

    public int getChapterListVersion() {
        return chapterListVersion;
    }

    public ChapterRefreshInfo getChapterRefreshInfo() {
        return chapterRefreshInfo;
    }

    public String getCid() {
        return cid;
    }

    public String getLayerId() {
        return layerId;
    }

    public long getNotePraiseCount() {
        return notePraiseCount;
    }

    public long getPromotionEndTime() {
        return promotionEndTime;
    }

    public int getPromotionType() {
        return promotionType;
    }

    public int getReductionRatio() {
        return reductionRatio;
    }

    public String getStatus() {
        return status;
    }

    public TaskPromptModel getTaskPrompt() {
        return taskPrompt;
    }

    public long getTimesLimitedRemaining() {
        return timesLimitedRemaining;
    }

    public int getUserGemCount() {
        return userGemCount;
    }

    public WebSchemeBook getWebSchemeBook() {
        return webSchemeBook;
    }

    /**
     * Returns false when praise was never set.
     */
    public boolean isPraise() {
        return praise;
    }

    public void setBook(Book book) {
        this.book = book;
    }

    public void setBookGemCountDisplay(String bookGemCountDisplay) {
        this.bookGemCountDisplay = bookGemCountDisplay;
    }

    public void setChapterEndLink(ChapterLink chapterEndLink) {
        this.chapterEndLink = chapterEndLink;
    }

    public void setChapterListVersion(int chapterListVersion) {
        this.chapterListVersion = chapterListVersion;
    }

    public void setChapterRefreshInfo(ChapterRefreshInfo chapterRefreshInfo) {
        this.chapterRefreshInfo = chapterRefreshInfo;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setEndPageInfo(WebSchemeBook webSchemeBook) {
        this.webSchemeBook = webSchemeBook;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setNotePraiseCount(long notePraiseCount) {
        this.notePraiseCount = notePraiseCount;
    }

    public void setPraise(boolean praise) {
        this.praise = praise;
    }

    public void setPromotionEndTime(long promotionEndTime) {
        this.promotionEndTime = promotionEndTime;
    }

    public void setPromotionType(int promotionType) {
        this.promotionType = promotionType;
    }

    public void setReductionRatio(int reductionRatio) {
        this.reductionRatio = reductionRatio;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTaskPrompt(TaskPromptModel taskPrompt) {
        this.taskPrompt = taskPrompt;
    }

    public void setTimesLimitedRemaining(long timesLimitedRemaining) {
        this.timesLimitedRemaining = timesLimitedRemaining;
    }

    public void setUserGemCount(int userGemCount) {
        this.userGemCount = userGemCount;
    }
}
