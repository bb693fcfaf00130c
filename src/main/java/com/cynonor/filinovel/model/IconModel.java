/*
 * Pairs a drawable resource id, marked @DrawableRes for lint, with a message; both fields are
 * public and stay writable.
 */
package com.cynonor.filinovel.model;

import androidx.annotation.DrawableRes;

import java.io.Serializable;

public class IconModel implements Serializable {
    @DrawableRes
    public int resId;
    public String msg;

    public IconModel(@DrawableRes int resId, String msg) {
        this.resId = resId;
        this.msg = msg;
    }
}
