/*
 * Read-only holder of a saved profile's about text, avatar, email and nickname; nothing in the
 * class changes them once they are set.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The profile as saved.
 */
public class UpdateUserInfo implements Serializable {
    private String about;
    private String avatar;
    private String email;
    private String nickname;

    public String getAbout() {
        return about;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getEmail() {
        return email;
    }

    public String getNickname() {
        return nickname;
    }
}
