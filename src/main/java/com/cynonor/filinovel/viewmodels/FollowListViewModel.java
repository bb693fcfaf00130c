/*
 * Loads a paged list of followed users and follows users from it. Each request sends both a page
 * number and the lastNoticeId cursor taken from the previous non-empty response, and a refresh
 * resets both. followUser reports success by posting the row index it was given to position.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.FollowingListModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class FollowListViewModel extends BaseViewModel {
    private int page;
    /**
     * Cursor sent with each page request. It is 0 after a refresh and updated only by responses
     * that contain records.
     */
    private long lastNoticeId;
    public boolean refreshing;
    /**
     * Receives each non-empty page as the whole model.
     */
    public MutableLiveData<FollowingListModel> followList = new MutableLiveData<>();
    public MutableLiveData<Integer> position = new MutableLiveData<>();

    public FollowListViewModel(Application application) {
        super(application);
    }

    private void updatePageState(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page = 1;
            lastNoticeId = 0;
        } else {
            page++;
        }
    }

    /**
     * A non-empty page stores the new cursor, sets hasMore and posts the model. An empty page 1
     * marks the list empty, and an empty later page only stops load-more.
     */
    public void loadFollowList(int pageType, boolean isRefresh) {
        updatePageState(isRefresh);
        RequestApiLib.getInstance().getFollowingList(pageType, page, lastNoticeId, new BaseObserver<FollowingListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(FollowingListModel followingListModel) {
                setEmpty(false);
                if (followingListModel != null && followingListModel.getNotices() != null
                        && !ListUtils.isEmpty(followingListModel.getNotices().getRecords())) {
                    // An empty or failed page leaves the cursor unchanged, so the next load-more
                    // resends the same one.
                    lastNoticeId = followingListModel.getLastNoticeId();
                    setHasMore(true);
                    followList.setValue(followingListModel);
                } else if (page == 1) {
                    setEmpty(true);
                    setHasMore(false);
                } else {
                    setHasMore(false);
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

    /**
     * While offline it calls setError(false) and returns before sending any request.
     */
    public void followUser(String noticeUserId, int pageType, final int targetPosition) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setError(false);
            return;
        }
        RequestApiLib.getInstance().followUser(noticeUserId, pageType, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                // Echoes the caller's targetPosition so the observer can find the affected row.
                position.setValue(targetPosition);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }
}
