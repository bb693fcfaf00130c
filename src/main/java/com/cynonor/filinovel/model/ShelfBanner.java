/*
 * Holds one shelf banner, joining a book side (cover, name, type, content id) with a display side
 * (image, name, style, tags, type), plus channel, layer and linked-activity ids and a promotion.
 * Each field is private and read only through a getter, except promotionInfo, which is public as
 * well.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.PromotionInfo;
import java.io.Serializable;
import java.util.List;

/**
 * The operation banner above the shelf.
 */
public class ShelfBanner implements Serializable {
    private String bookCover;
    private String bookName;
    private int bookType;
    private String channelId;
    private String contentId;
    private String image;
    private String layerId;
    private String linkedActivityId;
    private String name;
    private int style;
    private List<String> tags;
    private String type;
    /**
     * Public as well as behind a getter, so callers may read or assign it directly.
     */
    public PromotionInfo promotionInfo;

    public String getBookCover() {
        return bookCover;
    }

    public String getBookName() {
        return bookName;
    }

    public int getBookType() {
        return bookType;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getContentId() {
        return contentId;
    }

    public String getImage() {
        return image;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getLinkedActivityId() {
        return linkedActivityId;
    }

    public String getName() {
        return name;
    }

    public int getStyle() {
        return style;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getType() {
        return type;
    }

    public PromotionInfo getPromotionInfo() {
        return promotionInfo;
    }
}
