/*
 * Describes one ranking: its ids, titles, three icons, rule text, remark and the filters it
 * offers. Only selecteFilterId has a setter, so the user's pick is stored on the ranking object
 * itself and lasts as long as that object.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * One ranking; selecteFilterId is the filter the user picked in it.
 */
public class RankItemBean implements Serializable {
    private String name;
    private List<CategoryFilterBean> rankFilterList;
    private String rankId;
    private String rankItemIcon;
    private String rankSelectedIcon;
    private String rankUnSelectedIcon;
    private String remark;
    private String ruleDescr;
    private String selecteFilterId;
    private String subTitle;
    private String title;
    /**
     * An int code; the class defines no constants for it.
     */
    private int type;
    private boolean hasHistory;

    public String getName() {
        return name;
    }

    public List<CategoryFilterBean> getRankFilterList() {
        return rankFilterList;
    }

    public String getRankId() {
        return rankId;
    }

    public String getRankItemIcon() {
        return rankItemIcon;
    }

    public String getRankSelectedIcon() {
        return rankSelectedIcon;
    }

    public String getRankUnSelectedIcon() {
        return rankUnSelectedIcon;
    }

    public String getRemark() {
        return remark;
    }

    public String getRuleDescr() {
        return ruleDescr;
    }

    public String getSelecteFilterId() {
        return selecteFilterId;
    }

    /**
     * Stores the pick without checking it against rankFilterList; passing null clears it.
     */
    public void setSelecteFilterId(String selecteFilterId) {
        this.selecteFilterId = selecteFilterId;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isHasHistory() {
        return hasHistory;
    }
}
