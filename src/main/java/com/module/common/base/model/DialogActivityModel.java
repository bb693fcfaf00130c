/*
 * Data holder for home-screen operation content. The outer object carries a list of Info slots
 * plus notice counters, and each Info describes one slot: its images, click action, time window,
 * colors and tracking data. Only lastNotificationsId on the outer object, and imgPath, coverPath,
 * action and actionType on Info, have setters. Every other field keeps whatever value it was
 * filled with. Info's toString prints a subset of its fields for logging.
 */
package com.module.common.base.model;

import java.util.List;

/**
 * Operation activities (splash, pop-ups, pendants) and notice counters for the home screens.
 */
public class DialogActivityModel {
    /**
     * Has no default value, so getActivities returns null rather than an empty list until the
     * field is filled.
     */
    private List<Info> activities;
    private String christmasUrl;
    /**
     * The only outer field with a setter, so a caller can overwrite it after the object is built.
     */
    private int lastNotificationsId;
    /**
     * Primitive counters read as 0 when never filled.
     */
    private int newNoticeNewsCount;
    private int signAward;

    public List<Info> getActivities() {
        return activities;
    }

    public String getChristmasUrl() {
        return christmasUrl;
    }

    public int getLastNotificationsId() {
        return lastNotificationsId;
    }

    public int getNewNoticeNewsCount() {
        return newNoticeNewsCount;
    }

    public int getSignAward() {
        return signAward;
    }

    public void setLastNotificationsId(int lastNotificationsId) {
        this.lastNotificationsId = lastNotificationsId;
    }

    /** One operation slot (splash, pop-up, pendant, ...), placed by position. */
    public static class Info {
        private String id;
        private String name;
        private String img;
        /**
         * Unlike img, imgPath and coverPath have setters, so a caller can replace them after the
         * object is built.
         */
        private String imgPath;
        private String coverPath;
        private int imgStyle;
        /**
         * action and actionType are the only other Info fields a caller can change through
         * setters.
         */
        private String action;
        private String actionType;
        private String linkedActivityId;
        private String layerId;
        private String position;
        /**
         * startTime and endTime are raw long values. They are 0 when unset, and toString prints
         * them unchanged.
         */
        private long startTime;
        private long endTime;
        /**
         * Primitive ints such as skipTime, bonus, bookType, imgStyle and independentButton read as
         * 0 when never filled.
         */
        private int skipTime;
        private int bonus;
        private String bookCover;
        private int bookType;
        private String introduction;
        private String description;
        /**
         * Colors are kept as text. Nothing here parses or checks them, so a malformed value
         * reaches whoever parses it.
         */
        private String backgroundColor;
        private String fontColor;
        private String buttonFontColor;
        private int independentButton;
        /**
         * May be null. getTrack returns the reference as it is.
         */
        private TracksBean track;
        private String logExtStr;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getImg() {
            return img;
        }

        public String getImgPath() {
            return imgPath;
        }

        public String getCoverPath() {
            return coverPath;
        }

        public int getImgStyle() {
            return imgStyle;
        }

        public String getAction() {
            return action;
        }

        public String getActionType() {
            return actionType;
        }

        public String getLinkedActivityId() {
            return linkedActivityId;
        }

        public String getLayerId() {
            return layerId;
        }

        public String getPosition() {
            return position;
        }

        public long getStartTime() {
            return startTime;
        }

        public long getEndTime() {
            return endTime;
        }

        public int getSkipTime() {
            return skipTime;
        }

        public int getBonus() {
            return bonus;
        }

        public String getBookCover() {
            return bookCover;
        }

        public int getBookType() {
            return bookType;
        }

        public String getIntroduction() {
            return introduction;
        }

        public String getDescription() {
            return description;
        }

        public String getBackgroundColor() {
            return backgroundColor;
        }

        public String getFontColor() {
            return fontColor;
        }

        public String getButtonFontColor() {
            return buttonFontColor;
        }

        public int getIndependentButton() {
            return independentButton;
        }

        public TracksBean getTrack() {
            return track;
        }

        public String getLogExtStr() {
            return logExtStr;
        }

        /**
         * Overwrites the stored path directly; no check is made on the new value.
         */
        public void setImgPath(String imgPath) {
            this.imgPath = imgPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
        }

        public void setAction(String action) {
            this.action = action;
        }

        public void setActionType(String actionType) {
            this.actionType = actionType;
        }

    @Override
    public String toString() {
        // Lists id, name, position, action, actionType, img and both times, leaving out the other
        // fields. A null string prints inside the quotes as the word null, for example
        // name='null'.
        return "Info{id='" + id + "', name='" + name + "', position='" + position + "', action='" + action
                + "', actionType='" + actionType + "', img='" + img + "', startTime=" + startTime + ", endTime=" + endTime + "}";
    }

    }
}
