/*
 * Handles the chapter-list response that ChapterPrefetchTask requests when a book has no chapters
 * stored locally. A non-empty list is written to the chapter table and then passed on to the view
 * model's downloadNextChapters. An empty list or a failed request clears the view model's loading
 * flag and shows a toast.
 */
package com.cynonor.filinovel.ui.reader.comic.viewmodels;

import com.module.common.db.DBUtils;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ChapterListInfo;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

/**
 * 提前下载章节
 */

public class ChapterPrefetchObserver extends BaseObserver<ChapterListInfo> {
    /**
     * Supplies the view model, book id and chapter id that every callback reads.
     */
    private final ChapterPrefetchTask task;

    public ChapterPrefetchObserver(ChapterPrefetchTask task) {
        this.task = task;
    }

    @Override
    public void onSuccess(ChapterListInfo chapterListInfo) {
        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.loadingLiveData.setValue(false);
        } else {
            DBUtils.getChapterInstance().insertChapters(chapterListInfo.list);
            try {
                // A non-numeric chapterId lands in the catch and is only logged, so no download
                // info is requested.
                long id = Long.parseLong(task.file.chapterId);
                task.viewModel.downloadNextChapters(task.file.bookId, id);
            } catch (Exception e) {
                LogUtils.e(e.getMessage());
            }
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        task.viewModel.loadingLiveData.setValue(false);
        ErrorUtils.errorToast(code, msg, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        // Registered with the view model's disposable manager, alongside its other subscriptions.
        task.viewModel.rxObManager.add(d);
    }
}
