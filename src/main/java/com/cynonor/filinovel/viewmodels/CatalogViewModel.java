/*
 * Reads every stored chapter of one book from the local database and delivers the list to
 * chapterListLiveData on the main thread.
 */
package com.cynonor.filinovel.viewmodels;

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

public class CatalogViewModel extends BaseViewModel {
    public MutableLiveData<List<Chapter>> chapterListLiveData = new MutableLiveData<>();
    public MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();

    public CatalogViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadCatalog(final String bookId){
        // The query runs inside subscribe, so subscribeOn(Schedulers.io()) keeps it off the main
        // thread. observeOn(AndroidSchedulers.mainThread()) brings the result back, because
        // setValue must be called on the main thread.
        Single.create(new SingleOnSubscribe<List<Chapter>>() {
            @Override
            public void subscribe(SingleEmitter<List<Chapter>> emitter) throws Exception {
                emitter.onSuccess(DBUtils.getChapterInstance().findAllByBookId(bookId));
            }
        }).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Chapter>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Keeps the disposable in rxObManager with the view model's other
                        // subscriptions.
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(List<Chapter> list) {
                        chapterListLiveData.setValue(list);
                    }

                    // Nothing is posted on error, so observers keep the last list they received.
                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
