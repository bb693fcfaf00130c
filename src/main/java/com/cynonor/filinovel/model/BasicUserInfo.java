/*
 * Carries a user's profile, balances, social counts and membership data in one Serializable
 * object. Most fields are private with plain accessors. fnMember, fnMemberStatus and
 * showSubcribeCenter are public, and some fields have getters only. The only derived value is
 * isAuthor, which checks role.
 */
package com.cynonor.filinovel.model;

import android.text.TextUtils;

import java.io.Serializable;

public class BasicUserInfo implements Serializable {

    //独有字段----------------------------

    /* 个人简介 */
    private String about;

    /* 用户所在城市 */
    private String address;

    /* 用户头像的url */
    private String avatar;

    /**
     * Readable through both isAvatarPicStatus and getAvatarPicStatus, which return this same
     * field.
     */
    private boolean avatarPicStatus;
    
    /**
     * Public and without accessors. The names match the membership values MemberManager persists
     * in SpData.
     */
    public int fnMember;
    public int fnMemberStatus;

    /**
     * 用户余额
     */
    private int balance;

    /**
     * Held as a String, unlike the int balance.
     */
    private String bonus;

    /* 金币余额 */
    private String coins;

    /* 用户国家简写，两位啊 */
    private String country;

    /* 用户电子邮箱地址 */
    private String email;

    /**
     * facebook 开关
     */
    private boolean fbSwitch;

    /* 关注数量统计 */
    private String followers;

    /* 关注数量统计 */
    private String following;

    /**
     * Held as a String with plain accessors.
     */
    private String gender;

    /* 当前角色的语言，例如en */
    private String language;

    public int getLastNotificationsId() {
        return lastNotificationsId;
    }

    public void setLastNotificationsId(int lastNotificationsId) {
        this.lastNotificationsId = lastNotificationsId;
    }

    /**
     * Its accessors sit above the declaration; it is a plain int.
     */
    private int lastNotificationsId;

    /* 用户所在国家和具体城市，例如China·Beijing */
    private String location;


    /* 用户昵称 */
    private String nickname;

    /* 绑定号码 */
    private String phone;

    /* 用户注册邮箱里的中间名 */
    private String pseudonym;

    /* 通知条数 */
    private int newNoticeNewsCount;

    /* 作品收入 */
    private int revenue;

    /* 作品收入 */
    private String revenueDisplay;

    /* 用户的角色，user代表普通用户，rw代表作者 */
    private String role;

    /* 状态：未注册：UNREGISTERED，注册完成：REGISTERED，黑名单用户：BLACK_LIST */
    private String state;

    /* UID，用户唯一ID */
    private String uid;

    public int getVisitorCount() {
        return visitorCount;
    }

    public void setVisitorCount(int visitorCount) {
        this.visitorCount = visitorCount;
    }

    /**
     * Its accessors sit above the declaration.
     */
    private int visitorCount;
    /**
     * Read-only from outside, since only getUserBanner exists.
     */
    private UserBannerBean userBanner;
    /**
     * Read through getMemberSignBonus, whose name differs from the field's, and it has no setter.
     */
    private String coinsMemberBonusNum;


    // gems 数
    private int gemCount;

    /**
     * member and memberExpire have getters only, so code outside the class can set them only
     * through deserialization or reflection.
     */
    private boolean member;
    private String memberExpire;
    /* 0:非会员，1：会员，2：子渠道会员；*/
    @Deprecated
    private int memberType;
    private String headwear;
    private String headwearPopImg;

    /**
     * Public boolean with no accessors, read and written directly.
     */
    public boolean showSubcribeCenter;


    public boolean isSignedUser() {
        return signedUser;
    }

    public void setSignedUser(boolean signedUser) {
        this.signedUser = signedUser;
    }

    /* 是否实名 */
    private boolean signedUser;


    public UserBannerBean getUserBanner() {
        return userBanner;
    }

    /**
     * The same model type that BookOrderInfo holds as a public field.
     */
    private TimesLoadOrderInfoModel timesLoadOrderInfo;

    public TimesLoadOrderInfoModel getTimesLoadOrderInfo() {
        return timesLoadOrderInfo;
    }

    public void setTimesLoadOrderInfo(TimesLoadOrderInfoModel timesLoadOrderInfo) {
        this.timesLoadOrderInfo = timesLoadOrderInfo;
    }

    /**
     * The only setter for gemCount; its parameter name differs from the field, but it writes that
     * field.
     */
    public void setGemCounnt(int gemCounnt) {
        this.gemCount = gemCounnt;
    }

    public int getGemCount() {
        return gemCount;
    }

    public boolean isAvatarPicStatus() {
        return avatarPicStatus;
    }

    public boolean getAvatarPicStatus() {
        return avatarPicStatus;
    }

    public int getMemberType() {
        return memberType;
    }

    public boolean isMember() {
        return member;
    }

    public String getMemberExpire() {
        return memberExpire;
    }

    public int getRevenue() {
        return revenue;
    }

    public void setRevenue(int revenue) {
        this.revenue = revenue;
    }

    public String getCoins() {
        return coins;
    }

    public void setCoins(String coins) {
        this.coins = coins;
    }

    public String getMemberSignBonus() {
        return coinsMemberBonusNum;
    }

    /**
     * TextUtils.equals is null-safe, so a null role gives false. Only the exact, case-sensitive
     * value "rw" gives true.
     */
    public boolean isAuthor() {
        return TextUtils.equals(role, "rw");
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public int getBalance() {
        return balance;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public String getBonus() {
        return bonus;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getFollowers() {
        return followers;
    }

    public void setFollowers(String followers) {
        this.followers = followers;
    }

    public String getFollowing() {
        return following;
    }

    public void setFollowing(String following) {
        this.following = following;
    }

    public boolean isFbSwitch() {
        return fbSwitch;
    }

    public void setFbSwitch(boolean fbSwitch) {
        this.fbSwitch = fbSwitch;
    }

    public String getGender(){
        return gender;
    }

    public void setGender(String gender){
        this.gender=gender;
    }
    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public void setPseudonym(String pseudonym) {
        this.pseudonym = pseudonym;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    /**
     * getUId/setUId and getUid/setUid are two pairs over the same uid field, so both spellings
     * read and write one value.
     */
    public String getUId() {
        return uid;
    }

    public void setUId(String uid) {
        this.uid = uid;
    }

    public String getUid() { return uid;  }

    public void setUid(String uid) { this.uid= uid; }

    public int getNewNoticeNewsCount() {
        return newNoticeNewsCount;
    }

    public void setNewNoticeNewsCount(int newNoticeNewsCount) {
        this.newNoticeNewsCount = newNoticeNewsCount;
    }

    public String getRevenueDisplay() {
        return revenueDisplay;
    }

    public void setRevenueDisplay(String revenueDisplay) {
        this.revenueDisplay = revenueDisplay;
    }

    public String getHeadwear() {
        return headwear;
    }

    public void setHeadwear(String headwear) {
        this.headwear = headwear;
    }

    public String getHeadwearPopImg() {
        return headwearPopImg;
    }

    public void setHeadwearPopImg(String headwearPopImg) {
        this.headwearPopImg = headwearPopImg;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    /**
     * An int count, kept apart from the String followers and following.
     */
    private int followCount;
    /**
     * A plain flag with the usual accessors below.
     */
    private boolean showDestroyAccount;

    public boolean isShowDestroyAccount() {
        return showDestroyAccount;
    }

    public void setShowDestroyAccount(boolean showDestroyAccount) {
        this.showDestroyAccount = showDestroyAccount;
    }
}
