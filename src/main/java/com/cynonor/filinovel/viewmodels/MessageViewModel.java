/*
 * Loads notifications page by page into messageList. Whenever page 1 contains records, it saves
 * the first record's id in SpData as the last notification id. page and refreshing are set by
 * updatePageState before each request.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.NotifyMessageModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class MessageViewModel extends BaseViewModel {
    public boolean refreshing;
    private int page;

    public MutableLiveData<NotifyMessageModel> messageList = new MutableLiveData<>();
    public MutableLiveData<Boolean> empty = new MutableLiveData<>();

    public MessageViewModel(Application application) {
        super(application);
    }

    /**
     * A refresh resets page to 1; any other call increments it. Because page starts at 0, the
     * first non-refresh call also requests page 1.
     */
    private void updatePageState(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadMessages(boolean isRefresh) {
        updatePageState(isRefresh);
        RequestApiLib.getInstance().getNotifications(page, new BaseObserver<NotifyMessageModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(NotifyMessageModel notifyMessageModel) {
                setEmpty(false);
                // A null model is treated like an empty page. The records list is reached through
                // getNotifications() without a separate null check on that object.
                if (notifyMessageModel != null && notifyMessageModel.getNotifications().getRecords() != null
                        && !ListUtils.isEmpty(notifyMessageModel.getNotifications().getRecords())) {
                    if (page == 1) {
                        // Saved only from page 1, so loading more pages never changes the stored
                        // id.
                        SpData.setLastnotificationsid(notifyMessageModel.getNotifications().getRecords().get(0).getId());
                    }
                    messageList.setValue(notifyMessageModel);
                    // hasMore stays true after any page with records. An empty page 1 turns it
                    // off.
                    setHasMore(true);
                } else if (page == 1) {
                    setEmpty(true);
                    setHasMore(false);
                } else {
                    setEmpty(false);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

                setHasMore(false);
                // Only a first-page failure marks the list empty and shows a toast.
                if (page == 1) {
                    setEmpty(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });
    }
}
