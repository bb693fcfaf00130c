package com.module.common.utils;

/**
 * Where the unlock screens were opened from (their pageFrom), and the related types.
 */
public class Constants {

    /** The reader (the unlock screen's default when no pageFrom is given). */
    public static final int PAGE_FROM_READER = 1;
    /** A novel's detail page: after unlocking, the reader opens. */
    public static final int PAGE_FROM_BOOK = 2;
    /** The audio player. */
    public static final int PAGE_FROM_PLAYER = 3;
    /** A comic's detail page: after unlocking, the comic reader opens. */
    public static final int PAGE_FROM_COMIC = 4;

    public static final int PAGE_SOURCE_READER = PAGE_FROM_READER;
    public static final int PAGE_SOURCE = PAGE_FROM_COMIC;
    public static final int UNLOCK_SOURCE = PAGE_FROM_BOOK;
    public static final int unlockSource = PAGE_FROM_READER;
    public static final int pageSource = PAGE_FROM_READER;
    /** The reader's catalog. */
    public static final int ydzml = PAGE_FROM_READER;
    /** A comic opened from the shelf. */
    public static final int TAG_SHELF_INNER = PAGE_FROM_COMIC;
    /** The chapter list of a book's detail. */
    public static final int unlockChapterId = PAGE_FROM_BOOK;

    /** The unlock view models' source. */
    public static final int SOURCE_PLAYER = PAGE_FROM_PLAYER;
    public static final int SOURCE_TYPE_PLAYER = PAGE_FROM_PLAYER;
    public static final int SOURCE_BOOK_DETAIL = PAGE_FROM_BOOK;

    /** Kinds of unlock views: the whole book, or a chapter without preview. */
    public static final int UNLOCK_TYPE_BOOK = PAGE_FROM_BOOK;
    public static final int UNLOCK_TYPE_NO_PREVIEW = PAGE_FROM_PLAYER;
    /** Modes in which the white unlock view shows no preview. */
    public static final int PREVIEW_HIDDEN_MODE = PAGE_FROM_BOOK;
    public static final int PREVIEW_HIDDEN_ALT_MODE = PAGE_FROM_PLAYER;

    /** The unlock screens' sourcePage. */
    public static final int UNLOCK_SOURCE_READER = 1;
    public static final int UNLOCK_SOURCE_COMIC = 2;

    /** Book.bookType of a comic. */
    public static final int BOOK_TYPE_COMIC = 2;
}
