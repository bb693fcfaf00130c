/*
 * Holds a book together with its chapter records and a time value, all Serializable so the whole
 * model can pass through Java serialization. Chapters nest as ChaptersBean holding RecordsBean
 * items, each optionally linked to neighbouring records and to a CheckInfoBeanX. Apart from
 * setType every member is read-only from outside, so values arrive through deserialization or
 * reflection-based mapping.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.db.entity.Book;

import java.io.Serializable;
import java.util.List;

/**
 * Writing chapter model
 */
public class WritingChapterModel implements Serializable {
    /**
     * Fixed version ids: changing this or any nested serialVersionUID makes previously serialized
     * instances of that class fail to read with InvalidClassException.
     */
    private static final long serialVersionUID = -1002669437718549599L;

    /**
     * Serializing the model also writes this Book, so that step throws NotSerializableException
     * unless Book implements Serializable.
     */
    private Book book;

    public Book getBook() {
        return book;
    }

    private ChaptersBean chapters;

    public ChaptersBean getChapters() {
        return chapters;
    }

    private long currentTime;

    public long getCurrentTime() {
        return currentTime;
    }

    public static class ChaptersBean implements Serializable {
        private static final long serialVersionUID = -3318810021849718595L;
        /**
         * Null until filled; getRecords hands back the list itself, so callers that change it
         * change the model.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }


        public static class RecordsBean implements Serializable {

            private CheckInfoBeanX checkInfo;
            private String note;
            private String previewContent;
            /**
             * next and prev are whole RecordsBean objects, so serializing one record also writes
             * every record reachable through these links; Java serialization keeps shared and
             * circular references intact. The neighbouring ids and names beside them are separate
             * fields, not derived from these objects.
             */
            private RecordsBean next;
            private int nextChapterId;
            private String nextChapterName;
            private RecordsBean prev;
            private int prevChapterId;
            private String prevChapterName;
            private long utime;
            private long ctime;


            private static final long serialVersionUID = 1580955247141056151L;
            /**
             * Defaults to the empty string rather than null, so getId on a record built without an
             * id returns "".
             */
            private String id = "";
            private int index;
            private int sequence;
            private String volumeId;
            private String bookId;
            private int allowCopy;
            private String content;
            private String chapterName;
            /**
             * Stored as a double although it counts words, so callers that display it choose their
             * own rounding.
             */
            private double wordNum;
            private int status;
            private int type;
            private int price;
            private long publishTime;
            private String filePath;
            private boolean newNoteChapter;


            public int getAllowCopy() {
                return allowCopy;
            }

            public String getBookId() {
                return bookId;
            }

            public String getChapterName() {
                return chapterName;
            }

            public CheckInfoBeanX getCheckInfo() {
                return checkInfo;
            }

            public String getContent() {
                return content;
            }

            public long getCtime() {
                return ctime;
            }

            public String getFilePath() {
                return filePath;
            }

            public String getId() {
                return id;
            }

            public int getIndex() {
                return index;
            }

            public RecordsBean getNext() {
                return next;
            }

            public int getNextChapterId() {
                return nextChapterId;
            }

            public String getNextChapterName() {
                return nextChapterName;
            }

            public String getNote() {
                return note;
            }

            public RecordsBean getPrev() {
                return prev;
            }

            public int getPrevChapterId() {
                return prevChapterId;
            }

            public String getPrevChapterName() {
                return prevChapterName;
            }

            public String getPreviewContent() {
                return previewContent;
            }

            public int getPrice() {
                return price;
            }

            public long getPublishTime() {
                return publishTime;
            }

            public int getSequence() {
                return sequence;
            }

            public int getStatus() {
                return status;
            }

            public int getType() {
                return type;
            }

            public long getUtime() {
                return utime;
            }

            public String getVolumeId() {
                return volumeId;
            }

            public double getWordNum() {
                return wordNum;
            }

            public boolean isNewNoteChapter() {
                return newNoteChapter;
            }

            /**
             * The only setter in the model, letting callers change a record's type after it is
             * loaded; every other field keeps the value it arrived with.
             */
            public void setType(int type) {
                this.type = type;
            }

            public static class CheckInfoBeanX implements Serializable {
                private static final long serialVersionUID = 6250485992869779015L;
                private String checkStatus;
                private String rejectReason;
                private boolean restore;

                public String getCheckStatus() {
                    return checkStatus;
                }

                public String getRejectReason() {
                    return rejectReason;
                }

                /**
                 * Uses a get prefix although it returns a boolean; restore is false when never
                 * set.
                 */
                public boolean getRestore() {
                    return restore;
                }
            }


        }

    }

}
