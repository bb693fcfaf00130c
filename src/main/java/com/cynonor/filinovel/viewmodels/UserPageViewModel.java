/*
 * Loads an author's community page page by page and follows that author. Every successful response
 * is posted to authorInfo, even one with no books. The empty and hasMore states are judged only
 * from the book-list records. followAuthor reports success as a CommunityActionBean built on the
 * client.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.NetworkUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.AuthorCommunityModel;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class UserPageViewModel extends BaseViewModel {
    private int page;
    public boolean refreshing;

    public MutableLiveData<AuthorCommunityModel> authorInfo = new MutableLiveData<>();
    public MutableLiveData<CommunityActionBean> actionResult = new MutableLiveData<>();

    public UserPageViewModel(Application application) {
        super(application);
    }

    /**
     * A refresh resets page to 1; any other call increments it, for example pages 1, 2, 3 for
     * refresh and two load-mores.
     */
    private void updatePageState(boolean isRefresh) {
        refreshing = isRefresh;
        if (isRefresh) {
            page = 1;
        } else {
            page++;
        }
    }

    public void loadUserPage(final String userId, boolean isRefresh) {
        updatePageState(isRefresh);
        // The userId is sent unchanged with every page request, so paging assumes the same author
        // across calls.
        RequestApiLib.getInstance().getAuthorCommunity(page, userId, new BaseObserver<AuthorCommunityModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(AuthorCommunityModel authorCommunityModel) {
                setEmpty(false);
                // Posted before the records check, so an empty or null response still reaches
                // observers of authorInfo.
                authorInfo.setValue(authorCommunityModel);
                if (authorCommunityModel != null && authorCommunityModel.getBookList() != null
                        && !ListUtils.isEmpty(authorCommunityModel.getBookList().getRecords())) {
                    // hasMore follows only from book records. Any non-empty page keeps it true
                    // until an empty page arrives.
                    setHasMore(true);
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
                // Only a first-page failure marks the page empty and shows a toast; later failures
                // just stop paging.
                if (page == 1) {
                    setEmpty(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                }
            }
        });

    }

    /**
     * Offline calls return before any request, after calling setError(false).
     */
    public void followAuthor(String targetId, int followAction) {
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            setError(false);
            return;
        }
        // followAction is passed as followUser's second argument, the slot FollowListViewModel
        // fills with pageType.
        RequestApiLib.getInstance().followUser(targetId, followAction, new BaseObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                // The bean always carries the action "FOLLOW" and the target id, whatever
                // followAction value was sent.
                CommunityActionBean actionBean = new CommunityActionBean();
                actionBean.setAction("FOLLOW");
                actionBean.setNoticeUserId(targetId);
                actionResult.setValue(actionBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure sets the error state and shows a toast with str_fail as the fallback.
                setError(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }
}
