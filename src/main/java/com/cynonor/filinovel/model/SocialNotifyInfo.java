package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A social notification; notifications of one date are grouped.
 */
public class SocialNotifyInfo implements Serializable {
    private long date;

    public long getDate() {
        return date;
    }
}
