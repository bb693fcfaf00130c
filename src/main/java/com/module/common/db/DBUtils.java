/*
 * A static entry point that returns the book, chapter, bookmark and search managers, each obtained
 * by calling that manager's getInstance.
 */
package com.module.common.db;

import com.module.common.db.manager.BookManager;
import com.module.common.db.manager.BookMarkManager;
import com.module.common.db.manager.ChapterManager;
import com.module.common.db.manager.SearchManager;

/**
 * Entry to the database managers.
 */
public class DBUtils {

    /**
     * Nothing is cached here; each call goes back to getInstance.
     */
    public static BookManager getBookInstance() {
        return BookManager.getInstance();
    }

    public static ChapterManager getChapterInstance() {
        return ChapterManager.getInstance();
    }

    public static BookMarkManager getBookMarkInstance() {
        return BookMarkManager.getInstance();
    }

    public static SearchManager getSearchInstance() {
        return SearchManager.getInstance();
    }
}
