/*
 * Splits a book's writer statistics into six blocks that share one shape, ItemInfo, holding
 * counters and tip strings. A chart block carries graphData, a list of ArrayInfo points that each
 * pair a key with a float value. Each point can hold MarkInfo labels that name a channel and a
 * column. Only index can be set after the object exists.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The writer's statistics of one book, block by block.
 */
public class StatisticInfo implements Serializable {
    private ItemInfo genderTypeTrendInfo;
    /**
     * The only outer field with a setter, so code can assign it after the object is built.
     */
    private int index;
    private ItemInfo interactiveStatisticsInfo;
    private ItemInfo readTimeTrendInfoResponse;
    private ItemInfo readingStatisticsInfoResponse;
    private ItemInfo recommendedBoardInfoResponse;
    private ItemInfo releaseStatisticsInfo;

    public ItemInfo getGenderTypeTrendInfo() {
        return genderTypeTrendInfo;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public ItemInfo getInteractiveStatisticsInfo() {
        return interactiveStatisticsInfo;
    }

    public ItemInfo getReadTimeTrendInfoResponse() {
        return readTimeTrendInfoResponse;
    }

    public ItemInfo getReadingStatisticsInfoResponse() {
        return readingStatisticsInfoResponse;
    }

    public ItemInfo getRecommendedBoardInfoResponse() {
        return recommendedBoardInfoResponse;
    }

    public ItemInfo getReleaseStatisticsInfo() {
        return releaseStatisticsInfo;
    }

    /**
     * One statistics block. No field marks the kind of block, so code tells blocks apart by the
     * outer getter it came through, not by the object itself.
     */
    public static class ItemInfo implements Serializable {
        /**
         * The counts are long, so values above the int limit of 2,147,483,647 still fit.
         */
        private long addInShelfCount;
        private long averageChapterWords;
        private long commentCount;
        private long gemCount;
        /**
         * Chart points in list order, or null when none were set.
         */
        private List<ArrayInfo> graphData;
        private long notePraiseNum;
        /**
         * Kept as a String, so it is shown as given and must be parsed before any arithmetic.
         */
        private String read3ChapterRate;
        private String readTimeTrendTips;
        private String readingStatisticsTips;
        private String recommendedBoardTips;
        private long releasedDays;
        private long viewCount;
        private long wordCount;

        public long getAddInShelfCount() {
            return addInShelfCount;
        }

        public long getAverageChapterWords() {
            return averageChapterWords;
        }

        public long getCommentCount() {
            return commentCount;
        }

        public long getGemCount() {
            return gemCount;
        }

        public List<ArrayInfo> getGraphData() {
            return graphData;
        }

        public long getNotePraiseNum() {
            return notePraiseNum;
        }

        public String getRead3ChapterRate() {
            return read3ChapterRate;
        }

        public String getReadTimeTrendTips() {
            return readTimeTrendTips;
        }

        public String getReadingStatisticsTips() {
            return readingStatisticsTips;
        }

        public String getRecommendedBoardTips() {
            return recommendedBoardTips;
        }

        public long getReleasedDays() {
            return releasedDays;
        }

        public long getViewCount() {
            return viewCount;
        }

        public long getWordCount() {
            return wordCount;
        }
    }

    /**
     * One chart point. A float keeps about seven significant digits, so large values lose
     * precision: 16,777,217 is stored as 16,777,216.
     */
    public static class ArrayInfo implements Serializable {
        private float floatValue;
        private String key;
        private List<MarkInfo> markInfos;

        public float getFloatValue() {
            return floatValue;
        }

        public String getKey() {
            return key;
        }

        public List<MarkInfo> getMarkInfos() {
            return markInfos;
        }
    }

    /**
     * A label on a chart point; the field and its getter are spelled chanelName, and callers use
     * that name as it stands.
     */
    public static class MarkInfo implements Serializable {
        private String chanelName;
        private String columnName;

        public String getChanelName() {
            return chanelName;
        }

        public String getColumnName() {
            return columnName;
        }
    }
}
