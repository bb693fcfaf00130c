/*
 * Holds the user's identity, token, profile and membership data in public fields. Getters cover
 * most of them, but fnMember and fnMemberStatus are reachable only through the fields.
 */
package com.module.common.base.model;

/**
 * The signed-in (or guest) user as app/bootstrap and login return it.
 */
public class UserInfo {
    public String uid;
    public String token;
    public String role;
    public String nickname;
    public String avatar;
    public String email;
    public String about;
    public boolean member;
    public int fnMember;
    public int fnMemberStatus;

    public String getUid() {
        return uid;
    }

    public String getToken() {
        return token;
    }

    public String getRole() {
        return role;
    }

    public String getNickname() {
        return nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getAbout() {
        return about;
    }

    /**
     * Reads only the boolean member field and does not consult fnMember or fnMemberStatus.
     */
    public boolean isMember() {
        return member;
    }

}
