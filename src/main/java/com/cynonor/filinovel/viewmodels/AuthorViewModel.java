/*
 * Loads a paged author profile and sends follow requests. loadAuthorInfo skips empty or "0" ids,
 * sets pageIndex through updatePage, and posts the response to authorInfo or sets the inherited
 * error flag. requestAuthorAction calls followUser with a type code and reports the outcome in
 * operationResult. Both register their subscriptions with rxObManager.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.AuthorNewInfo;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class AuthorViewModel extends BaseViewModel {

    public MutableLiveData<AuthorNewInfo> authorInfo = new MutableLiveData<>();
    public MutableLiveData<Boolean> operationResult = new MutableLiveData<>();
    /**
     * Holds the refresh flag of the latest load; it is set before the request is sent.
     */
    public boolean isRefresh;
    public int pageIndex;

    public AuthorViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * pageIndex starts at 0, so a first call without refresh also asks for page 1. A refresh
     * followed by two plain loads requests pages 1, 2 and 3.
     */
    private void updatePage(boolean refresh) {
        this.isRefresh = refresh;
        if (refresh) {
            pageIndex = 1;
        } else {
            pageIndex++;
        }
    }

    public void loadAuthorInfo(String authorId, boolean refresh) {
        // For these ids no request is sent and the paging state is left unchanged.
        if (TextUtils.isEmpty(authorId) || TextUtils.equals(authorId, "0")) {
            return;
        }
        // pageIndex advances before the request and is not restored on failure, so the next
        // non-refresh call asks for the following page.
        updatePage(refresh);
        RequestApiLib.getInstance().getAuthorNewInfo(authorId, pageIndex, new BaseObserver<AuthorNewInfo>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                setError(true);
                ErrorUtils.errorToast(errorCode, errorMessage, "");
            }

            @Override
            public void onSuccess(AuthorNewInfo data) {
                // A response without author info counts as an error and leaves authorInfo
                // unchanged.
                if (data == null || data.getAuthorInfo() == null) {
                    setError(true);
                } else {
                    authorInfo.setValue(data);
                    setError(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void requestAuthorAction(String bookId, int type) {

        // Offline, only setLoading(false) is called; operationResult gets no value, so observers
        // see no outcome.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setLoading(false);
            return;
        }

        RequestApiLib.getInstance().followUser(bookId, type, new BaseObserver() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                // A failure posts false and shows a toast with R.string.str_fail alongside the
                // server's code and message.
                operationResult.setValue(false);
                ErrorUtils.errorToast(errorCode, errorMessage, R.string.str_fail);
            }

            @Override
            public void onSuccess(Object data) {
                operationResult.setValue(true);
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

        });

    }



}
