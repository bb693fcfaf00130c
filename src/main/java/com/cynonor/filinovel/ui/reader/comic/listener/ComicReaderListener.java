/*
 * Contract between the comic reader and its host. It covers opening, creating, loading, saving and
 * removing XoFile chapters, supplying the blocks inside a rectangle, storing progress and reacting
 * to the reader closing.
 */
package com.cynonor.filinovel.ui.reader.comic.listener;

import android.graphics.RectF;

import java.util.ArrayList;

import reader.xo.model.BlockInfo;
import reader.xo.model.XoFile;

public interface ComicReaderListener {
    void onFileOpened(XoFile file);


    XoFile createFile(String bookId, String chapterId);

    ArrayList<BlockInfo> getBlocks(XoFile gnFile, RectF rect);


    void removeFile(XoFile gnFile);

    XoFile loadFile(String bookId, String chapterId);

    ArrayList<BlockInfo> getVisibleBlocks(XoFile xoFile, RectF rect);

    void saveFile(XoFile xoFile);

    void setProgress(XoFile xoFile, int currentChapterProgressIndex);

    void onReaderClosed();
}
