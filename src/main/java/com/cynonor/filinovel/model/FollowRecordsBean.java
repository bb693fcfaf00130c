/*
 * Models one feed entry as a source code plus two payloads, a forward payload and the original
 * post payload. Each payload carries counts, author data, and like, reminder and follow flags, and
 * the counts and flags have setters so changes can be stored on the bean. The forward payload also
 * keeps a history of earlier forwarders' text, and the original keeps a list of attachments, each
 * either an image with its scale or a book summary. msgUnfold and SBUnfold have only a getter and
 * a setter, and nothing in the class reads them.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * One item of the community feed: with source 2 it is the forward forwardNewsResponse of the post
 * originNewsResponse, otherwise the post originNewsResponse itself.
 */
public class FollowRecordsBean implements Serializable {
    private int id;
    /**
     * The class does not enforce that only the payload matching source is set, so callers read
     * source before they choose which payload getter to use.
     */
    private int source;
    private ForwardNewsResponseBean forwardNewsResponse;
    private OriginNewsResponseBean originNewsResponse;
    /**
     * Starts false, as SBUnfold does, and changes only through its setter.
     */
    private boolean msgUnfold;
    private boolean SBUnfold;

    public int getId() {
        return id;
    }

    public int getSource() {
        return source;
    }

    public ForwardNewsResponseBean getForwardNewsResponse() {
        return forwardNewsResponse;
    }

    public OriginNewsResponseBean getOriginNewsResponse() {
        return originNewsResponse;
    }

    /**
     * Swaps the original payload. forwardNewsResponse has no setter, so it keeps the value it was
     * built with.
     */
    public void setOriginNewsResponse(OriginNewsResponseBean originNewsResponse) {
        this.originNewsResponse = originNewsResponse;
    }

    public boolean isMsgUnfold() {
        return msgUnfold;
    }

    public void setMsgUnfold(boolean msgUnfold) {
        this.msgUnfold = msgUnfold;
    }

    public boolean isSBUnfold() {
        return SBUnfold;
    }

    public void setSBUnfold(boolean SBUnfold) {
        this.SBUnfold = SBUnfold;
    }

    public static class ForwardNewsResponseBean implements Serializable {
        private String avatar;
        private String content;
        private int contentType;
        /**
         * Creation time as a long; the class does not fix its unit or time zone.
         */
        private long ctime;
        private int forwardCount;
        private List<ForwardHistoryListBean> forwardHistoryList;
        private int id;
        /**
         * Held as a double, like reminderCount, while forwardCount and viewCount are ints.
         * setLikeCount overwrites the value, so a caller adding one like computes getLikeCount() +
         * 1 itself, e.g. 4.0 becomes 5.0.
         */
        private double likeCount;
        private double reminderCount;
        private String userId;
        private String username;
        private int viewCount;
        private boolean followingFlag;
        /**
         * Setting likeFlag does not touch likeCount, and setting reminderFlag does not touch
         * reminderCount; callers keep each flag and its count in step.
         */
        private boolean likeFlag;
        private boolean reminderFlag;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public long getCtime() {
            return ctime;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public List<ForwardHistoryListBean> getForwardHistoryList() {
            return forwardHistoryList;
        }

        public int getId() {
            return id;
        }

        public double getLikeCount() {
            return likeCount;
        }

        public void setLikeCount(double likeCount) {
            this.likeCount = likeCount;
        }

        public double getReminderCount() {
            return reminderCount;
        }

        public void setReminderCount(double reminderCount) {
            this.reminderCount = reminderCount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public int getViewCount() {
            return viewCount;
        }

        public boolean isFollowingFlag() {
            return followingFlag;
        }

        public void setFollowingFlag(boolean followingFlag) {
            this.followingFlag = followingFlag;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public boolean isReminderFlag() {
            return reminderFlag;
        }

        public void setReminderFlag(boolean reminderFlag) {
            this.reminderFlag = reminderFlag;
        }

        /**
         * One earlier step of a forward chain: who forwarded and the text they added. userId is an
         * int here but a String in both payload classes, so comparing the two needs a conversion.
         */
        public static class ForwardHistoryListBean implements Serializable {
            private String content;
            private int userId;
            private String username;

            public String getContent() {
                return content;
            }

            public int getUserId() {
                return userId;
            }

            public String getUsername() {
                return username;
            }

        }
    }

    /**
     * Has the same fields as the forward payload, except that it carries profileList attachments
     * in place of forwardHistoryList.
     */
    public static class OriginNewsResponseBean implements Serializable {
        private String avatar;
        private String content;
        private int contentType;
        private long ctime;
        private int forwardCount;
        private int id;
        private double likeCount;
        private List<ProfileListBean> profileList;
        private double reminderCount;
        private String userId;
        private String username;
        private int viewCount;
        private boolean followingFlag;
        private boolean likeFlag;
        private boolean reminderFlag;

        public String getAvatar() {
            return avatar;
        }

        public String getContent() {
            return content;
        }

        public int getContentType() {
            return contentType;
        }

        public long getCtime() {
            return ctime;
        }

        public int getForwardCount() {
            return forwardCount;
        }

        public int getId() {
            return id;
        }

        public double getLikeCount() {
            return likeCount;
        }

        /**
         * Overwrites the count; likeFlag is a separate field and is not changed here.
         */
        public void setLikeCount(double likeCount) {
            this.likeCount = likeCount;
        }

        public List<ProfileListBean> getProfileList() {
            return profileList;
        }

        public double getReminderCount() {
            return reminderCount;
        }

        public void setReminderCount(double reminderCount) {
            this.reminderCount = reminderCount;
        }

        public String getUserId() {
            return userId;
        }

        public String getUsername() {
            return username;
        }

        public int getViewCount() {
            return viewCount;
        }

        public boolean isFollowingFlag() {
            return followingFlag;
        }

        public void setFollowingFlag(boolean followingFlag) {
            this.followingFlag = followingFlag;
        }

        public boolean isLikeFlag() {
            return likeFlag;
        }

        public void setLikeFlag(boolean likeFlag) {
            this.likeFlag = likeFlag;
        }

        public boolean isReminderFlag() {
            return reminderFlag;
        }

        public void setReminderFlag(boolean reminderFlag) {
            this.reminderFlag = reminderFlag;
        }

        /** One attachment of a post: an image (multifunctionField) or a book (extendObj). */
        public static class ProfileListBean implements Serializable {
            private String multifunctionField;
            private ExtendObjBean extendObj;
            /** Width / height of the image. */
            private double imgScale;

            public String getMultifunctionField() {
                return multifunctionField;
            }

            /**
             * Gives the height from a known width as width divided by this value, e.g. a scale of
             * 0.5 with a width of 300 gives a height of 600.
             */
            public double getImgScale() {
                return imgScale;
            }

            public ExtendObjBean getExtendObj() {
                return extendObj;
            }

            /**
             * Read-only summary of the book attached to a post; none of its fields has a setter.
             */
            public static class ExtendObjBean implements Serializable {
                private String authorId;
                private String bookCover;
                private String bookId;
                private String bookName;
                private int bookType;
                private String chapterName;
                private String introduction;
                private int newType;
                private String pseudonym;
                /**
                 * ratings is a double here, while InboxItemBean holds its ratings as a String.
                 */
                private double ratings;
                private String writeStatus;

                public String getAuthorId() {
                    return authorId;
                }

                public String getBookCover() {
                    return bookCover;
                }

                public String getBookId() {
                    return bookId;
                }

                public String getBookName() {
                    return bookName;
                }

                public int getBookType() {
                    return bookType;
                }

                public String getChapterName() {
                    return chapterName;
                }

                public String getIntroduction() {
                    return introduction;
                }

                public int getNewType() {
                    return newType;
                }

                public String getPseudonym() {
                    return pseudonym;
                }

                public double getRatings() {
                    return ratings;
                }

                public String getWriteStatus() {
                    return writeStatus;
                }
            }

        }
    }
}
