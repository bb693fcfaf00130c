/*
 * Serializable holder of a layer id and a list of HotWord entries. Each setter stores the
 * reference it is given with no copy or null check, and each getter returns that reference
 * unchanged.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * 搜索热词
 */
public class HotWordsInfo implements Serializable {
    private static final long serialVersionUID = 4881223002087233229L;
    private String layerId;
    private List<HotWord> searchWordsVos;


    public String getLayerId() {
        return layerId;
    }

    public List<HotWord> getSearchWordsVos() {
        return searchWordsVos;
    }

    public void setLayerId(String layerId) {
        this.layerId = layerId;
    }

    public void setSearchWordsVos(List<HotWord> searchWordsVos) {
        this.searchWordsVos = searchWordsVos;
    }
}
