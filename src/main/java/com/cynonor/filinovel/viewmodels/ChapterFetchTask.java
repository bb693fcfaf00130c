/*
 * Picks the starting chapter for a bulk order, requests the order info for it from a Runnable, and
 * writes its choice into the shared BulkOrderViewModel.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.base.ui.BaseActivity;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.cynonor.filinovel.service.RequestApiLib;

public class ChapterFetchTask implements Runnable {
    public final BaseActivity activity;
    public final String bookId;
    public final long presetChapterId;
    public final BulkOrderViewModel model;

    public ChapterFetchTask(BulkOrderViewModel model, long presetChapterId, String bookId, BaseActivity activity) {
        this.model = model;
        this.presetChapterId = presetChapterId;
        this.bookId = bookId;
        this.activity = activity;
    }

    @Override
    public void run() {
        // -1 means no preset, so the first chapter not yet downloaded is read from the database
        // and its index becomes nextChapterNumber. A preset id leaves nextChapterNumber unchanged.
        if (presetChapterId != -1) {
            model.chapterId = presetChapterId;
        } else {
            Chapter chapter = DBUtils.getChapterInstance().findFirstNoDownloadChapter(bookId);
            if (chapter == null) {
                model.handleNoChapter(activity);
                // postValue, which LiveData accepts from any thread, lowers the flag that
                // startBulkOrder raised.
                model.getError().postValue(false);
                return;
            }
            model.chapterId = chapter.id;
            model.nextChapterNumber = chapter.index + "";
        }

        // The observer keeps this task to reach the model and the activity.
        RequestApiLib.getInstance().getBulkOrderInfo(bookId, model.chapterId, new OrderRequestObserver(this));
    }
}
