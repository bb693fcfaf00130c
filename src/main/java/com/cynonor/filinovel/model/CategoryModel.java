/*
 * Read-only data holder for two flat category lists. This class stores no link between a
 * first-level tab and its second-level genres, so callers pair them up by other means.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * The genre tabs (first level) and their genres (second level).
 */
public class CategoryModel implements Serializable {
    private List<OneLevelListBean> oneLevelList;
    private List<TwoLevelListBean> twoLevelList;

    public List<OneLevelListBean> getOneLevelList() {
        return oneLevelList;
    }

    public List<TwoLevelListBean> getTwoLevelList() {
        return twoLevelList;
    }

    public static class OneLevelListBean implements Serializable {
        private String id;
        private List<String> imgs;
        private String name;
        /**
         * The first-level type is a String, while the second-level type at TwoLevelListBean is an
         * int, so the two can't be compared directly.
         */
        private String type;

        public String getId() {
            return id;
        }

        /**
         * imgs may hold several image addresses per entry, or be null when none were sent.
         */
        public List<String> getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public String getType() {
            return type;
        }
    }

    public static class TwoLevelListBean implements Serializable {
        private String id;
        private List<String> imgs;
        private String name;
        private int type;

        public String getId() {
            return id;
        }

        public List<String> getImgs() {
            return imgs;
        }

        public String getName() {
            return name;
        }

        public int getType() {
            return type;
        }
    }
}
