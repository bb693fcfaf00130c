/*
 * Handles the order response for a background preload, so errors and start are ignored and no UI
 * is told anything. On success it updates stored balances, merges the returned chapters into the
 * book's chapter data, and queues every returned chapter. The queue's key dedupe drops any already
 * pending.
 */
package com.cynonor.filinovel.bookload;

import com.module.common.db.entity.Chapter;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.ChapterOrderInfo;

public class PreloadCallback implements BaseLoader.LoadChapterAndOrderListener {
    public final PreloadTask task;

    public PreloadCallback(PreloadTask task) {
        this.task = task;
    }

    @Override
    public void onError(int errCode, String errMsg) {
    }

    @Override
    public void onSuccess(ChapterOrderInfo info) {
        if (info == null) {
            return;
        }

        int preloadTimes = info.preloadCount;
        // Only a positive count replaces the stored preload number, unlike the reader callbacks,
        // which store any value.
        if (preloadTimes > 0) {
            SpData.setDzPayPreloadNum(preloadTimes);
        }

        if (info.orderInfo != null) {
            SpData.setUserCoins(info.orderInfo.coins + "");
            SpData.setUserBonus(info.orderInfo.bonus + "");
        }

        if (ListUtils.isEmpty(info.list)) {
            return;
        }

        task.bookLoader.logLoadTag("PreLoad size：" + info.list.size());
        // Uses the singleton rather than task.bookLoader for the merge, while downloads go to
        // task.bookLoader's queue.
        BookLoader.getInstance().mergeChapters(info.list, task.book.bookId, false);
        // Nothing is skipped here, since no chapter from this response has been written yet.
        for (Chapter tempChapter : info.list) {
            task.bookLoader.enqueueDownload(task.book, tempChapter);
        }
    }

    @Override
    public void onStart() {
    }
}
