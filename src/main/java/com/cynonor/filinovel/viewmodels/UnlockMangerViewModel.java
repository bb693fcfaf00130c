/*
 * Loads the books on the local shelf off the main thread and publishes them through shelfBooks. It
 * signals the outcome through setError: true when a non-empty list arrived, and false when the
 * list is empty or the read failed.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.db.DBUtils;
import com.module.common.db.entity.Book;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleObserver;
import io.reactivex.SingleOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class UnlockMangerViewModel extends BaseViewModel {
    public MutableLiveData<List<Book>> shelfBooks = new MutableLiveData<>();

    public UnlockMangerViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadShelfBooks() {
        Single.create(new SingleOnSubscribe<List<Book>>() {
                    @Override
                    public void subscribe(@NonNull SingleEmitter<List<Book>> emitter) throws Exception {
                        // The database read runs on the io scheduler set by subscribeOn, and the
                        // result is delivered on the main thread because of observeOn.
                        emitter.onSuccess(DBUtils.getBookInstance().findAllShelfBooks());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new SingleObserver<List<Book>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // The subscription joins rxObManager from the base view model.
                        rxObManager.add(d);
                    }

                    @Override
                    public void onSuccess(@NonNull List<Book> list) {
                        // A null or empty list only calls setError(false) and leaves shelfBooks at
                        // its previous value; onError does the same.
                        if (null == list || list.size() <= 0) {
                            setError(false);
                            return;
                        }
                        setError(true);
                        shelfBooks.setValue(list);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        setError(false);
                    }
                });

    }
}
