/*
 * Read-only data holder for one user or author profile, with getters only; every field keeps its
 * Java default until something outside the class sets it.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class AuthorInfo implements Serializable {
    private String about;
    private String avatar;
    /**
     * Its getter uses a get prefix, while author and follow use is.
     */
    private boolean avatarPicStatus;
    private int bookCount;
    private String email;
    /**
     * followers and following are doubles, so a caller showing whole counts must round or format
     * them.
     */
    private double followers;
    private double following;
    private String id;
    private String nickname;
    private String pseudonym;
    private String role;
    /**
     * isAuthor returns a flag, while role keeps the server's role text as a separate string.
     */
    private boolean author;
    private boolean follow;

    public String getAbout() {
        return about;
    }

    public String getAvatar() {
        return avatar;
    }

    public boolean getAvatarPicStatus() {
        return avatarPicStatus;
    }

    public int getBookCount() {
        return bookCount;
    }

    public String getEmail() {
        return email;
    }

    public double getFollowers() {
        return followers;
    }

    public double getFollowing() {
        return following;
    }

    public String getId() {
        return id;
    }

    public String getNickname() {
        return nickname;
    }

    public String getPseudonym() {
        return pseudonym;
    }

    public String getRole() {
        return role;
    }

    public boolean isAuthor() {
        return author;
    }

    public boolean isFollow() {
        return follow;
    }
}
