/*
 * Carries one share link string, exposed read-only through its getter.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class ShareUrlModel implements Serializable {
    private String shareUrl;

    public String getShareUrl() {
        return shareUrl;
    }
}
