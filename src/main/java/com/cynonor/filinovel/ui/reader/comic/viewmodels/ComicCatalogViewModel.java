/*
 * Loads the chapters stored locally for one book and publishes them through the chapters LiveData.
 * The database query runs on an RxJava io thread, and the result is delivered on the Android main
 * thread. The subscription is handed to the base view model's rxObManager.
 */
package com.cynonor.filinovel.ui.reader.comic.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Chapter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class ComicCatalogViewModel extends BaseViewModel {

    public MutableLiveData<List<Chapter>> chapters = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public ComicCatalogViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 查询本地缓存章节
     *
     * @param bookId
     */

    public void loadChapters(String bookId) {

        // The Single wraps a synchronous DB call. subscribeOn(io) moves that call off the main
        // thread even though it is chained after observeOn.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {

            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId));
            }

        }).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new SingleObserver<List<Chapter>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Handing the Disposable to rxObManager keeps the running query reachable for
                // disposal by the base view model.
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(List<Chapter> value) {
                // This runs on the main thread because of observeOn, so setValue is allowed here.
                chapters.setValue(value);
            }

            @Override
            public void onError(Throwable e) {

            }
        });
    }

}
