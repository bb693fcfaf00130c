/*
 * Runnable that downloadBook runs on a background thread to make sure the book's chapter list
 * exists locally before bulk download info is fetched. With no stored chapters it requests the
 * list through ChapterPrefetchObserver, which carries the flow on. Otherwise it goes straight to
 * downloadNextChapters.
 */
package com.cynonor.filinovel.ui.reader.comic.viewmodels;

import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.service.RequestApiLib;

import java.util.List;

import reader.xo.model.XoFile;

/**
 * 章节预取
 */
public class ChapterPrefetchTask implements Runnable {
    public final ComicReaderViewModel viewModel;
    public final XoFile file;

    public ChapterPrefetchTask(ComicReaderViewModel viewModel,XoFile file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public void run() {
        List<Chapter> chapterList = DBUtils.getChapterInstance().findAllByBookId(file.bookId);
        try {
            // Parsed before the branch, so a non-numeric chapterId skips both paths and is only
            // logged.
            final long cid = Long.parseLong(file.chapterId);
            if (ListUtils.isEmpty(chapterList)) {
                // Count 0, anchored at the current chapter id; the observer stores the result and
                // then calls downloadNextChapters.
                RequestApiLib.getInstance().getChapterList(file.bookId, 0, cid,
                        new ChapterPrefetchObserver(this));
            } else {
                try {
                    viewModel.downloadNextChapters(file.bookId, cid);
                } catch (Exception e) {
                    LogUtils.e(e.getMessage());
                }
            }
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }
    }
}
