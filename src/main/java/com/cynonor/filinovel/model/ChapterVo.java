/*
 * Immutable chapter value: all fields are private, set once in the constructor and read only
 * through getters.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class ChapterVo implements Serializable {
    /**
     * 章节名称
     */
    private String chapterName;
    /**
     * 章节内容
     */
    private String content;
    private String id;
    /**
     * 书籍语言
     */
    private String language;
    private String note;
    private long publishTime;
    private int status;
    private int type;

    /**
     * Arguments are positional, and content and id sit side by side as Strings, as do language and
     * note, so a swapped pair still compiles. publishTime is a long whose unit is not fixed here.
     */
    public ChapterVo(String chapterName, String content, String id, String language, String note, long publishTime, int status, int type) {
        this.chapterName = chapterName;
        this.content = content;
        this.id = id;
        this.language = language;
        this.note = note;
        this.publishTime = publishTime;
        this.status = status;
        this.type = type;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public String getId() {
        return id;
    }

    public String getLanguage() {
        return language;
    }

    public String getNote() {
        return note;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }
}
