/*
 * Mutable data holder with a getter and a setter for every field. AttributeHelper turns it into
 * JSON with GsonUtils.toJson and puts it in the clipInfo extra for the single-book service, so
 * renaming a field changes the keys the receiver reads. AttributeHelper itself reads only
 * getBookId.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * Attribution read from the clipboard or a deep link.
 */
public class ClipInfo implements Serializable {
    /**
     * AttributeHelper.processClipInfo drops a ClipInfo whose bookId is null or empty.
     * checkClipboard, however, opens any non-null clip without checking this field.
     */
    private String bookId;
    private String campaign;
    private String channelCode;
    /**
     * chapterId is a String here, while the index is the int cIndex.
     */
    private String chapterId;
    private String ext;
    private String fbc;
    private String fbp;
    private String gclid;
    private String ip;
    private String media;
    private String pixelId;
    private String shareCode;
    private String token;
    private String ua;
    private String url;
    /**
     * The int defaults to 0 when unset.
     */
    private int cIndex;
    /**
     * The boolean defaults to false when unset.
     */
    private boolean andRef;

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public String getCampaign() {
        return campaign;
    }

    public void setCampaign(String campaign) {
        this.campaign = campaign;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    public String getChapterId() {
        return chapterId;
    }

    public void setChapterId(String chapterId) {
        this.chapterId = chapterId;
    }

    public String getExt() {
        return ext;
    }

    public void setExt(String ext) {
        this.ext = ext;
    }

    public String getFbc() {
        return fbc;
    }

    public void setFbc(String fbc) {
        this.fbc = fbc;
    }

    public String getFbp() {
        return fbp;
    }

    public void setFbp(String fbp) {
        this.fbp = fbp;
    }

    public String getGclid() {
        return gclid;
    }

    public void setGclid(String gclid) {
        this.gclid = gclid;
    }

    public String getIp() {
        return ip;
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public String getMedia() {
        return media;
    }

    public void setMedia(String media) {
        this.media = media;
    }

    public String getPixelId() {
        return pixelId;
    }

    public void setPixelId(String pixelId) {
        this.pixelId = pixelId;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * The accessor names keep the field's lower-case c, as in getcIndex and setcIndex, which
     * matters to any code that looks them up by name.
     */
    public int getcIndex() {
        return cIndex;
    }

    public void setcIndex(int cIndex) {
        this.cIndex = cIndex;
    }

    public boolean isAndRef() {
        return andRef;
    }

    public void setAndRef(boolean andRef) {
        this.andRef = andRef;
    }
}
