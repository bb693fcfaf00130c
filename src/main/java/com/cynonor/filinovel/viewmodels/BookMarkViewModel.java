/*
 * Loads and deletes a book's bookmarks in the local database. loadBookMarks queries on an io
 * thread and sets bookMarks on the main thread. deleteBookMark removes one mark on a background
 * thread and does not touch bookMarks, which keeps the old list until loadBookMarks runs again.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.BookMark;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.cynonor.filinovel.model.BookMarkInfo;
import com.cynonor.filinovel.model.BookMarkItem;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class BookMarkViewModel extends BaseViewModel {
    public MutableLiveData<List<BookMark>> bookMarks = new MutableLiveData<>();

    public BookMarkViewModel(@NonNull Application application) {
        super(application);
    }


    public void deleteBookMark(final BookMarkInfo info, final BookMarkItem item) {
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                // A mark is matched by book id and chapter id from info, plus start position, mark
                // time and content from item, so both arguments must be non-null.
                DBUtils.getBookMarkInstance().deleteMark(info.getBookId(), info.getChapterId(),
                        item.getStartPos(), item.getMarkTime(), item.getContent());
            }
        });
    }

    public void loadBookMarks(final String bookId) {
        Single.create(new SingleOnSubscribe<List<BookMark>>() {
            @Override
            public void subscribe(SingleEmitter<List<BookMark>> emitter) throws Exception {
                List<BookMark> bookMarkInfos = DBUtils.getBookMarkInstance().getMarksbyBookID(bookId);
                // If the query returned null, this call would throw inside subscribe; the error
                // would then go to onError, which only prints it, and bookMarks would stay
                // unchanged.
                ALog.e(bookMarkInfos.toString());
                emitter.onSuccess(bookMarkInfos);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<BookMark>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(List<BookMark> bookMarks) {
                BookMarkViewModel.this.bookMarks.setValue(bookMarks);
            }

            @Override
            public void onError(Throwable e) {
                e.printStackTrace();
            }
        });
    }


}
