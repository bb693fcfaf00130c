/*
 * Posts paragraph comments and reports read progress for a book chapter. addParagraph sends the
 * content with type 0 and a paragraph id that Md5Util builds from the book id, chapter id and
 * paragraph text. It then sets the inherited success flag. requestChapter reads the chapter from
 * the local database and reports its index with progress 0; its result is ignored.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;
import com.cynonor.filinovel.utils.Md5Util;

import io.reactivex.disposables.Disposable;

public class AddParagraphViewModel extends BaseViewModel {

    public AddParagraphViewModel(@NonNull Application application) {
        super(application);
    }

    public void addParagraph(String bookId, String chapterId, String content, String paragraph) {
        // Two calls with the same book, chapter and paragraph text produce the same paragraph id.
        RequestApiLib.getInstance().publishParagraphComment(bookId, chapterId, content, 0,
                Md5Util.getParagraphId(bookId, chapterId, paragraph), new BaseObserver() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                setSuccess(false);
                // The server's code and message are passed along with R.string.str_book_find_null
                // to ErrorUtils.errorToast.
                ErrorUtils.errorToast(errorCode, errorMessage, R.string.str_book_find_null);
            }

            @Override
            public void onSuccess(Object o) {
                setSuccess(true);

            }
        });


    }

    public void requestChapter(String bookId, String chapterId) {

        Chapter chapter = DBUtils.getChapterInstance().findChapterInfo(bookId, chapterId);
        // Without a local chapter record there is no index to report, so no request is sent.
        if (chapter == null) return;
        int chapterIndex = chapter.index;
        RequestApiLib.getInstance().reportReadProgress(bookId, chapterId, chapterIndex,
                0L, new BaseObserver() {
                    @Override
                    public void onFailure(int errorCode, String errorMessage) {

                    }

                    @Override
                    public void onSuccess(Object o) {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        // The subscription is registered with the inherited rxObManager.
                        rxObManager.add(d);
                    }
                });

    }

}
