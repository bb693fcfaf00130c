/*
 * Checks the quick-book response before anything is saved. A null model, a null book or an empty
 * chapter list fails. So does a requested chapter that is free (price of zero or less) but arrives
 * with empty content. Otherwise the model goes to QuickOpenSaveTask on a child thread. Network
 * failures are reported with the server message after "Quick open fail ".
 */
package com.cynonor.filinovel.bookload;

import android.text.TextUtils;

import com.module.common.db.entity.Chapter;
import com.module.common.net.BaseObserver;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.model.QuickBookModel;

public class QuickOpenObserver extends BaseObserver<QuickBookModel> {
    public final BookLoader bookLoader;
    public final BookLoader.QuickOpenBookListener listener;
    public final long chapterId;
    public final String bookId;

    public QuickOpenObserver(BookLoader bookLoader,
                      BookLoader.QuickOpenBookListener listener,
                      long chapterId,
                      String bookId) {
        this.bookLoader = bookLoader;
        this.listener = listener;
        this.chapterId = chapterId;
        this.bookId = bookId;
    }

    @Override
    public void onFailure(int failType, String errorMsg) {
        listener.onFail("Quick open fail " + errorMsg);
    }

    @Override
    public void onSuccess(QuickBookModel quickBookModel) {
        if (quickBookModel == null || quickBookModel.book == null
                || ListUtils.isEmpty(quickBookModel.list)) {
            bookLoader.logLoadTag("Book or chapter list is null");
            listener.onFail("Book or chapter list is null");
            return;
        }

        boolean haveError = false;
        for (Chapter tempItem : quickBookModel.list) {
            if (tempItem == null) continue;
            // For example, with chapterId 42, an entry with id 42, price 0 and empty content
            // fails. The same entry with price 5 passes and is saved without a file. When
            // chapterId is 0, only an entry with id 0 can trigger this check. Each non-null entry
            // must have a non-null id.
            if (chapterId == tempItem.id.longValue()
                    && tempItem.price <= 0
                    && TextUtils.isEmpty(tempItem.content)) {
                bookLoader.logLoadTag("Chapter content is null");
                haveError = true;
                break;
            }
        }
        if (haveError) {
            listener.onFail("First Chapter content is null");
            return;
        }

        // Saving runs off the response thread; QuickOpenSaveTask reports onOpened or onFail to the
        // same listener.
        GnSchedulers.child(new QuickOpenSaveTask(this, quickBookModel));
    }
}
