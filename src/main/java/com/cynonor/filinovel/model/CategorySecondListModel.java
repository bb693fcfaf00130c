/*
 * Maps a paged category book listing: content carries paging numbers and a list of book records,
 * and attribute carries two lists of filter options. Every type here has getters only and no
 * constructors that take values, so the fields are filled by deserialization or reflection, never
 * through a public method. Every class is Serializable, so each object held in the tree must also
 * be Serializable for Java serialization of the whole model to succeed.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

public class CategorySecondListModel implements Serializable {

    /**
     * Never assigned in this class, so it stays null unless filled externally; callers must check
     * it before reading records.
     */
    private ContentBean content;
    private AttributeBean attribute;

    public ContentBean getContent() {
        return content;
    }

    public AttributeBean getAttribute() {
        return attribute;
    }

    /**
     * Paging wrapper; getRecords returns the stored list itself, so changes a caller makes to that
     * list show up in this object.
     */
    public static class ContentBean implements Serializable {

        private int total;
        private int size;
        private int current;
        private int pages;
        /**
         * Can be null or empty, and nothing here guards against either.
         */
        private List<RecordsBean> records;

        public int getTotal() {
            return total;
        }

        public int getSize() {
            return size;
        }

        public int getCurrent() {
            return current;
        }

        public int getPages() {
            return pages;
        }

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * One book entry with display, statistics and navigation fields; the ids mix types, with
         * bookId a String while lastChapterId and authorId are ints. Without an explicit
         * serialVersionUID, the JVM derives one from the class shape, so adding or removing a
         * field stops older serialized records from loading.
         */
        public static class RecordsBean implements Serializable {
            private List<String> voices;
            private String bookSource;
            private String bookName;
            private String bookId;
            private String cover;
            private String introduction;
            private String image;
            private String ctime;
            /**
             * free and tts are ints, not booleans, so callers compare numeric values rather than
             * test true or false.
             */
            private int free;
            private int chapterCount;
            private int commentCount;
            private int followCount;
            private String ratings;
            /**
             * viewCount holds the number and viewCountDisplay a ready-made text; they are separate
             * fields, so one can be set without the other.
             */
            private int viewCount;
            private String viewCountDisplay;
            private String writeStatus;
            private int firstRate;
            private int lastChapterId;
            private String lastChapterName;
            private String lastChapterTime;
            private String ext;
            private String action;
            private int tts;
            /**
             * Read only through isInLibrary and isRead; when no value is supplied they keep the
             * default false.
             */
            private boolean inLibrary;
            private boolean read;
            private String recommend;
            private String shareUrl;
            private String unit;

            //展示文案
            private String displayVal;
            //点击样式
            private String style;
            //跳转模块
            private String actionType;
            //db标签
            private List<String> labels;
            //详情页标签新标签
            private List<LabelObjectsBean> labelObjects;
            //图书字数
            private int totalWords;
            //合约状态
            private String contractStatus;
            private String lastUpdateTimeDisplay;
            private String gemCountDisplay;
            private int gemCount;
            //作者
            private String pseudonym;
            //图书类型
            private int bookType;
            private String grade;
            private String languageDisplay;
            //语言类型
            private String language;
            private String publisher;
            private int authorId;
            /**
             * Declared with its full package path; for Java serialization of a record to succeed,
             * the object held here must itself be Serializable.
             */
            private com.module.common.base.model.PromotionInfo promotionInfo;
            /**
             * An int id stored apart from the inLibrary flag; nothing here keeps the two
             * consistent.
             */
            private int  libraryId;

            public com.module.common.base.model.PromotionInfo getPromotionInfo() {
                return promotionInfo;
            }

            public int getAuthorId() {
                return authorId;
            }

            public String getPublisher() {
                return publisher;
            }

            /**
             * There are two label shapes: getLabels gives plain strings, while getLabelObjects
             * gives LabelObjectsBean entries with an id, a group and a hot flag. They are separate
             * lists, and nothing here keeps them in step.
             */
            public List<LabelObjectsBean> getLabelObjects() {
                return labelObjects;
            }

            public String getLanguage() {
                return language;
            }

            public List<String> getVoices() {
                return voices;
            }

            public String getLanguageDisplay() {
                return languageDisplay;
            }

            public String getPseudonym() {
                return pseudonym;
            }

            public String getGrade() {
                return grade;
            }

            public int getBookType() {
                return bookType;
            }

            public String getGemCountDisplay() {
                return gemCountDisplay;
            }

            public int getGemCount() {
                return gemCount;
            }

            public String getLastUpdateTimeDisplay() {
                return lastUpdateTimeDisplay;
            }

            public String getContractStatus() {
                return contractStatus;
            }

            public int getTotalWords() {
                return totalWords;
            }
            /**
             * getImage and getCover read different fields, so a record may have one set and not
             * the other.
             */
            public String getImage() {
                return image;
            }

            public List<String> getLabels() {
                return labels;
            }

            public String getDisplayVal() {
                return displayVal;
            }

            public String getStyle() {
                return style;
            }

            public String getActionType() {
                return actionType;
            }

            public String getBookSource() {
                return bookSource;
            }

            public String getBookName() {
                return bookName;
            }

            public String getBookId() {
                return bookId;
            }

            public String getCover() {
                return cover;
            }

            public String getIntroduction() {
                return introduction;
            }

            public String getCtime() {
                return ctime;
            }

            public int getFree() {
                return free;
            }

            public int getChapterCount() {
                return chapterCount;
            }

            public int getCommentCount() {
                return commentCount;
            }

            public int getFollowCount() {
                return followCount;
            }

            public String getRatings() {
                return ratings;
            }

            public int getViewCount() {
                return viewCount;
            }

            public String getViewCountDisplay() {
                return viewCountDisplay;
            }

            public String getWriteStatus() {
                return writeStatus;
            }

            public int getFirstRate() {
                return firstRate;
            }

            public int getLastChapterId() {
                return lastChapterId;
            }

            public String getLastChapterName() {
                return lastChapterName;
            }

            public String getLastChapterTime() {
                return lastChapterTime;
            }

            public String getExt() {
                return ext;
            }

            public String getAction() {
                return action;
            }

            public int getTts() {
                return tts;
            }

            public boolean isInLibrary() {
                return inLibrary;
            }

            public boolean isRead() {
                return read;
            }

            public String getRecommend() {
                return recommend;
            }

            public String getShareUrl() {
                return shareUrl;
            }

            public String getUnit() {
                return unit;
            }

            public int getLibraryId() {
                return libraryId;
            }


            /**
             * A structured label with a numeric id, a display name, a group name and a hot flag,
             * each read-only here.
             */
            public static class LabelObjectsBean implements Serializable {

                private int id;
                private String name;
                private String labelGroup;
                private boolean hot;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public String getLabelGroup() {
                    return labelGroup;
                }

                public boolean isHot() {
                    return hot;
                }
            }
        }
    }

    /**
     * Filter options for the listing; both lists hold entries with the same id, name and image
     * shape, but as separate types.
     */
    public static class AttributeBean implements Serializable {
        private List<BookWordsOptionsBean> bookWordsOptions;
        private List<PopularsBean> populars;

        public List<BookWordsOptionsBean> getBookWordsOptions() {
            return bookWordsOptions;
        }

        public List<PopularsBean> getPopulars() {
            return populars;
        }

        /**
         * Same fields as PopularsBean, but neither extends the other, so code handling both must
         * treat them as unrelated types.
         */
        public static class BookWordsOptionsBean implements Serializable {

            private String id;
            private String name;
            private String image;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }

        /**
         * Same id, name and image triplet as BookWordsOptionsBean, with the id held as a String.
         */
        public static class PopularsBean implements Serializable {

            private String id;
            private String name;
            private String image;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getImage() {
                return image;
            }
        }
    }
}
