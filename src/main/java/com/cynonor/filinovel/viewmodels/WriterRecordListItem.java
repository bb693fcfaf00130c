/*
 * Carries one writer book record as plain data for list display: every field is public and also
 * has a getter that returns it unchanged, so it can be filled by direct field writes or by
 * reflection-based mapping and read either way. No method computes, checks or links values, so a
 * null String or a zero number just means the field was never set.
 */
package com.cynonor.filinovel.viewmodels;

/**
 * Writer record list item wrapper
 */
public class WriterRecordListItem {

    public String author;

    public String tags;

    public String name;

    public String summary;

    public String cover;

    /**
     * updateTime and lastUpdateTime are independent fields, as are extra and extraInfo; writing
     * one leaves the other as it was.
     */
    public String updateTime;

    public String extra;

    public int state;

    public String reason;

    public WriterCheckInfo checkInfo;

    public String remark;

    public String id;

    public String note;

    public String lastChapter;

    /**
     * chapterCount and wordCount are numbers, while chapters and words further down are separate
     * Strings; nothing here keeps each pair in step.
     */
    public int chapterCount;

    public int wordCount;

    public String url;

    /**
     * selected has no setter, so list code that toggles a row must write the field directly; it
     * defaults to false.
     */
    public boolean selected;

    public String content;

    public String bookId;

    public String bookName;

    public String status;

    public String applyStatus;

    /**
     * Audit record of a pending application; null when the book has none.
     */
    public Object auditInfo;

    /**
     * Defaults to false when the source data does not set it.
     */
    public boolean canApplyAgain;

    public int closeType;

    public String closeReason;

    public String email;

    public String penName;

    public String extraInfo;

    public String language;

    public String lastUpdateTime;

    public String chapters;

    public String words;

    public String views;

    public String viewsTip;

    /**
     * subscribers is an int count, while views, viewsTip and subscribersTip are Strings kept
     * beside it.
     */
    public int subscribers;

    public String subscribersTip;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }

    public String getSummary() {
        return summary;
    }

    public WriterCheckInfo getCheckInfo() {
        return checkInfo;
    }

    public String getRemark() {
        return remark;
    }

    public String getNote() {
        return note;
    }

    public String getCover() {
        return cover;
    }

    public int getState() {
        return state;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getAuthor() {
        return author;
    }

    public String getTags() {
        return tags;
    }

    public String getContent() {
        return content;
    }

    public int getWordCount() {
        return wordCount;
    }

    public String getExtra() {
        return extra;
    }

    public String getReason() {
        return reason;
    }

    public String getLastChapter() {
        return lastChapter;
    }

    public String getUrl() {
        return url;
    }

    public boolean isSelected() {
        return selected;
    }

    public String getBookId() {
        return bookId;
    }

    public String getBookName() {
        return bookName;
    }

    public String getStatus() {
        return status;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public Object getAuditInfo() {
        return auditInfo;
    }

    /**
     * Named without a get or is prefix, so bean-style property introspection does not treat it as
     * the accessor of canApplyAgain; the public field stays readable directly.
     */
    public boolean canApplyAgain() {
        return canApplyAgain;
    }

    public int getCloseType() {
        return closeType;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public String getEmail() {
        return email;
    }

    public String getPenName() {
        return penName;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getLanguage() {
        return language;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public String getChapters() {
        return chapters;
    }

    public String getWords() {
        return words;
    }

    public String getViews() {
        return views;
    }

    public String getViewsTip() {
        return viewsTip;
    }

    public int getSubscribers() {
        return subscribers;
    }

    public String getSubscribersTip() {
        return subscribersTip;
    }
}
