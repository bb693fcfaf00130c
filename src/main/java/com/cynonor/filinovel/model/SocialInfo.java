package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The social page the store footer opens.
 */
public class SocialInfo implements Serializable {
    private String socialDefUrl;
    private String socialId;

    public String getSocialDefUrl() {
        return socialDefUrl;
    }

    public String getSocialId() {
        return socialId;
    }
}
