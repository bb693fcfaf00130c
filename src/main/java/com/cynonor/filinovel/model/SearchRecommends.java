package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The search page's trending words and recommended books.
 */
public class SearchRecommends implements Serializable {
    public HotWordsInfo hotWordsInfo;
    public SectionInfo recommendInfo;

    public HotWordsInfo getHotWordsInfo() {
        return hotWordsInfo;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }
}
