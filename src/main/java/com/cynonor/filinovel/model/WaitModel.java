/*
 * Holds a tip string, a list of WaitBookInfo and a list of popular RecordsBean items, with a
 * getter and setter for each.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class WaitModel implements Serializable {
    /**
     * A fixed serialVersionUID lets saved instances still deserialize after compatible changes to
     * this class.
     */
    private static final long serialVersionUID = 4011125606400625838L;
    private String tips;
    private List<WaitBookInfo> list;// 催更书籍;
    private List<RecordsBean> popular;//热门推荐;

    public List<WaitBookInfo> getList() {
        return list;
    }

    public void setList(List<WaitBookInfo> list) {
        this.list = list;
    }

    public List<RecordsBean> getPopular() {
        return popular;
    }

    public void setPopular(List<RecordsBean> popular) {
        this.popular = popular;
    }

    public String getTips() {
        return tips;
    }

    public void setTips(String tips) {
       this.tips=tips;
    }
}
