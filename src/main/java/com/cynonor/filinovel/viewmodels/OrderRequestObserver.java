/*
 * Receives the bulk order info that ChapterFetchTask requested, and reaches the view model and the
 * activity through that task.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.BulkOrderInfo;

import io.reactivex.disposables.Disposable;

public class OrderRequestObserver extends BaseObserver<BulkOrderInfo> {
    public final ChapterFetchTask task;

    public OrderRequestObserver(ChapterFetchTask chapterFetchTask) {
        this.task = chapterFetchTask;
    }

    @Override
    public void onFailure(int code, String msg) {
        // Both outcomes lower the error flag that startBulkOrder raised. A failure and a null
        // reply both end in handleNoChapter, which shows a toast and finishes the activity.
        task.model.setError(false);
        task.model.handleNoChapter(task.activity);
    }

    @Override
    public void onSuccess(BulkOrderInfo bulkOrderInfo) {
        task.model.setError(false);
        // Stored before the null check, so a null reply also clears earlier info; only a non-null
        // reply is published.
        task.model.bulkOrderInfo = bulkOrderInfo;
        if (bulkOrderInfo != null) {
            task.model.bulkOrderInfoLiveData.setValue(bulkOrderInfo);
        } else {
            task.model.handleNoChapter(task.activity);
        }
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.model.rxObManager.add(d);
    }
}
