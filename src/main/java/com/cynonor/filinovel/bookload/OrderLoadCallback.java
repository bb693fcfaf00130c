/*
 * Handles the order response for loadChapterAndOrder in a fixed order. It stores the server
 * preload count, then stops at needLogin before any balance is touched. It then saves coins and
 * bonus, stops at needOrder, and logs the spend event. Last, it writes the first returned chapter
 * through downloadPayChapter with a ChapterDownloadCallback, which takes over reporting to the
 * listener.
 */
package com.cynonor.filinovel.bookload;

import com.module.common.db.entity.Book;
import com.module.common.db.entity.Chapter;
import com.module.common.log.AdjustLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.ChapterOrderInfo;

public class OrderLoadCallback implements BaseLoader.LoadChapterAndOrderListener {
    public final BookLoader bookLoader;
    public final BookLoader.LoadSingleChapterListener listener;
    public final Book book;
    public final Chapter chapter;

    public OrderLoadCallback(BookLoader bookLoader,
                      BookLoader.LoadSingleChapterListener listener,
                      Book book,
                      Chapter chapter) {
        this.bookLoader = bookLoader;
        this.listener = listener;
        this.book = book;
        this.chapter = chapter;
    }

    @Override
    public void onError(int errCode, String errMsg) {
        listener.onError(errCode, errMsg);
    }

    @Override
    public void onSuccess(ChapterOrderInfo info) {
        // A null response returns without notifying the listener, so the caller sees onStart with
        // no later outcome.
        if (info == null) return;

        bookLoader.logLoadTag("preLoad size:" + info.preloadCount);
        SpData.setDzPayPreloadNum(info.preloadCount);

        // needLogin is checked before the balance update, so a login prompt leaves the stored
        // coins and bonus unchanged.
        if (info.needLogin) {
            listener.onNeedLogin(info);
            return;
        }

        if (info.orderInfo != null) {
            SpData.setUserCoins(info.orderInfo.coins + "");
            SpData.setUserBonus(info.orderInfo.bonus + "");
        }

        if (info.needOrder) {
            listener.onNeedOrder(info);
            return;
        }

        // An empty chapter list also returns with no further listener call.
        if (ListUtils.isEmpty(info.list)) return;

        if (info.orderInfo != null) {
            AdjustLog.logSpendCreditsEvent(book.bookId, book.getBookName(), info.orderInfo.amountTotal);
        }

        // The first list entry is the chapter written and shown. The remaining entries are queued
        // after it loads.
        Chapter loadChapter = info.list.get(0);
        bookLoader.downloadPayChapter(book, loadChapter, new ChapterDownloadCallback(this, info));
    }

    @Override
    public void onStart() {
        listener.onStart();
    }
}
