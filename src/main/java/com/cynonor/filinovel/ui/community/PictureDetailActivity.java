/*
 * Shows a full-screen, swipeable pager of image URLs passed in the launch intent, with a
 * "current/total" index. When a post record is also passed, it lays an overlay over the pager with
 * the author's avatar, name, time, collapsible text, a like button and a share button. Like taps
 * go to CommunityDetailViewModel. Its action results are re-posted on RxBus, and onBusEvent
 * handles them again to flip the flags and counts held in followRecord. Bus event 10002 reloads
 * the record for newsId, and the reloaded record arrives through the followRecords observer, which
 * rebinds the overlay. The pager adapter is built in initData, which must run before initListener
 * sets its click listener.
 */
package com.cynonor.filinovel.ui.community;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.gyf.immersionbar.BarHide;
import com.module.common.base.listener.GNClickListener;
import com.module.common.base.ui.BaseActivity;
import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.BusEvent;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.SpData;
import com.module.common.utils.SpannableStringUtils;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.PicPageAdapter;
import com.cynonor.filinovel.databinding.ActivityPictureDetailBinding;
import com.cynonor.filinovel.model.CommunityActionBean;
import com.cynonor.filinovel.model.FollowRecordsBean;
import com.cynonor.filinovel.ui.dialog.CommunityShareDialog;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.cynonor.filinovel.utils.CheckDoubleClick;
import com.cynonor.filinovel.utils.CompatUtils;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.viewmodels.CommunityDetailViewModel;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Every launch goes through one of the two static launch methods, so the intent keys match the
 * ones read in initData.
 */
public class PictureDetailActivity extends BaseActivity {

    /**
     * Built in initData and used later by initListener; tapping any page closes the activity.
     */
    private PicPageAdapter adapter;
    /**
     * The post being shown. It stays null when launched without one, and it is replaced whenever
     * the view model delivers a reloaded record.
     */
    private FollowRecordsBean followRecord;
    /**
     * Created on the first share tap and reused after that, so onResume can refresh it while it is
     * showing.
     */
    private CommunityShareDialog shareDialog;
    /**
     * Id of the original post, copied in bindData. It stays 0 until a record with an origin bean
     * is bound, and it keys both the 10002 reload and the LIKE and REMINDER matching.
     */
    private int newsId;
    /**
     * Size of the image list, used as the total in the "n/total" index text.
     */
    private int imageCount;
    /**
     * Width in pixels that the content text is truncated to. It is computed in bindData and reused
     * by onMaskClick.
     */
    private int textWidth;

    @Override
    public BaseViewModel createViewModel() {
        // Uses the same activity-scoped view model that initObserver casts and observes.
        return getDetailViewModel();
    }

    /**
     * Launches without a post record, so bindData hides the overlay. isNew equal to 1 picks the
     * adapter's alternate layout.
     */
    public static void launch(Context context, List<String> imgList, int position, int isNew) {
        Intent intent = new Intent();
        intent.setClass(context, PictureDetailActivity.class);
        // The cast means callers must pass an ArrayList; any other List type throws
        // ClassCastException here.
        intent.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
        // The key is spelled "postion" here and in initData, and both must stay the same.
        intent.putExtra("postion", position);
        intent.putExtra("layoutType", isNew);
        context.startActivity(intent);
    }

    /**
     * Launches with a post record, which turns on the author overlay, like and share. No
     * layoutType is put, so the adapter uses its default layout.
     */
    public static void launch(Context context, List<String> imgList, int position, FollowRecordsBean detailBean) {
        Intent intent = new Intent();
        intent.setClass(context, PictureDetailActivity.class);
        intent.putStringArrayListExtra("imgList", (ArrayList<String>) imgList);
        // initData reads this back with getSerializableExtra, so the bean travels as a
        // Serializable.
        intent.putExtra("msz", detailBean);
        intent.putExtra("postion", position);
        context.startActivity(intent);
    }

    /**
     * Subscribes to three view model streams: action results, reloaded post records and the error
     * flag that ends the loading indicator.
     */
    @Override
    public void initObserver() {
        ((CommunityDetailViewModel) viewModel).actionLiveData.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                handleAction((CommunityActionBean) result);
            }

            // Ends the loading before anything else, even when the result is null.
            // DELETE and LIKE are tagged with source 1 before they are posted. Codes are 10058
            // FOLLOW, 10059 LIKE, 10060 DELETE and 10061 REMINDER, and receiveEvent handles all
            // four the same way.
            public void handleAction(CommunityActionBean actionBean) {
                dismissLoading();
                if (actionBean != null) {
                    String action = actionBean.getAction();
                    if ("DELETE".equals(action)) {
                        actionBean.setSource(1);
                        RxBus.getDefault().post(new BusEvent(10060, actionBean));
                    } else if ("LIKE".equals(action)) {
                        actionBean.setSource(1);
                        RxBus.getDefault().post(new BusEvent(10059, actionBean));
                    } else if ("REMINDER".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(10061, actionBean));
                    } else if ("FOLLOW".equals(action)) {
                        RxBus.getDefault().post(new BusEvent(10058, actionBean));
                    }
                }
            }
        });

        ((CommunityDetailViewModel) viewModel).followRecords.observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                handleFollowRecords((FollowRecordsBean) result);
            }

            // A null record is ignored. A non-null one ends the loading, replaces followRecord and
            // rebinds the overlay, which also updates newsId and the like icon.
            public void handleFollowRecords(FollowRecordsBean followRecordsBean) {
                if (followRecordsBean != null) {
                    dismissLoading();
                    followRecord = followRecordsBean;
                    bindData();
                }
            }
        });

        ((CommunityDetailViewModel) viewModel).getError().observe(this, new Observer() {
            @Override
            public void onChanged(Object result) {
                handleLoading((Boolean) result);
            }

            // Only true ends the loading; false leaves the indicator as it is.
            public void handleLoading(Boolean isShow) {
                if (isShow) {
                    dismissLoading();
                }
            }
        });
    }


    public CommunityDetailViewModel getDetailViewModel() {
        CommunityDetailViewModel viewModel = (CommunityDetailViewModel) getActivityViewModel(CommunityDetailViewModel.class);
        return viewModel;
    }

    @Override
    public void initData() {
        // Hides both the status bar and the navigation bar so the images fill the screen.
        if (getImmersionBar() != null) {
            getImmersionBar()
                    .hideBar(BarHide.FLAG_HIDE_STATUS_BAR)
                    .hideBar(BarHide.FLAG_HIDE_NAVIGATION_BAR)
                    .init();
        }

        // Without an intent or a non-empty URL list there is nothing to show, so the activity
        // closes before any view is bound.
        if (getIntent() == null) {
            finish();
            return;
        }

        List<String> imgUrls = getIntent().getStringArrayListExtra("imgList");
        if (ListUtils.isEmpty(imgUrls)) {
            finish();
            return;
        }

        // A missing position opens the first image.
        int position = getIntent().getIntExtra("postion", 0);
        int isNew = getIntent().getIntExtra("layoutType", 0);
        // Null when the activity was started by the launch overload that takes isNew.
        followRecord = (FollowRecordsBean) getIntent().getSerializableExtra("msz");
        imageCount = imgUrls.size();

        ((ActivityPictureDetailBinding) binding).tvIndex.setText(String.format("%d/%d", position + 1, imageCount));
        adapter = new PicPageAdapter(this, isNew == 1);
        adapter.setImageUrls(imgUrls);
        ((ActivityPictureDetailBinding) binding).viewpager.setAdapter(adapter);
        ((ActivityPictureDetailBinding) binding).viewpager.setCurrentItem(position);

        // Binds the overlay, or hides it when no record was passed.
        bindData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Returning to the activity with the share dialog still open refreshes the dialog's user
        // data.
        if (null != shareDialog && shareDialog.isShowing()) {
            shareDialog.loadUserInfo();
        }
    }

    @Override
    public void initListener() {
        ((ActivityPictureDetailBinding) binding).tvShare.setOnClickListener(this::onShareClick);
        ((ActivityPictureDetailBinding) binding).tvLike.setOnClickListener(this::onLikeClick);
        ((ActivityPictureDetailBinding) binding).tvLikeLayout.setOnClickListener(this::onLikeLayoutClick);
        // Tapping any image page closes the viewer.
        adapter.setClickListener(new GNClickListener() {
            @Override
            public void onClickWithId(View v, int position) {
                PictureDetailActivity.this.finish();
            }
        });
        ((ActivityPictureDetailBinding) binding).tvContent.setOnClickListener(this::onContentClick);
        ((ActivityPictureDetailBinding) binding).maskBg.setOnClickListener(this::onMaskClick);

        ((ActivityPictureDetailBinding) binding).viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Keeps the index label in step with swipes, using the same "n/total" format as
            // initData.
            @Override
            public void onPageSelected(int position) {
                ((ActivityPictureDetailBinding) binding).tvIndex.setText(String.format("%d/%d", position + 1, imageCount));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Each exit path calls trackViewOnClick, so the click is tracked even when the tap is ignored.
     */
    private void onShareClick(View view) {
        if (null == followRecord) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        // Reuses one dialog. The share type and data are set again on each tap, so the dialog
        // always shows the current followRecord.
        if (shareDialog == null) {
            shareDialog = new CommunityShareDialog(this);
        }
        shareDialog.setShareType(1);
        // When the dialog is dismissed, it opens HomeCommunityActivity with 1 and closes this
        // viewer.
        shareDialog.setShareData(followRecord, new CommunityShareDialog.OnDialogDismissListener() {
            @Override
            public void onDismiss() {
                HomeCommunityActivity.launch(PictureDetailActivity.this, 1);
                finish();
            }
        });
        shareDialog.show();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * The checks run in order: fast double taps are dropped, logged-out users go to login, and
     * taps with no record do nothing. Only then is the action sent.
     */
    private void onLikeClick(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (!SpData.getLoginStatus()) {
            JumpPageUtils.lunchLogin(this);
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }

        if (null == followRecord) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        // With no origin bean the action is sent with id 0 and the "not liked" flag.
        boolean hasClick = false;
        int id = 0;
        FollowRecordsBean.OriginNewsResponseBean originNewsResponseBean = followRecord.getOriginNewsResponse();
        if (null != originNewsResponseBean) {
            hasClick = originNewsResponseBean.isLikeFlag();
            id = originNewsResponseBean.getId();
        }

        showLoading();
        String action = "LIKE";
        ((CommunityDetailViewModel) viewModel).performAction(id, action, hasClick);
        // The shake plays only when going from not liked to liked.
        if (!hasClick) {
            AnimatorUtils.setShakeAnimator(view, 1.0f, 1.0f, 10f, 1000L);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Forwards to tvLike so the larger hit area runs the same checks in onLikeClick. Each of the
     * two views records its own click.
     */
    private void onLikeLayoutClick(View view) {
        ((ActivityPictureDetailBinding) binding).tvLike.performClick();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Forwards to the mask, so tapping the text collapses it the same way.
     */
    private void onContentClick(View view) {
        ((ActivityPictureDetailBinding) binding).maskBg.performClick();

        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Collapses the text: it re-applies the truncated content with the "see more" span, then hides
     * the mask and puts back the dark background. The span's onMoreClick reverses this by showing
     * the mask, clearing the background and setting the full text. If the content is blank, only
     * the mask and background change.
     */
    private void onMaskClick(View view) {
        if (followRecord.getOriginNewsResponse() != null
                && !TextUtils.isEmpty(followRecord.getOriginNewsResponse().getContent())
                && !TextUtils.isEmpty(followRecord.getOriginNewsResponse().getContent().trim())) {
            SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(followRecord.getOriginNewsResponse().getContent());
            TextViewUtils.limitMoreSpannableString(builder.create(), ((ActivityPictureDetailBinding) binding).tvContent,
                    getString(R.string.str_see_more),
                    getResources().getColor(R.color.white),
                    textWidth,
                    new TextViewUtils.OnMoreSpannableClickListener() {
                        @Override
                        public void onMoreClick() {
                            ((ActivityPictureDetailBinding) binding).maskBg.setVisibility(View.VISIBLE);
                            ((ActivityPictureDetailBinding) binding).layoutContent.setBackgroundColor(Color.TRANSPARENT);
                            ((ActivityPictureDetailBinding) binding).tvContent.setText(builder.create());
                        }
                    });
        }
        ((ActivityPictureDetailBinding) binding).maskBg.setVisibility(View.GONE);
        ((ActivityPictureDetailBinding) binding).layoutContent.setBackgroundColor(CompatUtils.getColor(R.color.color_60_000000));
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public void onBusEvent(BusEvent event) {
        if (event.code == 10058) {
            CommunityActionBean communityActionBean = (CommunityActionBean) event.getData();
            if (null != communityActionBean) {
                updateActionState(communityActionBean);
            }
        } else if (event.code == 10059) {
            CommunityActionBean communityActionBean = (CommunityActionBean) event.getData();
            if (null != communityActionBean) {
                updateActionState(communityActionBean);
            }
        } else if (event.code == 10060) {
            CommunityActionBean communityActionBean = (CommunityActionBean) event.getData();
            if (null != communityActionBean) {
                updateActionState(communityActionBean);
            }
        } else if (event.code == 10061) {
            CommunityActionBean communityActionBean = (CommunityActionBean) event.getData();
            if (null != communityActionBean) {
                updateActionState(communityActionBean);
            }
        }

        // Reloads the record for the last bound newsId; the result comes back through the
        // followRecords observer.
        if (event.code == 10002) {
            showLoading();
            ((CommunityDetailViewModel) viewModel).loadFollowRecords(newsId);
        }

    }

    /**
     * Flips state held in the bean, not fetched state. FOLLOW matches noticeUserId against the
     * author's user id. LIKE and REMINDER match it against newsId as a string: newsId 42 matches
     * "42". Empty ids, a null record or a null origin bean end the method early.
     */
    public void updateActionState(CommunityActionBean actionBean) {
        if (null == actionBean) {
            return;
        }
        if (StringUtil.isEmpty(actionBean.getNoticeUserId())) {  //无userId不处理
            return;
        }
        if (null == followRecord) {                               //无动态数据 不处理
            return;
        }
        String userId = actionBean.getNoticeUserId();
        String action = actionBean.getAction();
        FollowRecordsBean.OriginNewsResponseBean bean = followRecord.getOriginNewsResponse();
        if (null == bean) {
            return;
        }
        if ("FOLLOW".equals(action)) {     //关注作者的状态变化
            if (userId.equals(bean.getUserId())) {
                boolean isFocused = bean.isFollowingFlag(); // 作者是否被关注
                // The following flag is flipped on every matching event, whatever state the event
                // reports.
                bean.setFollowingFlag(!isFocused);
            }
        } else if ("LIKE".equals(action)) {     //点赞的数目变化
            if (userId.equals("" + newsId)) {
                boolean hasLiked = bean.isLikeFlag(); //是否已点赞
                if (!hasLiked) {
                    bean.setLikeCount(bean.getLikeCount() + 1);
                } else {
                    // The count is kept at zero or above: a liked post with count 0 stays at 0
                    // after unliking.
                    bean.setLikeCount(bean.getLikeCount() - 1 < 0 ? 0 : bean.getLikeCount() - 1);
                }
                bean.setLikeFlag(!hasLiked);

                // Only the like change refreshes the screen. Follow and reminder changes stay in
                // the bean.
                updateLikeIcon();
            }
        } else if ("REMINDER".equals(action)) { //提醒更新的数目变化
            if (userId.equals("" + newsId)) {
                boolean hasTracked = bean.isReminderFlag();
                if (!hasTracked) {
                    bean.setReminderCount(bean.getReminderCount() + 1);
                } else {
                    // Clamped at zero, the same as the like count.
                    bean.setReminderCount(bean.getReminderCount() - 1 < 0 ? 0 : bean.getReminderCount() - 1);
                }
                bean.setReminderFlag(!hasTracked);
            }
        }
    }

    /**
     * Fills the overlay from followRecord. A null record hides the overlay. A record without an
     * origin bean leaves the views and newsId unchanged.
     */
    private void bindData() {

        if (null != followRecord) {
            FollowRecordsBean.OriginNewsResponseBean bean = followRecord.getOriginNewsResponse();
            if (null == bean) {
                return;
            }
            // newsId is stored here so later bus events and reloads point at this post.
            newsId = bean.getId();
            // The avatar is cropped to a circle, and the default avatar shows while loading and on
            // failure.
            RequestOptions original = new RequestOptions()
                    .transform(new CircleCrop())
                    .placeholder(R.drawable.mine_default_avatar)
                    .error(R.drawable.mine_default_avatar);
            ImageLoaderUtils.with(this).loadUrlWithOptions(followRecord.getOriginNewsResponse().getAvatar(), ((ActivityPictureDetailBinding) binding).avatar, original);

            ((ActivityPictureDetailBinding) binding).tvName.setText(followRecord.getOriginNewsResponse().getUsername());
            ((ActivityPictureDetailBinding) binding).lookStatus.setText(TimeUtils.getUpdataStatus(followRecord.getOriginNewsResponse().getCtime()));

            // Screen width minus the gn_dp_24 dimension; for example a 1080 px screen with a 72 px
            // dimension gives 1008 px for the truncation.
            textWidth = DeviceUtils.getWidthReturnInt() - getResources().getDimensionPixelSize(R.dimen.gn_dp_24);
            // Blank or whitespace-only content is skipped, and tvContent keeps whatever text it
            // already had.
            if (!TextUtils.isEmpty(followRecord.getOriginNewsResponse().getContent())
                    && !TextUtils.isEmpty(followRecord.getOriginNewsResponse().getContent().trim())) {
                SpannableStringUtils.Builder builder = SpannableStringUtils.getBuilder(followRecord.getOriginNewsResponse().getContent());
                TextViewUtils.limitMoreSpannableString(builder.create(), ((ActivityPictureDetailBinding) binding).tvContent,
                        getString(R.string.str_see_more),
                        getResources().getColor(R.color.white),
                        textWidth,
                        new TextViewUtils.OnMoreSpannableClickListener() {
                            @Override
                            public void onMoreClick() {
                                ((ActivityPictureDetailBinding) binding).maskBg.setVisibility(View.VISIBLE);
                                ((ActivityPictureDetailBinding) binding).layoutContent.setBackgroundColor(Color.TRANSPARENT);
                                ((ActivityPictureDetailBinding) binding).tvContent.setText(builder.create());

                            }
                        });
            }

            // Sets the like icon from the bound flag, including after each reload.
            updateLikeIcon();
        } else {
            ((ActivityPictureDetailBinding) binding).layoutContent.setVisibility(View.GONE);
        }
    }


    /**
     * Expects followRecord to be non-null, since callers reach it only after a record is bound. A
     * null origin bean shows the unselected icon.
     */
    private void updateLikeIcon() {
        FollowRecordsBean.OriginNewsResponseBean bean = followRecord.getOriginNewsResponse();
        boolean isLike = bean != null ? bean.isLikeFlag() : false;
        if (isLike) {
            ((ActivityPictureDetailBinding) binding).tvLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_follow_like_large_white_select));
        } else {
            ((ActivityPictureDetailBinding) binding).tvLike.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_follow_like_large_white_unselect));
        }
    }

    @Override
    public int getVariableId() {
        // Data-binding variable id that the base activity binds the view model to.
        return com.cynonor.filinovel.BR.followViewModel;
    }

    public boolean isFitSystemWindow() {
        return false;
    }

    @Override
    public int getStatusBarColorRes() {
        return R.color.transparent;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_picture_detail;
    }
}
