/*
 * Groups the possible parts of a search answer: a result page, a list of hot words and a
 * recommended SectionInfo column. All three are read-only here, and SectionInfo.isContainsData
 * tells whether the column has items.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * Search results; without results, hot words and recommended books.
 */
public class SearchResultModel implements Serializable {
    private List<HotWord> hotWords;
    private SectionInfo recommendInfo;
    private SearchResultInfo resultInfo;

    public List<HotWord> getHotWords() {
        return hotWords;
    }

    public SectionInfo getRecommendInfo() {
        return recommendInfo;
    }

    public SearchResultInfo getResultInfo() {
        return resultInfo;
    }
}
