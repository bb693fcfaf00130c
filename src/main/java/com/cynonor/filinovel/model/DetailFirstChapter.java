/*
 * Holds one chapter's text with its name and book id; it has getters only, so code outside the
 * class cannot change a value once the object exists.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

/**
 * The first chapter shown on the book detail page.
 */
public class DetailFirstChapter implements Serializable {
    private String bookId;
    private String chapterName;
    private String content;
    /**
     * Tells whether content must be decrypted before display; the getter returns the flag as
     * stored and nothing here decrypts.
     */
    private boolean needDecrypt;

    public String getBookId() {
        return bookId;
    }

    public String getChapterName() {
        return chapterName;
    }

    public String getContent() {
        return content;
    }

    public boolean isNeedDecrypt() {
        return needDecrypt;
    }
}
