/*
 * Carries one community action: an action string, the id of the user who triggered the notice, a
 * position, a layout type and a source. Each is exposed through a plain getter and setter.
 */
package com.cynonor.filinovel.model;

public class CommunityActionBean {
    private String action; // 动作
    private String noticeUserId; // 通知者id ，谁触发了本次通知
    /**
     * The getter and setter keep the spelling postion, so renaming this field also means renaming
     * getPostion, setPostion and their callers.
     */
    private int postion; // 位置
    private int layoutType; // 类型


    private int source;


    public int getSource() {
        return source;
    }


    public void setSource(int source) {
        this.source = source;
    }


    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getNoticeUserId() {
        return noticeUserId;
    }

    public void setNoticeUserId(String noticeUserId) {
        this.noticeUserId = noticeUserId;
    }

    public int getPostion() {
        return postion;
    }

    public void setPostion(int postion) {
        this.postion = postion;
    }

    public int getLayoutType() {
        return layoutType;
    }

    public void setLayoutType(int layoutType) {
        this.layoutType = layoutType;
    }
}
