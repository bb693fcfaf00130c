/*
 * Shows one community post: it loads the record whose id arrives in the intent through the view
 * model, then renders it in a follow view, with a status view for the loading, error and empty
 * states. Taps on the follow view (delete menu, share, like, reminder, follow, open original) call
 * the view model with the id of the record's forward part or its original part. Each action result
 * comes back on the view model's action live data and is re-posted on RxBus under one code per
 * action. onBusEvent handles those same codes by passing the bean to applyAction, which edits the
 * cached record in place and rebinds it. loadData requests postId, which initView fills from the
 * intent.
 */
package com.cynonor.filinovel.ui.community;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.NetworkUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ActivityCommunityDetailBinding;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.ui.dialog.CenterCommonDialog;
import com.cynonor.filinovel.ui.dialog.CommunityShareDialog;
import com.cynonor.filinovel.ui.dialog.DeleteMenuDialog;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.CommunityDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class CommunityDetailActivity extends BaseActivity {

    /**
     * Set from the "id" extra in initView; stays 0 when the intent is null or has no such extra,
     * and loadData still requests it.
     */
    private int postId;

    /**
     * Latest record delivered by the view model; applyAction mutates this same object and rebinds
     * it, and does nothing while it is still null.
     */
    private FollowRecordsBean followRecord;

    /**
     * Built on the first item-view click and reused afterwards; its item listener is replaced on
     * every click so the captured record id belongs to the tapped record.
     */
    private DeleteMenuDialog deleteMenu = null;

    /**
     * Opens the detail page of the post with this record id.
     */
    public static void launch(Activity activity, int recordId) {
        // The "id" key must match the key initView reads, or the page requests post 0.
        Intent intent = new Intent(activity, CommunityDetailActivity.class);
        intent.putExtra("id", recordId);
        activity.startActivity(intent);
    }

    @Override
    public BaseViewModel createViewModel() {
        // Delegates to obtainViewModel; every later use of viewModel in this class casts it back
        // to CommunityDetailViewModel.
        return obtainViewModel();
    }

    @Override
    public void initObserver() {
        ((CommunityDetailViewModel) viewModel).followRecords.observe(this, new Observer<FollowRecordsBean>() {
            @Override
            public void onChanged(FollowRecordsBean followRecordsBean) {
                // bindFollowRecord ignores null, so a null emission leaves the last shown record
                // and the cached followRecord unchanged.
                bindFollowRecord(followRecordsBean);
            }
        });

        ((CommunityDetailViewModel) viewModel).actionLiveData.observe(this, new Observer<CommunityActionBean>() {
            @Override
            public void onChanged(CommunityActionBean communityActionBean) {
                // Loading is dismissed before dispatch, so the spinner opened by a click handler
                // closes even when the action string matches none of the four branches.
                dismissLoading();
                handleAction(communityActionBean);
            }
        });

        ((CommunityDetailViewModel) viewModel).getError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean refresh) {
                // handleRefresh only closes the loading dialog when the value is true; false
                // leaves it as it is.
                handleRefresh(refresh);
            }
        });

        ((CommunityDetailViewModel) viewModel).getEmpty().observe(this, finished -> handleLoadFinished(finished));
    }

    private void bindFollowRecord(FollowRecordsBean record) {
        if (record == null) {
            return;
        }
        // Cached before binding so that later bus events reaching applyAction update the object
        // the view shows.
        followRecord = record;
        ((ActivityCommunityDetailBinding) binding).followView.setOriginPge(1);
        ((ActivityCommunityDetailBinding) binding).followView.bindRecord(followRecord, true);
    }

    // 将操作结果通过总线分发
    private void handleAction(CommunityActionBean bean) {
        // Maps each action string to one bus code: DELETE to 10060, LIKE to 10059, REMINDER to
        // 10061 and FOLLOW to 10058; any other string is dropped. onBusEvent below matches the
        // same four codes and calls applyAction, so code and action must stay paired on both
        // sides.
        if (bean == null) {
            return;
        }
        String action = bean.getAction();
        if ("DELETE".equals(action)) {
            RxBus.getDefault().post(new BusEvent(10060, bean));
        } else if ("LIKE".equals(action)) {
            RxBus.getDefault().post(new BusEvent(10059, bean));
        } else if ("REMINDER".equals(action)) {
            RxBus.getDefault().post(new BusEvent(10061, bean));
        } else if ("FOLLOW".equals(action)) {
            RxBus.getDefault().post(new BusEvent(10058, bean));
        }
    }

    private void handleRefresh(Boolean refresh) {
        // True only closes the loading dialog; the status view is not touched here.
        if (refresh) {
            dismissLoading();
        }
    }

    private void handleLoadFinished(Boolean finished) {
        // The status view is hidden on every emission and the empty message is shown only for
        // true, so false reveals the loaded content.
        hideStatusView();
        if (finished) {
            showEmptyView();
        }
    }

    /**
     * Updates the cached record from an action result without reloading from the server. It
     * returns early for a null bean, an empty notice user id or no loaded record. The part to
     * change is chosen by the record's source: 2 means the forward part, anything else means the
     * original part. After any branch, or none, the record is rebound so the view matches the
     * edited flags and counts.
     */
    public void applyAction(CommunityActionBean bean) {
        if (bean == null) {
            return;
        }
        // 防御式判断
        String noticeUserItemId = bean.getNoticeUserId();
        if (StringUtil.isEmpty(noticeUserItemId)) {
            return;
        }
        if (followRecord == null) {
            return;
        }
        // 原始动态id
        int originItemId = followRecord.getId();
        int futureType = followRecord.getSource();
        String userId = bean.getNoticeUserId();
        String action = bean.getAction();
        FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse = followRecord.getForwardNewsResponse();
        FollowRecordsBean.OriginNewsResponseBean originNewsResponse = followRecord.getOriginNewsResponse();
        String typeFlag = null;
        // Set only when the bean's source is 1; it makes a LIKE on a forwarded record (source 2)
        // update the original part instead of the forward part.
        if (bean.getSource() == 1) {
            typeFlag = "isOrigin";
        }
        if ("FOLLOW".equals(action)) {
            // FOLLOW flips the following flag only on the chosen part, and only when that part's
            // user id equals the notice user id; otherwise nothing changes before the rebind.
            if (futureType == 2) {
                if (userId.equals(forwardNewsResponse.getUserId())) {
                    forwardNewsResponse.setFollowingFlag(!forwardNewsResponse.isFollowingFlag());
                }
            } else {
                if (userId.equals(originNewsResponse.getUserId())) {
                    originNewsResponse.setFollowingFlag(!originNewsResponse.isFollowingFlag());
                }
            }
        } else if ("LIKE".equals(action) && userId.equals(originItemId + "")) {
            // Liking adds one and unliking subtracts one, clamped at zero. Example: count 5 and
            // liked becomes 4 and not liked; count 0 and liked stays 0 and becomes not liked.
            if (futureType == 2 && !"isOrigin".equals(typeFlag)) {
                boolean likeFlag = forwardNewsResponse.isLikeFlag();
                if (!likeFlag) {
                    forwardNewsResponse.setLikeCount(forwardNewsResponse.getLikeCount() + 1);
                } else {
                    forwardNewsResponse.setLikeCount(forwardNewsResponse.getLikeCount() - 1 < 0 ? 0 : forwardNewsResponse.getLikeCount() - 1);
                }
                forwardNewsResponse.setLikeFlag(!likeFlag);
            } else {
                boolean likeFlag = originNewsResponse.isLikeFlag();
                if (!likeFlag) {
                    originNewsResponse.setLikeCount(originNewsResponse.getLikeCount() + 1);
                } else {
                    originNewsResponse.setLikeCount(originNewsResponse.getLikeCount() - 1 < 0 ? 0 : originNewsResponse.getLikeCount() - 1);
                }
                originNewsResponse.setLikeFlag(!likeFlag);
            }
        } else if ("REMINDER".equals(action) && userId.equals(originItemId + "")) {
            // Reminder toggling works like the like counter, but it ignores typeFlag and picks the
            // part only by the record's source.
            if (futureType == 2) {
                boolean reminderFlag = forwardNewsResponse.isReminderFlag();
                if (!reminderFlag) {
                    forwardNewsResponse.setReminderCount(forwardNewsResponse.getReminderCount() + 1);
                } else {
                    forwardNewsResponse.setReminderCount(forwardNewsResponse.getReminderCount() - 1 < 0 ? 0 : forwardNewsResponse.getReminderCount() - 1);
                }
                forwardNewsResponse.setReminderFlag(!reminderFlag);
            } else {
                boolean reminderFlag = originNewsResponse.isReminderFlag();
                if (!reminderFlag) {
                    originNewsResponse.setReminderCount(originNewsResponse.getReminderCount() + 1);
                } else {
                    originNewsResponse.setReminderCount(originNewsResponse.getReminderCount() - 1 < 0 ? 0 : originNewsResponse.getReminderCount() - 1);
                }
                originNewsResponse.setReminderFlag(!reminderFlag);
            }
        } else if ("DELETE".equals(action) && userId.equals(originItemId + "")) {
            // A delete of this record replaces the content with the empty message; the rebind that
            // follows still runs on the cached record.
            showEmptyView();
        }

        ((ActivityCommunityDetailBinding) binding).followView.bindRecord(followRecord, true);
    }

    public CommunityDetailViewModel obtainViewModel() {
        // Casts the instance returned by getActivityViewModel for CommunityDetailViewModel;
        // createViewModel returns this same call.
        return (CommunityDetailViewModel) getActivityViewModel(CommunityDetailViewModel.class);
    }

    @Override
    public void initView() {
        super.initView();
        ((ActivityCommunityDetailBinding) binding).titleBar.setCenterText(getResources().getString(R.string.str_post_detail));

        // A null intent returns here with postId still 0, and the title set above stays in place.
        Intent intent = getIntent();
        if (intent == null) {
            return;
        }
        postId = intent.getIntExtra("id", 0);
    }

    @Override
    public void initData() {
        // The first load runs through the same loadData method that the retry clicks and bus code
        // 10002 use.
        loadData();
    }

    public void loadData() {
        // Without a network only the error state is shown and no request is sent; that state's
        // retry click calls loadData again.
        if (!NetworkUtils.getInstance().isNetworkAvailable()) {
            ((ActivityCommunityDetailBinding) binding).statusView.showErrorState();
        } else {
            // The loading state stays until the empty live data fires, since handleLoadFinished is
            // what hides the status view.
            showLoadingStatus();
            ((CommunityDetailViewModel) viewModel).loadFollowRecords(postId);
        }
    }

    /**
     * Used both for an empty result from the view model and for a local delete in applyAction.
     */
    private void showEmptyView() {
        ((ActivityCommunityDetailBinding) binding).statusView.showBackgroundMessage(getResources().getString(R.string.str_author_post_empty),
                ContextCompat.getDrawable(this, R.drawable.ic_author_post_empty),
                ContextCompat.getDrawable(this, R.color.white));
    }

    private void showLoadingStatus() {
        ((ActivityCommunityDetailBinding) binding).statusView.showLoading();
    }

    private void hideStatusView() {
        ((ActivityCommunityDetailBinding) binding).statusView.hideStatus();
    }

    @Override
    public void initListener() {
        ((ActivityCommunityDetailBinding) binding).titleBar.setLeftIv(new TitleCommonView.ClickListener() {
            @Override
            public void onClick(View v) {
                // The page is finished first, and then the click is reported to the analytics
                // helper.
                finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        ((ActivityCommunityDetailBinding) binding).followView.setFollowListener(new FollowListener() {
            // Opens the delete drop-down for a record. Fast repeat taps are dropped first; a
            // logged-out user is sent to login; a null bean is ignored. The id to delete starts as
            // the record's own id and is replaced by the forward part's id when source is 2, or by
            // the original part's id otherwise, but only when that part is present.
            @Override
            public void onFollowItemViewClick(FollowRecordsBean bean, View view) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (bean == null) {
                    return;
                }

                int recordId = bean.getId();
                if (bean.getSource() == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse =
                            bean.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        recordId = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean responseBean
                            = bean.getOriginNewsResponse();
                    if (responseBean != null) {
                        recordId = responseBean.getId();
                    }
                }
                // Copied into a local that is never reassigned so the nested anonymous listeners
                // can capture it.
                int recordId_ = recordId;
                if (deleteMenu == null) {
                    deleteMenu = new DeleteMenuDialog(getActivity());
                }
                deleteMenu.setItemClickListener(new DeleteMenuDialog.onItemClickListener() {
                    @Override
                    public void onMenuDismiss() {

                    }

                    @Override
                    public void onItemClick() {
                        // A confirmation dialog opens only after the delete menu item is chosen;
                        // the string and number arguments are passed through as they stand.
                        CenterCommonDialog centerGetRewardPop =
                                new CenterCommonDialog(CommunityDetailActivity.this,
                                        "onFollow",
                                        1);
                        centerGetRewardPop.setOnCheckListener(new CenterCommonDialog.OnCheckListener() {
                            @Override
                            public void onConfirm() {
                                // 如果快速点击，直接返回
                                if (CheckDoubleClick.isFastDoubleClick()) {
                                    return;
                                }
                                // A fast second tap on confirm returns before this point and
                                // leaves the menu open; otherwise the delete is requested and its
                                // result arrives on the action live data, which dismisses the
                                // loading.
                                showLoading();
                                ((CommunityDetailViewModel) viewModel).deleteRecord(recordId_);
                                deleteMenu.dismiss();
                            }

                            @Override
                            public void cancel() {
                                // Cancel closes only the drop-down menu; the confirmation dialog's
                                // own closing is left to CenterCommonDialog.
                                deleteMenu.dismiss();
                            }
                        });

                        centerGetRewardPop.setConfirmTextColor(getResources().getColor(R.color.bbl_ff0000));
                        centerGetRewardPop.setConfirmHighlight(true);
                        // The empty first argument is passed as it stands; the delete tip, delete
                        // and cancel strings fill the remaining slots.
                        centerGetRewardPop.showWithTexts("", getString(R.string.str_dialog_delete_tip),
                                getString(R.string.str_delete),
                                getString(R.string.str_cancel));
                    }
                });
                // Anchored directly below the tapped view with no offset.
                deleteMenu.showAsDropDown(view, 0, 0);
            }

            // Unlike the other handlers, the null check comes before the fast-click check here,
            // and no login is needed to share.
            @Override
            public void onFollowItemClick(FollowRecordsBean bean) {
                if (bean == null) {
                    return;
                }

                // 如果快速点击，直接返回
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                // 展示分享弹窗
                CommunityShareDialog shareDialog = new CommunityShareDialog(CommunityDetailActivity.this);
                shareDialog.setShareData(bean, new CommunityShareDialog.OnDialogDismissListener() {
                    @Override
                    public void onDismiss() {
                        // 如果快速点击，直接返回
                        if (CheckDoubleClick.isFastDoubleClick()) {
                            return;
                        }

                        // HomeCommunityActivity is started with 1 and this page finishes, so
                        // closing the share dialog leaves the detail page.
                        HomeCommunityActivity.launch(CommunityDetailActivity.this, 1);
                        finish();
                    }
                });
                shareDialog.show();
            }

            // Sends LIKE with the current like flag of the chosen part, so the view model can tell
            // a like from an unlike. When that part is missing, recordId stays 0 and isActive
            // stays false.
            @Override
            public void onFollowButtonClick(FollowRecordsBean data, View view) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (data == null) {
                    return;
                }
                int source = data.getSource();
                boolean isActive = false;
                int recordId = 0;
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse =
                            data.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        isActive = forwardNewsResponse.isLikeFlag();
                        recordId = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean responseBean
                            = data.getOriginNewsResponse();
                    if (responseBean != null) {
                        isActive = responseBean.isLikeFlag();
                        recordId = responseBean.getId();
                    }
                }
                // This loading is closed by the action live data or by a true error value.
                showLoading();
                ((CommunityDetailViewModel) viewModel).performAction(recordId,
                        "LIKE",
                        isActive);
                // 只有从未点亮状态点击时才播放动画
                if (!isActive) {
                    AnimatorUtils.setShakeAnimator(view, 1, 1, 10, 1000);
                }
            }

            // Same flow as the like button, but it reads and sends the reminder flag with the
            // REMINDER action.
            @Override
            public void onFollowMoreClick(FollowRecordsBean data, View view) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (data == null) {
                    return;
                }
                int source = data.getSource();
                boolean isActive = false;
                int recordId = 0;
                if (source == 2) {
                    FollowRecordsBean.ForwardNewsResponseBean forwardNewsResponse =
                            data.getForwardNewsResponse();
                    if (forwardNewsResponse != null) {
                        isActive = forwardNewsResponse.isReminderFlag();
                        recordId = forwardNewsResponse.getId();
                    }
                } else {
                    FollowRecordsBean.OriginNewsResponseBean responseBean
                            = data.getOriginNewsResponse();
                    if (responseBean != null) {
                        isActive = responseBean.isReminderFlag();
                        recordId = responseBean.getId();
                    }
                }
                showLoading();
                ((CommunityDetailViewModel) viewModel).performAction(recordId,
                        "REMINDER",
                        isActive);
                // 只有从未点亮状态点击时才播放动画
                if (!isActive) {
                    // 添加抖动动画
                    AnimatorUtils.setShakeAnimator(view, 1, 1, 10, 1000);
                }
            }

            // Opens the detail page of the original post from a forwarded record only. Example:
            // source 1 returns; source 2 with isActive true returns; source 2, inactive, with
            // original id 7 launches a new detail page for 7; an original id of 0 or a missing
            // original part returns.
            @Override
            public void onFollowContentClick(FollowRecordsBean followRecord, boolean isActive) {
                if (followRecord == null) {
                    return;
                }
                // 如果快速点击，直接返回
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                int source = followRecord.getSource();
                // Since && binds tighter than ||, this reads as (source 2 and active) or source 1.
                if (source == 2 && isActive || source == 1) {
                    return;
                }
                int recordId = 0;
                if (!isActive) {
                    FollowRecordsBean.OriginNewsResponseBean responseBean
                            = followRecord.getOriginNewsResponse();
                    if (responseBean != null) {
                        recordId = responseBean.getId();
                    }
                    if (recordId == 0) {
                        return;
                    }
                } else {
                    return;
                }

                // 原文进入详情
                CommunityDetailActivity.launch(CommunityDetailActivity.this, recordId);
            }

            // Follows the user after the fast-click, login and empty-id checks. Only userId and
            // futureType are forwarded to followUser, alongside the fixed values 0 and 151; the
            // follow and source arguments are not passed on.
            @Override
            public void onFollowEvent(String userId, int futureType, int follow, int source) {
                // 防止快速点击
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }

                if (!SpData.getLoginStatus()) {
                    JumpPageUtils.lunchLogin(CommunityDetailActivity.this);
                    return;
                }

                if (StringUtil.isEmpty(userId)) {
                    return;
                }
                showLoading();
                ((CommunityDetailViewModel) viewModel)
                        .followUser(userId, futureType, 0, 151);
            }
        });

        ((ActivityCommunityDetailBinding) binding).statusView.setNetErrorClickListener(v -> onNetErrorRetry(v));
        ((ActivityCommunityDetailBinding) binding).statusView.setClickSetListener(v -> onSetClick(v));
    }

    private void onNetErrorRetry(View view) {
        // Retry from the network error state runs the full load again, including the network
        // check.
        loadData();
    }


    private void onSetClick(View view) {
        // The settings click of the status view also just reloads.
        loadData();
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event.code == 10058) {
            CommunityActionBean actionBean = (CommunityActionBean) event.getData();
            if (actionBean != null) {
                applyAction(actionBean);
            }
        } else if (event.code == 10059) {
            CommunityActionBean actionBean = (CommunityActionBean) event.getData();
            if (actionBean != null) {
                applyAction(actionBean);
            }
        } else if (event.code == 10060) {
            CommunityActionBean actionBean = (CommunityActionBean) event.getData();
            if (actionBean != null) {
                applyAction(actionBean);
            }
        } else if (event.code == 10061) {
            CommunityActionBean actionBean = (CommunityActionBean) event.getData();
            if (actionBean != null) {
                applyAction(actionBean);
            }
        } else if (event.code == 10002) {
            loadData();
        }
    }

    @Override
    public int getLayoutId() {
        // The layout whose generated binding class, ActivityCommunityDetailBinding, is what every
        // cast of binding in this class expects.
        return R.layout.activity_community_detail;
    }

    @Override
    public int getVariableId() {
        // The binding variable for the view model in that layout.
        return com.cynonor.filinovel.BR.communityDetailViewModel;
    }

    public int getPageType() {
        // Returns the fixed value 18 for this page.
        return 18;
    }
}
