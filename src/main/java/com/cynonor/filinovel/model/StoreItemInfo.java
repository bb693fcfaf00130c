/*
 * Holds one store-column item whose fields cover several kinds of entry at once: book data (id,
 * name, type, cover, introduction, pseudonym, ratings), display data (image, colours, labels,
 * view-count text) and tracking data (column, module, experiment, session, recommend source).
 * Setters exist only for some book, promotion and tracking fields, so code can fill or re-tag an
 * item after it is built. All the other fields are read-only.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.PromotionInfo;
import java.io.Serializable;
import java.util.List;

/**
 * One item of a store column: a book, a banner or a tag.
 */
public class StoreItemInfo implements Serializable {
    /**
     * The only public field and the only one without a getter or setter, so it is read and written
     * directly.
     */
    public String descTxt;
    private String action;
    private String actionType;
    private String bannerBackgroundColor;
    private String bgColor;
    private String bookId;
    private String bookName;
    private int bookType;
    private String channelId;
    private String columnId;
    private String cover;
    private String experimentId;
    private String ext;
    /**
     * A long, so ids above the int range fit; it is 0 when unset.
     */
    private long id;
    private String image;
    private String introduction;
    private List<String> labels;
    private String linkedActivityId;
    private String moduleId;
    private String name;
    private PromotionInfo promotionInfo;
    private String pseudonym;
    /**
     * Nested RankItemsInfo entries, or null when none were set.
     */
    private List<RankItemsInfo> rankItems;
    /**
     * Both ratings and viewCountDisplay are Strings, so they are shown as given and need parsing
     * before any arithmetic.
     */
    private String ratings;
    private String recommendSource;
    private String sessionId;
    private String titleColor;
    private String viewCountDisplay;
    /**
     * Read through isHot, following the is-prefix convention for boolean getters; false unless
     * set.
     */
    private boolean hot;

    public String getAction() {
        return action;
    }

    public String getActionType() {
        return actionType;
    }

    public String getBannerBackgroundColor() {
        return bannerBackgroundColor;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getBookId() {
        return bookId;
    }

    /**
     * Setters on the book fields let code fill an item itself instead of only reading one.
     */
    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public void setBookName(String bookName) {
        this.bookName = bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public void setBookType(int bookType) {
        this.bookType = bookType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getExperimentId() {
        return experimentId;
    }

    /**
     * The experiment, module, session and recommend-source values can each be assigned after the
     * item exists, so tracking tags can be added later.
     */
    public void setExperimentId(String experimentId) {
        this.experimentId = experimentId;
    }

    public String getExt() {
        return ext;
    }

    public long getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getIntroduction() {
        return introduction;
    }

    public List<String> getLabels() {
        return labels;
    }

    public String getLinkedActivityId() {
        return linkedActivityId;
    }

    public String getModuleId() {
        return moduleId;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public String getName() {
        return name;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }

    public void setPromotionInfo(PromotionInfo promotionInfo) {
        this.promotionInfo = promotionInfo;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public List<RankItemsInfo> getRankItems() {
        return rankItems;
    }

    public String getRatings() {
        return ratings;
    }

    public String getRecommendSource() {
        return recommendSource;
    }

    public void setRecommendSource(String recommendSource) {
        this.recommendSource = recommendSource;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getViewCountDisplay() {
        return viewCountDisplay;
    }

    public boolean isHot() {
        return hot;
    }
}
