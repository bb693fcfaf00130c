/*
 * Carries the startup payload: the user, a CDN address string, device and login binding flags, a
 * UI style number and two nested info objects. Each is reached through a plain getter and setter
 * pair with no logic of its own.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.UserInfo;

import java.io.Serializable;

public class BootStrpModel implements Serializable {
    private static final long serialVersionUID = 1791000720831827819L;
    private int uiStyle;
    /**
     * Its accessors are named isPoppup and setPoppup, so a bean property derived from them is
     * poppup, while anything that maps by field name uses popup.
     */
    private boolean popup;
    /**
     * 用户实体model
     */
    private UserInfo user;
    /**
     * 下发cdn地址
     */
    private String cdn;
    private boolean bindDevice;
    /**
     * 用户临时用户是否绑定过(true绑定,false未绑定)
     */
    private boolean bindLogin;

    private ClipInfo bizInfo;

    private ChapterDealInfo bookCheckInfo;

    public ClipInfo getBizInfo() {
        return bizInfo;
    }

    public ChapterDealInfo getBookCheckInfo() {
        return bookCheckInfo;
    }

    public String getCdn() {
        return cdn;
    }

    public int getUiStyle() {
        return uiStyle;
    }

    public UserInfo getUser() {
        return user;
    }

    public boolean isBindDevice() {
        return bindDevice;
    }

    public boolean isBindLogin() {
        return bindLogin;
    }

    public boolean isPoppup() {
        return popup;
    }

    public void setBindDevice(boolean bindDevice) {
        this.bindDevice = bindDevice;
    }

    public void setBindLogin(boolean isBindLogin) {
        this.bindLogin = isBindLogin;
    }

    public void setBizInfo(ClipInfo bizInfo) {
        this.bizInfo = bizInfo;
    }

    public void setBookCheckInfo(ChapterDealInfo bookCheckInfo) {
        this.bookCheckInfo = bookCheckInfo;
    }

    public void setCdn(String cdn) {
        this.cdn = cdn;
    }

    public void setPoppup(boolean isPoppup) {
        this.popup = isPoppup;
    }

    public void setUiStyle(int uiStyle) {
        this.uiStyle = uiStyle;
    }

    public void setUser(UserInfo user) {
        this.user = user;
    }
}
