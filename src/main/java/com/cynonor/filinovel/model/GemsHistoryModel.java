/*
 * Read-only view of a gem history: a spent gem count, a grant list of name/count text pairs, and a
 * paged record list held in GemHistorys. None of the four classes has setters. Each list getter
 * hands back its stored reference, which is null if never filled.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class GemsHistoryModel {
    /***
     * 消费的钻石
     */
    private int gemCount;

    private GemHistorys gemHistorys;

    private List<GrantListBean> grantList;

    /**
     * Both fields are text; nothing here parses count into a number.
     */
    public static class GrantListBean {
        /**
         * 宝石来源类型的文案
         */
        private String name;
        /**
         * 宝石数量 文案
         */
        private String count;

        public String getCount() {
            return count;
        }

        public String getName() {
            return name;
        }

    }

    public int getGemCount() {
        return gemCount;
    }

    public GemHistorys getGemHistorys() {
        return gemHistorys;
    }

    public List<GrantListBean> getGrantList() {
        return grantList;
    }

    /**
     * Static nested, so a record can exist without an enclosing model; its amount is held only as
     * display text.
     */
    public static class RecordBean {
        /**
         * 购买的宝石的文案
         */
        private String gemCountDisplay;
        /**
         * 购买的时间
         */
        private long recordTime;

        /**
         * 标题
         */
        private String title;

        /**
         * 宝石类型
         */
        private String type;

        public String getGemCountDisplay() {
            return gemCountDisplay;
        }

        public long getRecordTime() {
            return recordTime;
        }

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }
    }


    /**
     * Declared without static, so each instance belongs to an enclosing GemsHistoryModel and
     * cannot be created without one.
     */
    public class GemHistorys {
        /**
         * 当前页
         */
        private int current;
        /**
         * 页数
         */
        private int pages;

        private List<RecordBean> records;

        private int size;

        private long total;

        public int getCurrent() {
            return current;
        }

        public List<RecordBean> getRecords() {
            return records;
        }

        public int getSize() {
            return size;
        }

        public long getTotal() {
            return total;
        }
    }
}
