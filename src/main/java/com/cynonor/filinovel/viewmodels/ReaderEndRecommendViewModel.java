/*
 * Fetches the recommendation shown at a book's end and reports the result through recommendData
 * and the error flag. Separately, trackRecommend reports a recommend event for a book through
 * recordShare. The two requests share no state.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.cynonor.filinovel.model.BookEndRecommendModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class ReaderEndRecommendViewModel extends BaseViewModel {

    public MutableLiveData<BookEndRecommendModel> recommendData = new MutableLiveData<>();
    public ReaderEndRecommendViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * A null or empty bookId sends nothing; otherwise recordShare is called with type 1 and an
     * empty third argument, and its outcome is not observed.
     */
    public void trackRecommend(String bookId) {
        if (TextUtils.isEmpty(bookId)) {
            return;
        }

        RequestApiLib.getInstance().recordShare(1, bookId,"", new BaseObserver() {
                    @Override
                    public void onFailure(int code, String msg) {

                    }

                    @Override
                    public void onSuccess(Object data) {
                    }

                });
    }


    public void loadRecommend(String bookId, String chapterId) {
        RequestApiLib.getInstance().getBookEndRecommend(bookId, chapterId
                , new BaseObserver<BookEndRecommendModel>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        setError(true);
                        ErrorUtils.errorToast(code, msg, "");
                    }

                    @Override
                    public void onSuccess(BookEndRecommendModel bookEndRecommendModel) {
                        // A model counts only when its type is non-empty; a null model or empty
                        // type raises the error flag and leaves recommendData as it was.
                        if (bookEndRecommendModel != null &&
                                !TextUtils.isEmpty(bookEndRecommendModel.getType())) {
                            recommendData.setValue(bookEndRecommendModel);
                            setError(false);
                        } else {
                            setError(true);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        rxObManager.add(d);
                    }
                });
    }
}
