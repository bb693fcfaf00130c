/*
 * Receives the chapter catalog that ChapterLoadTask requests when the database holds no chapters
 * for the book. It stores the catalog and continues the download flow by calling loadBulkOrder on
 * the task's view model. An empty or failed response ends the flow by clearing downloadLoading and
 * showing a toast.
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

public class ChapterListObserver extends BaseObserver<ChapterListInfo> {
    /**
     * Gives access to both the view model whose LiveData it updates and the BookDetailInfo that
     * supplies the book id.
     */
    public final ChapterLoadTask task;

    public ChapterListObserver(ChapterLoadTask chapterLoadTask) {
        this.task = chapterLoadTask;
    }

    @Override
    public void onSuccess(ChapterListInfo listInfo) {
        if (listInfo == null || ListUtils.isEmpty(listInfo.list)) {
            ToastAlone.showShort(R.string.str_no_chapter_to_download);
            task.viewModel.downloadLoading.setValue(false);
            return;
        }

        // Insertion must come before loadBulkOrder, which searches the database for the first
        // undownloaded chapter and would find none without these rows.
        DBUtils.getChapterInstance().insertChapters(listInfo.list);
        //访问批量下载接口
        task.viewModel.loadBulkOrder(task.info.book.bookId);
    }

    @Override
    public void onSubscribe(Disposable d) {
        super.onSubscribe(d);
        task.viewModel.rxObManager.add(d);
    }

    @Override
    public void onFailure(int code, String msg) {
        task.viewModel.downloadLoading.setValue(false);
        ErrorUtils.errorToast(code,msg,R.string.str_no_chapter_to_download);
    }

}
