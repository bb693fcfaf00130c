/*
 * Carries a writer's book as a flat set of read-only fields: strings for id, title, author, cover,
 * language, status and synopsis, and lists of integer codes for ages and types. No field has a
 * setter, so values reach it only when the fields are filled directly.
 */
package com.cynonor.filinovel.viewmodels;

import java.io.Serializable;
import java.util.List;

/**
 * A writer's book as the edit page loads it.
 */
public class WriteBookDetailInfo implements Serializable {
    /**
     * ageCodes and typeCodes hold numeric codes, not names, and stay null unless filled.
     */
    private List<Integer> ageCodes;
    private String authorName;
    private String authorType;
    private String bookId;
    /**
     * chapterCount is a primitive int, so it reads 0 when it was never filled.
     */
    private int chapterCount;
    private String coverUrl;
    private String gender;
    private String language;
    private String status;
    private String synopsis;
    private String title;
    private List<Integer> typeCodes;

    public List<Integer> getAgeCodes() {
        return ageCodes;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getAuthorType() {
        return authorType;
    }

    public String getBookId() {
        return bookId;
    }

    public int getChapterCount() {
        return chapterCount;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getGender() {
        return gender;
    }

    public String getLanguage() {
        return language;
    }

    public String getStatus() {
        return status;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getTitle() {
        return title;
    }

    public List<Integer> getTypeCodes() {
        return typeCodes;
    }
}
