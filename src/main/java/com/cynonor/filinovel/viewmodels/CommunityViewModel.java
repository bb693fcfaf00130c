/*
 * Drives a paged follow feed and actions on follow records. Feed pages go out on followLiveData
 * and action results on actionLiveData, and state is reported through the inherited empty, hasMore
 * and error flags. loadFollowList keeps paging state across calls: a refresh resets it, any other
 * call advances it, and each non-empty page sets the cursor lastRecordId that is sent with the
 * next request. deleteRecord, performAction and followUser each send one request; on success they
 * emit a CommunityActionBean naming what happened, and on failure they raise the error flag and
 * show a toast.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.net.BaseObserver;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

public class CommunityViewModel extends BaseViewModel {
    public MutableLiveData<FollowModel> followLiveData = new MutableLiveData<>();
    /**
     * True when the latest loadFollowList call was a refresh.
     */
    public boolean refreshing;
    private int page;
    private int loadType;
    /**
     * Id of the last record received; reset to 0 by a refresh.
     */
    private int lastRecordId;
    public MutableLiveData<CommunityActionBean> actionLiveData = new MutableLiveData<>();

    public CommunityViewModel(Application application) {
        super(application);
    }

    // 刷新时从第一页重新加载，否则加载下一页
    private void updateRefreshState(boolean refresh) {
        refreshing = refresh;
        if (refreshing) {
            loadType = 1;
            page = 1;
            lastRecordId = 0;
        } else {
            loadType = 0;
            // page advances when the request is issued, not when it succeeds: after a refresh,
            // three load-more calls send pages 2, 3 and 4 with loadType 0 and the latest cursor.
            page += 1;
        }
    }

    public void loadFollowList(int type, String filterView, boolean init, boolean noMore) {
        updateRefreshState(init);
        RequestApiLib.getInstance().getFollowList(lastRecordId, type, page, filterView, loadType, new BaseObserver<FollowModel>() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(FollowModel model) {
                // Cleared first; the branches below can set it back to true.
                setEmpty(false);
                // Data counts as present when either the record list or the recommended-user list
                // is non-empty.
                if ((model != null && model.getList() != null &&
                        !ListUtils.isEmpty(model.getList().getRecords()))
                        || (model != null && model.getRecommendUser() != null && !ListUtils.isEmpty(model.getRecommendUser().getRecommendList()))
                ) {

                    if (model.getList() != null && !ListUtils.isEmpty(model.getList().getRecords())) {
                        // The id of the page's last record becomes the cursor for the next page,
                        // even when the list is dropped just below.
                        lastRecordId = model.getList().getRecords().get(model.getList().getRecords().size() - 1).getId();
                    }
                    // For type 1 with no login, only the recommendations are shown; if there are
                    // none, the view goes empty.
                    if (type == 1 && !SpData.getLoginStatus()) {
                        model.setList(null);
                        if (model.getRecommendUser() != null && !ListUtils.isEmpty(model.getRecommendUser().getRecommendList())) {
                            followLiveData.setValue(model);
                            setHasMore(true);
                        } else {
                            setEmpty(true);
                            setHasMore(false);
                        }

                    } else {
                        // hasMore stays true whenever data arrives, so the end of the feed shows
                        // only when a later response comes back empty.
                        setHasMore(true);
                        followLiveData.setValue(model);
                    }
                } else {
                    // An empty first page, or one the caller marks noMore, shows the empty state;
                    // an empty later page, say page 3, keeps the list shown and only stops further
                    // loading.
                    if (page == 1 || noMore) {
                        setEmpty(true);
                        setHasMore(false);
                    } else {
                        setEmpty(false);
                        setHasMore(false);
                    }

                }
            }

            @Override
            public void onFailure(int code, String msg) {
                setHasMore(false);
                // Only a failed first page shows the empty state and a toast; a failed later page
                // stops loading more without a toast.
                if (page == 1) {
                    setEmpty(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                } else {
                    setEmpty(false);
                }
            }
        });
    }

    public void deleteRecord(int recordId) {
        RequestApiLib.getInstance().deleteFollowRecord(recordId, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                CommunityActionBean actionBean = new CommunityActionBean();
                actionBean.setAction("DELETE");
                // The deleted record's id is put into noticeUserId as a string, with the fixed
                // action DELETE.
                actionBean.setNoticeUserId("" + recordId);
                actionLiveData.setValue(actionBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }

    public void performAction(int recordId, String action, boolean gesture) {
        RequestApiLib.getInstance().operateFollowRecord(recordId, action, gesture, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                CommunityActionBean actionBean = new CommunityActionBean();
                // The action string is echoed back as given; gesture is only sent with the
                // request.
                actionBean.setAction(action);
                actionBean.setNoticeUserId("" + recordId);
                actionLiveData.setValue(actionBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }

        });
    }

    public void followUser(String followUserId, int followUserFaceId, int postion, int layoutType) {
        RequestApiLib.getInstance().followUser(followUserId, followUserFaceId, new BaseObserver() {
            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }

            @Override
            public void onSuccess(Object o) {
                CommunityActionBean actionBean = new CommunityActionBean();
                actionBean.setAction("FOLLOW");
                actionBean.setNoticeUserId("" + followUserId);
                // Position and layoutType are not sent in the request; they come back unchanged in
                // the FOLLOW event.
                actionBean.setPostion(postion);
                actionBean.setLayoutType(layoutType);
                actionLiveData.setValue(actionBean);
            }

            @Override
            public void onFailure(int code, String msg) {
                setError(true);
                ErrorUtils.errorToast(code, msg, R.string.str_fail);
            }
        });
    }
}
