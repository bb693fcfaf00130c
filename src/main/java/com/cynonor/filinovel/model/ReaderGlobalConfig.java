/*
 * Holds the reader's ad and quit-retention settings as one Serializable bundle: a page ad, a
 * bottom banner ad and a ReaderQuitRetain block. Each of these is a plain nested bean with getters
 * and setters and no other logic.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class ReaderGlobalConfig implements Serializable {
    /**
     * Fixed serial id; changing it makes previously serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = -2508518551499976399L;

    /**
     * Exposed as getPageAd and setPageAd, so the accessor names differ from this field's name.
     */
    private ReaderAd infoAd;
    /**
     * Exposed as getBannerAd and setBannerAd rather than under its own field name.
     */
    private ReaderAd bottomBannerAd;
    private ReaderQuitRetain readerQuitRetain;

    public ReaderAd getBannerAd() {
        return bottomBannerAd;
    }

    public ReaderAd getPageAd() {
        return infoAd;
    }

    public ReaderQuitRetain getReaderQuitRetain() {
        return readerQuitRetain;
    }

    public void setBannerAd(ReaderAd bannerAd) {
        this.bottomBannerAd = bannerAd;
    }

    public void setPageAd(ReaderAd pageAd) {
        this.infoAd = pageAd;
    }

    public void setReaderQuitRetain(ReaderQuitRetain readerQuitRetain) {
        this.readerQuitRetain = readerQuitRetain;
    }

    /**
     * One ad slot: ids for the slot and the ad unit, plus two int settings; every int defaults to
     * 0 when not set.
     */
    public static class ReaderAd implements Serializable {
        private String id;
        private String adUnitId;
        private int position;
        private int intervalChapterCount;

        public String getAdUnitId() {
            return adUnitId;
        }

        public String getId() {
            return id;
        }

        public int getIntervalChapterCount() {
            return intervalChapterCount;
        }

        public int getPosition() {
            return position;
        }

        public void setAdUnitId(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIntervalChapterCount(int intervalChapterCount) {
            this.intervalChapterCount = intervalChapterCount;
        }

        public void setPosition(int position) {
            this.position = position;
        }
    }


    /**
     * Three int settings for the quit-retention prompt, all 0 until set; the class applies no
     * checks on their range.
     */
    public static class ReaderQuitRetain implements Serializable {
        private int showCountDay;
        private int showCountMax;
        private int undertakingPageRecommendType;

        public int getShowCountDay() {
            return showCountDay;
        }

        public int getShowCountMax() {
            return showCountMax;
        }

        public int getUndertakingPageRecommendType() {
            return undertakingPageRecommendType;
        }

        public void setShowCountDay(int showCountDay) {
            this.showCountDay = showCountDay;
        }

        public void setShowCountMax(int showCountMax) {
            this.showCountMax = showCountMax;
        }

        public void setUndertakingPageRecommendType(int undertakingPageRecommendType) {
            this.undertakingPageRecommendType = undertakingPageRecommendType;
        }
    }


}
