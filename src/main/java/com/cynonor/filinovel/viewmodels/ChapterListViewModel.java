/*
 * Backs an author's chapter list. loadWritingChapters pages through a book's writing chapters and
 * publishes the book and the chapter page separately. The three submit methods send status, order
 * and draft changes and report the outcome through setSuccess. pageNumber starts at 0, and
 * updatePageIndex sets it before each list request.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.entity.Book;
import com.module.common.net.BaseObserver;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.ListUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ChapterListViewModel extends BaseViewModel {
    public MutableLiveData<WritingChapterModel> writingChapterLiveData = new MutableLiveData<>();
    public MutableLiveData<Book> bookLiveData = new MutableLiveData<>();
    //分页
    public int pageNumber;
    /**
     * Holds the refresh choice from the most recent loadWritingChapters call.
     */
    public boolean isRefresh;

    public ChapterListViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Example: a refresh gives page 1, and two calls without refresh after it give 2 and then 3.
     */
    private void updatePageIndex(boolean _isRefresh) {
        isRefresh = _isRefresh;
        if (isRefresh) {
            pageNumber = 1;
        } else {
            pageNumber++;
        }
    }

    public void loadWritingChapters(final boolean _isRefresh, final String bookId, int showRejected) {
        updatePageIndex(_isRefresh);
        RequestApiLib.getInstance().getWritingChapters(bookId, showRejected, pageNumber, new BaseObserver<WritingChapterModel>() {
            @Override
            public void onFailure(int code, String msg) {
                // A failure stops refresh. Only the first page raises the error flag, so chapters
                // already shown remain.
                setRefresh(false);
                if (pageNumber == 1) {
                    setError(true);
                }
            }

            @Override
            public void onSuccess(WritingChapterModel writingChapterModel) {
                setError(false);

                // The book is published whenever the reply has one, even when its chapter records
                // are empty.
                if (writingChapterModel != null && writingChapterModel.getBook() != null) {
                    bookLiveData.setValue(writingChapterModel.getBook());
                }

                // Only a non-empty record list counts as data. An empty first page is an error and
                // stops loading; an empty later page only clears the error flag and leaves the
                // refresh state as it was.
                if (writingChapterModel != null && writingChapterModel.getChapters() != null && !ListUtils.isEmpty(writingChapterModel.getChapters().getRecords())) {
                    writingChapterLiveData.setValue(writingChapterModel);

                    setRefresh(true);
                } else {
                    if (pageNumber == 1) {
                        setError(true);
                        setRefresh(false);
                    } else {
                        setError(false);
                    }
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Success and failure both go through setSuccess; on failure errorToast gets str_fail as its
     * fallback text.
     */
    public void submitChapterEdit(String bookId, String chapterId, String status) {
        RequestApiLib.getInstance().updateChapterStatus(bookId, chapterId, status, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                setSuccess(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object obj) {
                setSuccess(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Sends chapterIndex for the given chapter and reports the outcome through setSuccess, as
     * submitChapterEdit does.
     */
    public void submitChapterSort(String bookId, String chapterId, int chapterIndex) {
        RequestApiLib.getInstance().updateChapterStatusCode(bookId, chapterId, chapterIndex, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                setSuccess(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object obj) {
                setSuccess(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Of the three submit methods, only this one also shows a toast on success.
     */
    public void submitChapterPublish(String bookId, String chapterId, String isDraft) {
        RequestApiLib.getInstance().updateChapterDraftStatus(bookId, chapterId, isDraft, new BaseObserver() {
            @Override
            public void onFailure(int code, String msg) {
                setSuccess(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object obj) {
                setSuccess(true);
                ToastAlone.showShort(R.string.str_writing_action_success);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

}
