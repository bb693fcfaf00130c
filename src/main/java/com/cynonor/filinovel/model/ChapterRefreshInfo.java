package com.cynonor.filinovel.model;

import java.io.Serializable;
import java.util.List;

/**
 * Chapters whose content changed since the given content version.
 */
public class ChapterRefreshInfo implements Serializable {
    private int chapterContentVersion;
    private List<Long> chapterList;

    public int getChapterContentVersion() {
        return chapterContentVersion;
    }

    public List<Long> getChapterList() {
        return chapterList;
    }
}
