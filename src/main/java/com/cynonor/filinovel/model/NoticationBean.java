/*
 * Serializable notification record: action type, action, content, title, message id and action
 * parameter, plus push time, user type, message type and parent id. Besides plain accessors, it
 * offers two checks on msgType and a readable toString.
 */
package com.cynonor.filinovel.model;

import android.text.TextUtils;

import java.io.Serializable;

public class NoticationBean implements Serializable {
    /**
     * Fixed stream version; changing it stops previously serialized copies from loading and raises
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1593094559314551290L;
    private String actionType;
    private String action;
    private String content;
    private String notiTitle;
    private String messageId;
    private String actionParam;
    /**
     * These four start as empty strings rather than null, so their getters return non-null values
     * until a setter stores null, which no setter prevents.
     */
    private String pushTime = "";
    private String userType = "";
    private String msgType = "";
    private String parentId = "";

    public String getAction() {
        return action;
    }

    public String getActionParam() {
        return actionParam;
    }

    public String getActionType() {
        return actionType;
    }

    public String getContent() {
        return content;
    }

    public String getMessageId() {
        return messageId;
    }

    public String getMsgType() {
        return msgType;
    }

    public String getNotiTitle() {
        return notiTitle;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPushTime() {
        return pushTime;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * TextUtils.equals is null-safe, so a null msgType yields false instead of throwing. For
     * example, after setMsgType("YY") this returns true and isZGType returns false.
     */
    public boolean isYYType(){
        return TextUtils.equals(msgType, "YY");
    }

    /**
     * Same comparison against "ZG"; the two checks cannot both be true, since msgType holds one
     * value.
     */
    public boolean isZGType(){
        return TextUtils.equals(msgType, "ZG");
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActionParam(String actionParam) {
        this.actionParam = actionParam;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }

    public void setNotiTitle(String notiTitle) {
        this.notiTitle = notiTitle;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPushTime(String pushTime) {
        this.pushTime = pushTime;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    @Override
    public String toString() {
        // Builds a one-line form such as NoticationBean{actionType='a', action='b', ...}; string
        // concatenation prints a null field as null inside the quotes.
        return "NoticationBean{" +
                "actionType='" + actionType + '\'' +
                ", action='" + action + '\'' +
                ", content='" + content + '\'' +
                ", notiTitle='" + notiTitle + '\'' +
                ", messageId='" + messageId + '\'' +
                ", actionParam='" + actionParam + '\'' +
                ", pushTime='" + pushTime + '\'' +
                ", userType='" + userType + '\'' +
                ", msgType='" + msgType + '\'' +
                '}';
    }
}
