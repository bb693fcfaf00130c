/*
 * Holds a timed membership's display state: its name, a status code and texts, validity texts, a
 * countdown with its message, membership name lists and an exposure flag. Apart from one public
 * counter, every field goes through a getter and setter that only read or write it. There is no
 * validation and no derived value.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class DurationMemberVo implements Serializable {

    /**
     * Public and without accessors, unlike the other fields, so callers read and write it
     * directly; it defaults to 0.
     */
    public int durationMemberUnlockChapterNum ;

    private String durationMemberName;
    private String userReaderMemberShip;
    private String durationMemberStatusName;
    private String durationMemberStatusMsg;
    private int durationMemberStatus;
    private String durationMemberValidity;
    private String durationMemberValidityTips;
    /**
     * countdown is a plain int with no unit or range checked here; countdownMsg is a separate text
     * and is not derived from it.
     */
    private int countdown;
    private String countdownMsg;
    private String userMemberShip;
    /**
     * Both lists are stored and returned by reference. A list passed to a setter or taken from a
     * getter stays shared with this object, so edits made on either side show on the other.
     */
    private List<String> memberShip;
    private List<String> highlightMembers;
    /**
     * Starts false for every new instance. Its getter is named getHaveExposure rather than
     * isHaveExposure, which matters to tools that infer bean properties from accessor names.
     */
    private boolean haveExposure = false;

    public int getCountdown() {
        return countdown;
    }

    public String getCountdownMsg() {
        return countdownMsg;
    }

    public String getDurationMemberName() {
        return durationMemberName;
    }

    public int getDurationMemberStatus() {
        return durationMemberStatus;
    }

    public String getDurationMemberStatusMsg() {
        return durationMemberStatusMsg;
    }

    public String getDurationMemberStatusName() {
        return durationMemberStatusName;
    }

    public String getDurationMemberValidity() {
        return durationMemberValidity;
    }

    public String getDurationMemberValidityTips() {
        return durationMemberValidityTips;
    }
    public boolean getHaveExposure() {
        return haveExposure;
    }

    public List<String> getHighlightMembers() {
        return highlightMembers;
    }

    public List<String> getMemberShip() {
        return memberShip;
    }

    public String getUserMemberShip() {
        return userMemberShip;
    }

    public String getUserReaderMemberShip() {
        return userReaderMemberShip;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setCountdownMsg(String countdownMsg) {
        this.countdownMsg = countdownMsg;
    }

    public void setDurationMemberName(String durationMemberName) {
        this.durationMemberName = durationMemberName;
    }

    public void setDurationMemberStatus(int durationMemberStatus) {
        this.durationMemberStatus = durationMemberStatus;
    }

    public void setDurationMemberStatusMsg(String durationMemberStatusMsg) {
        this.durationMemberStatusMsg = durationMemberStatusMsg;
    }

    public void setDurationMemberStatusName(String durationMemberStatusName) {
        this.durationMemberStatusName = durationMemberStatusName;
    }

    public void setDurationMemberValidity(String durationMemberValidity) {
        this.durationMemberValidity = durationMemberValidity;
    }

    public void setDurationMemberValidityTips(String durationMemberValidityTips) {
        this.durationMemberValidityTips = durationMemberValidityTips;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public void setHighlightMembers(List<String> highlightMembers) {
        this.highlightMembers = highlightMembers;
    }

    public void setMemberShip(List<String> memberShip) {
        this.memberShip = memberShip;
    }

    public void setUserMemberShip(String userMemberShip) {
        this.userMemberShip = userMemberShip;
    }

    public void setUserReaderMemberShip(String userReaderMemberShip) {
        this.userReaderMemberShip = userReaderMemberShip;
    }
}
