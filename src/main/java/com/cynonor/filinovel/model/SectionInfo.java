/*
 * Holds one store column as read from the answer, plus values that callers can set later: action,
 * actionType, name, viewType, bookDetailSlide and items have setters, and setExtInfo sets layerId
 * and logExt together. isContainsData tells whether the column has any StoreItemInfo to show.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * One column of a store page: its style, its books and how a tap on "more" opens it.
 */
public class SectionInfo implements Serializable {
    private String action;
    private String actionType;
    private boolean bookDetailSlide;
    private int bookType;
    private String channelId;
    private String columnId;
    /**
     * A long time value; the class does not fix its unit.
     */
    private long endTime;
    /**
     * A String, not a number, so it is never used in arithmetic here.
     */
    private String index;
    /**
     * Public as well as having accessors, so it can be changed without setItems; isContainsData
     * reads the field directly and sees such changes.
     */
    public List<StoreItemInfo> items;
    private String layerId;
    private String logExt;
    private String name;
    private boolean promotionTimeFlag;
    /**
     * showPv and slide are int codes; the class defines no constants for them.
     */
    private int showPv;
    private int slide;
    private String style;
    private int viewType;
    private boolean more;

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public boolean getBookDetailSlide() {
        return bookDetailSlide;
    }

    public void setBookDetailSlide(boolean bookDetailSlide) {
        this.bookDetailSlide = bookDetailSlide;
    }

    public int getBookType() {
        return bookType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getColumnId() {
        return columnId;
    }

    public long getEndTime() {
        return endTime;
    }

    public String getIndex() {
        return index;
    }

    public List<StoreItemInfo> getItems() {
        return items;
    }

    public void setItems(List<StoreItemInfo> items) {
        this.items = items;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getLogExt() {
        return logExt;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getPromotionTimeFlag() {
        return promotionTimeFlag;
    }

    public int getShowPv() {
        return showPv;
    }

    public int getSlide() {
        return slide;
    }

    public String getStyle() {
        return style;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public boolean isMore() {
        return more;
    }
    /** Keeps the layer id and the log extension the store page split from its layer id. */
    public void setExtInfo(String layerId, String logExt) {
        // Both values are written in one call, and neither has a setter of its own.
        this.layerId = layerId;
        this.logExt = logExt;
    }

    public boolean isContainsData() {
        // False for null or empty items, e.g. a column with 0 items counts as having no data.
        return items != null && !items.isEmpty();
    }
}
