/*
 * Loads a user's followers page by page and sends follow or unfollow requests. loadFollowers
 * resets or advances pageNum through updatePage and publishes a non-empty page to
 * followersLiveData. It uses setRefresh and setError to drive the list state, and shows errors
 * only on the first page. followUser checks the network first and, on success, publishes the
 * caller's isFollowed value to followCountLiveData.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class FollowersModel extends BaseViewModel {

    /**
     * The page last requested: 1 after a refresh, otherwise one more than before. A failed page
     * keeps its number.
     */
    public int pageNum;
    public boolean isRefresh;
    public MutableLiveData<FollowersListModel> followersLiveData = new MutableLiveData<>();
    public MutableLiveData<Integer> followCountLiveData = new MutableLiveData<>();

    public FollowersModel(@NonNull Application application) {
        super(application);
    }

    private void updatePage(boolean isRefresh) {
        this.isRefresh = isRefresh;
        if (this.isRefresh) {
            this.pageNum = 1;
        } else {
            this.pageNum++;
        }
    }


    public void loadFollowers(int userId, String channelCode, boolean isRefresh) {
        updatePage(isRefresh);
        RequestApiLib.getInstance().getUserRecordList(userId, pageNum, channelCode, new BaseObserver<FollowersListModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(FollowersListModel followersListModel) {
                setError(false);

                // A page counts only when the model, its followers and their records are all
                // present and the records are non-empty.
                if (followersListModel != null && followersListModel.getFollowers() != null && !ListUtils.isEmpty(followersListModel.getFollowers().getRecords())) {
                    setRefresh(true);
                    // 将关注用户数据设置到LiveData中
                    followersLiveData.setValue(followersListModel);
                } else {
                    // An empty first page shows the error view. On later pages, loading simply
                    // stops.
                    if (pageNum == 1) {
                        setError(true);
                        setRefresh(false);
                    } else {
                        setRefresh(false);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setRefresh(false);
                // A failure on a later page only stops further loading, with no error state or
                // toast.
                if (pageNum == 1) {
                    setError(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });
    }

    public void followUser(String uniqueIdOfUser, int action, final int isFollowed) {
        // With no network the request is skipped and only setLoading(false) is signalled, so no
        // failure reaches observers.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setLoading(false);
            return;
        }
        RequestApiLib.getInstance().followUser(uniqueIdOfUser, action, new BaseObserver() {

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object obj) {

                // The server response is ignored. The value published is the isFollowed argument
                // the caller passed, not a count from the server.
                followCountLiveData.setValue(isFollowed);

            }

            @Override
            public void onFailure(int code, String msg) {
                setError(false);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

        });

    }


}
