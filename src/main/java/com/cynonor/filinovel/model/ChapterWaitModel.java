/*
 * Pairs a tip string with a list of SimpleChapter entries; getTip and setTip read and write the
 * field named tips.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class ChapterWaitModel {

    private String tips;
    private List<SimpleChapter> list;

    public List<SimpleChapter> getList() {
        return list;
    }

    public void setList(List<SimpleChapter> list) {
        this.list = list;
    }

    public String getTip() {
        return tips;
    }

    public void setTip(String tips) {
        this.tips = tips;
    }
}
