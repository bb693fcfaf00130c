package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * A subscription help line; jumpType says what a tap on it opens.
 */
public class SubQaGuide implements Serializable {
    private String content;
    private int jumpType;
    private String url;

    public String getContent() {
        return content;
    }

    public int getJumpType() {
        return jumpType;
    }

    public String getUrl() {
        return url;
    }
}
