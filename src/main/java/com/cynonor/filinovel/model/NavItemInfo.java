package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * One tab of the store; pageType NATIVE is drawn by the app, others are web pages at url.
 */
public class NavItemInfo implements Serializable {
    private String channelId;
    private String layerId;
    private String logExtStr;
    private String pageType;
    private String title;
    private String url;

    public String getChannelId() {
        return channelId;
    }

    public String getLayerId() {
        return layerId;
    }

    public String getLogExtStr() {
        return logExtStr;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }
}
