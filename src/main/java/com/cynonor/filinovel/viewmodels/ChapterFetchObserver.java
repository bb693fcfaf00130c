/*
 * Handles the chapter-list response that DownloadBookRunnable requests when the local database
 * holds no chapters for the book being downloaded. On success it stores every returned chapter and
 * hands off to the view model's downloadChapters. On an empty result or a failure it clears
 * loading3 and shows a toast.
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

public class ChapterFetchObserver extends BaseObserver<ChapterListInfo> {
    public final DownloadBookRunnable downloadRunnable;

    public ChapterFetchObserver(DownloadBookRunnable downloadRunnable) {
        this.downloadRunnable = downloadRunnable;
    }

    @Override
    public void onSuccess(ChapterListInfo chapterListInfo) {
        if (chapterListInfo == null || ListUtils.isEmpty(chapterListInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            downloadRunnable.viewModel.loading3.setValue(false);
            return;
        }
        // 拉取下来的全部保存到本地
        DBUtils.getChapterInstance().insertChapters(chapterListInfo.list);
        downloadRunnable.viewModel.downloadChapters(downloadRunnable.bookDetail.book.bookId);
    }

    @Override
    public void onFailure(int code, String message) {
        downloadRunnable.viewModel.loading3.setValue(false);
        ErrorUtils.errorToast(code, message, R.string.str_no_chapter_to_download);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        downloadRunnable.viewModel.rxObManager.add(d);
    }
}
