/*
 * Serializable holder pairing a drawable resource id with a dot flag and a message.
 */
package com.cynonor.filinovel.ui.home.newshelf.bean;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class NewIconModel implements Serializable {

    @DrawableRes
    public int resId;
    public boolean isDot;
    public String msg;

    /**
     * Stores the arguments as given, without checks.
     */
    public NewIconModel(@DrawableRes int resId, boolean isDot, String msg) {
        this.resId = resId;
        this.isDot = isDot;
        this.msg = msg;
    }
}
