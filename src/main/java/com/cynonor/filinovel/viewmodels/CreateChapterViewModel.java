/*
 * Sends chapter create, status and edit requests and reports each outcome to the UI. Every request
 * reports failure with setError(true) and success with setError(false) plus a value on one of two
 * LiveData fields, and every subscription's Disposable is added to rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ChapterVo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CreateChapterViewModel extends BaseViewModel {

    public MutableLiveData<Object> createResult = new MutableLiveData<>();
    /**
     * Shared by two requests: observers receive null after submitChapter and the server's reply
     * after editChapter.
     */
    public MutableLiveData<Object> editResult = new MutableLiveData<>();

    public CreateChapterViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Sends map as given to submitChapterFile; on failure only the error flag is set, with no
     * toast, unlike the other two requests.
     */
    public void createChapter(String bookId, String chapterId, final String map) {
        RequestApiLib.getInstance().submitChapterFile(bookId, chapterId, map, new BaseObserver<Object>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                setError(true);
            }

            @Override
            public void onSuccess(Object data) {
                setError(false);
                createResult.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Reports success through editResult with a null value, and failure through the error flag
     * plus a toast that falls back to str_fail.
     */
    public void submitChapter(String bookId, String chapterId, String map) {
        RequestApiLib.getInstance().updateChapterStatus(bookId, chapterId, map, new BaseObserver<Object>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                setError(true);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object data) {
                setError(false);
                editResult.setValue(null);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    /**
     * Saves the whole ChapterVo for userId; the server reply is passed on unchanged through
     * editResult.
     */
    public void editChapter(String userId, ChapterVo vo) {
        RequestApiLib.getInstance().saveChapterVo(userId, vo, new BaseObserver<Object>() {
            @Override
            public void onFailure(int errorCode, String msg) {
                setError(true);
                ErrorUtils.errorToast(errorCode, msg, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object data) {
                setError(false);
                editResult.setValue(data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }
}
