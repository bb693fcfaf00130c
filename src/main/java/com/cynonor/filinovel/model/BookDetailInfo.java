/*
 * Groups the data for a book detail view: the book entity, author, first chapter, recommendations,
 * comments, gem ranking and order info, mostly as public fields. Only haveOpen and lineCount are
 * private, with accessors and defaults of false and 0.
 */
package com.cynonor.filinovel.model;

import java.util.List;

public class BookDetailInfo {


    /**
     * Names the database entity class by its full name instead of importing it.
     */
    public com.module.common.db.entity.Book book;
    // 作者信息
    public AuthorInfo author;
    //首章
    public DetailFirstChapter firstChapter;
    //推荐小说
    public SectionInfo recommendColumn;

    // 0：代表正常展示 ，1：代表 “等待上架”
    public int waitModel;
    /**
     * 评论排序
     */
    public List<CommentSortBean> commentSort;

    public long timesLimitedRemaining;
    /**
     *   =======章评=======
     */
    public CommentsInfo comments;
    /**
     * 是否参与圣诞节活动，false:不参与，true:参与
     */
    public boolean joinChristmas;

    /**
     * The same field names as the membership values in BasicUserInfo and MemberManager.
     */
    public int fnMember;
    public int fnMemberStatus;


    private boolean haveOpen = false;
    private int lineCount = 0;

    public int getLineCount() {
        return lineCount;
    }

    public boolean isHaveOpen() {
        return haveOpen;
    }

    public void setHaveOpen(boolean haveOpen) {
        this.haveOpen = haveOpen;
    }

    public void setLineCount(int lineCount) {
        this.lineCount = lineCount;
    }


    // ============送礼GEM ==============
    public String highestGemName;
    public String highestGemId;

    public String gemFansCountDisplay;

    public BookOrderInfo bookOrderInfo;

    public List<String> gemFansAvatarList;
    public int userGemCount;



    /**
     * One sort option, held as a key and value pair of Strings.
     */
    public static class CommentSortBean {

        public String key;
        public String value;

    }
}
