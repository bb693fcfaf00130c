/*
 * Takes the answer to a download task's chapter-list request. On success it stores the chapters
 * and calls the task's view model to download the book's missing chapters. A null answer, an empty
 * list or a failure instead resets the view model's downloading flag and shows a toast. The
 * subscription is added to the view model's rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import com.module.common.db.DBUtils;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ChapterDownloadTaskObserver extends BaseObserver<ChapterListInfo> {
    public final ChapterDownloadTask task;

    public ChapterDownloadTaskObserver(ChapterDownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(int errorCode, String msg) {
        task.viewModel.downloading.setValue(false);
        ErrorUtils.errorToast(errorCode, msg, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSuccess(ChapterListInfo listInfo) {
        // A null answer and an empty list are treated the same, as no chapters to download.
        if (listInfo == null || ListUtils.isEmpty(listInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.downloading.setValue(false);
            return;
        }
        // The chapters are stored before downloadMissingChapters is called for this book.
        DBUtils.getChapterInstance().insertChapters(listInfo.list);
        task.viewModel.downloadMissingChapters(task.detail.book.bookId);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxObManager.add(d);
    }
}
