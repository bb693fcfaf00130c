/*
 * Handles the order response for loadSingleChapter. It stores the preload count, stops at
 * needLogin or needOrder, and writes the first returned chapter with a
 * PlainChapterDownloadCallback. Unlike OrderLoadCallback, it neither updates coins or bonus nor
 * logs a spend event.
 */
package com.cynonor.filinovel.bookload;

import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.ChapterOrderInfo;

public class PlainOrderLoadCallback implements BaseLoader.LoadChapterAndOrderListener {
    public final BookLoader bookLoader;
    public final BookLoader.LoadSingleChapterListener listener;
    public final Book book;
    public final long chapterId;

    public PlainOrderLoadCallback(BookLoader bookLoader,
                           BookLoader.LoadSingleChapterListener listener,
                           Book book,
                           long chapterId) {
        this.bookLoader = bookLoader;
        this.listener = listener;
        this.book = book;
        this.chapterId = chapterId;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        listener.onError(errCode, errMsg);
    }

    @Override
    public void onSuccess(ChapterOrderInfo info) {
        // A null response or an empty list returns without any listener call after onStart.
        if (info == null) {
            return;
        }

        // Any value is stored, including zero.
        SpData.setDzPayPreloadNum(info.preloadCount);
        if (info.needLogin) {
            listener.onNeedLogin(info);
            return;
        }

        if (info.needOrder) {
            listener.onNeedOrder(info);
            return;
        }

        if (ListUtils.isEmpty(info.list)) {
            return;
        }

        // The first entry is written even if its id differs from chapterId; PlainOtherChaptersTask
        // later skips by chapterId instead.
        Chapter loadChapter = info.list.get(0);
        bookLoader.downloadPayChapter(book, loadChapter, new PlainChapterDownloadCallback(this, info));
    }

    @Override
    public void onStart() {
        listener.onStart();
    }
}
