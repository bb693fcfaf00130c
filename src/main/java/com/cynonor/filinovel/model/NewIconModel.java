/*
 * Public icon entry holding a drawable resource id, a message and an isDot flag; the constructor
 * takes them in the order resId, isDot, msg.
 */
package com.cynonor.filinovel.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class NewIconModel implements Serializable {
    @DrawableRes
    public int resId;
    public String msg;
    public boolean isDot;

    public NewIconModel(@DrawableRes int resId, boolean isDot, String msg) {
        this.resId = resId;
        this.isDot = isDot;
        this.msg = msg;
    }
}
