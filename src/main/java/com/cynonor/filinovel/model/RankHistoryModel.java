/*
 * Serializable holder of a list of month strings and a BookContentInfo. The accessor names differ
 * from the fields: getContent reads bookList, and getHistoryList reads rankHistoryMonths.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class RankHistoryModel implements Serializable {



    private List<String> rankHistoryMonths;//月份列表

    private BookContentInfo bookList; //返回的书籍内容

    public BookContentInfo getContent() {
        return bookList;
    }

    public List<String> getHistoryList() {
        return rankHistoryMonths;
    }

    public void setContent(BookContentInfo bookList) {
        this.bookList = bookList;
    }

    public void setHistoryList(List<String> historyList) {
        this.rankHistoryMonths = historyList;
    }

}
