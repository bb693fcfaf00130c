/*
 * Serializable page of read records: current, pages, size and total ints, plus a list of
 * RecordsBean entries, each describing one book through public fields.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class ReadRecordsModel implements Serializable {

    public int current;
    public int pages;
    public int size;
    public int total;
    public List<RecordsBean> records;

    /**
     * Inside this class, the simple name RecordsBean means this nested type, not the top-level
     * RecordsBean in the same package, so the records list holds these.
     */
    public static class RecordsBean implements Serializable {

        // 标签
        public List<String> labels;
        //简介
        public String introduction;
        // 阅读进度
        public String recentlyProgress;
        // 阅读时间
        public String lastUpdateTimeDisplay;
        // 是否阅读过
        public boolean read;
        // 笔名
        public String pseudonym;
        //是否下架
        public boolean isOperation;
        //书籍id
        public String bookId;
        // 书籍名称
        public String bookName;
        // 封面
        public String cover;
        // 是否在书架
        public boolean inLibrary;
        // id
        public long id;
        // 时间
        public long utime;
        public int bookType;
        public boolean shelfIsChecked;

        public com.module.common.base.model.PromotionInfo promotionInfo;



    }

}
