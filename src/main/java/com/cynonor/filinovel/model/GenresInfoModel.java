/*
 * Pairs a genre id and name with its list of rankings; it has getters only, each returning the
 * stored value, including the list itself.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * One genre of the ranking page with its rankings.
 */
public class GenresInfoModel implements Serializable {
    private String bookTypeTwoId;
    private String name;
    private List<RankItemBean> rankItemInfos;

    public String getBookTypeTwoId() {
        return bookTypeTwoId;
    }

    public String getName() {
        return name;
    }

    public List<RankItemBean> getRankItemInfos() {
        return rankItemInfos;
    }
}
