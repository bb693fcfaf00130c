/*
 * Renders one recommended user as a card with avatar, name, follower count and a follow button,
 * sized to a third of the screen width. bindData stores the user and position, fills the views,
 * styles the button from followingFlag and logs an exposure of type 1. A follow click from a
 * logged-in user reports the user id, a status, and the stored position, then logs type 2. The
 * status is 1 if the user is not yet followed and 0 if followed. The view never changes the flag
 * itself, so a new state shows only after bindData or refreshFollowState.
 */
package com.cynonor.filinovel.view.community;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.lihang.ShadowLayout;
import com.module.common.base.ui.BaseActivity;
import com.module.common.log.FnLog;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TimeUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.adapter.RecommendedAdapter;
import com.cynonor.filinovel.databinding.LayoutRecommendedBinding;
import com.cynonor.filinovel.model.FollowModel;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.cynonor.filinovel.view.SuperButton;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class RecommendedView extends FrameLayout {

    private LayoutRecommendedBinding binding;

    /**
     * Null until bindData receives a non-null user. While it is null, the click handlers only
     * report the click.
     */
    private FollowModel.RecommendUserBean.RecommendListBean recommendUser;

    /**
     * Position from the last bindData, sent back with follow clicks.
     */
    private int position;

    private RecommendedAdapter.OnFollowListener followListener;

    public void setOnFollowListener(RecommendedAdapter.OnFollowListener followListener) {
        this.followListener = followListener;
    }

    /**
     * initView must run before initListeners, which attaches to the inflated binding.
     */
    public RecommendedView(Context context) {
        super(context);
        initView();
        initListeners();
    }

    public RecommendedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
        initListeners();
    }

    private void initListeners() {
        binding.recommendedFollow.setOnClickListener(this::onFollowClick);
        binding.recommendedAvatar.setOnClickListener(this::onAvatarClick);
    }

    private void onFollowClick(View view) {
        if (!SpData.getLoginStatus()) {
            // The context is cast to BaseActivity, so the view must be created with one.
            // Logged-out users are sent to login and no follow event is sent.
            JumpPageUtils.lunchLogin((BaseActivity) getContext());
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (recommendUser == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        if (followListener != null) {
            followListener.onFollow(recommendUser.getUserId(),
                    !(recommendUser.getFollowingFlag()) ? 1 : 0, position);
        }

        trackFollowEvent("2");
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void onAvatarClick(View view) {
        if (recommendUser == null) {
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
            return;
        }
        String userId = recommendUser.getUserId();
        // Opens this user's author page, with the same BaseActivity requirement.
        JumpPageUtils.launchAuthorPage((BaseActivity) getContext(), userId);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public void refreshFollowState() {
        if (recommendUser == null) {
            return;
        }

        SuperButton btnFollow = binding.recommendedFollow;
        // The shadow is shown only in the not-followed style.
        boolean isSetShadow = true;
        // A followed user gets grey text on a flat single-colour background with the following
        // label and icon. Otherwise the button gets white text on a two-colour gradient with the
        // follow label and icon.
        if (recommendUser.getFollowingFlag()) {
            isSetShadow = false;
            btnFollow.setTextColor(getContext().getResources().getColor(R.color.color_100_89929C));
            btnFollow
                    .setGradientStartColor(ContextCompat.getColor(getContext(),R.color.color_100_F5F6F7))
                    .setGradientEndColor(ContextCompat.getColor(getContext(),R.color.color_100_F5F6F7))
                    .refresh();
            btnFollow.setText(getContext().getString(R.string.str_community_following));
            btnFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_following), null, null, null);
        } else {
            isSetShadow = true;
            btnFollow.setTextColor(getContext().getResources().getColor(R.color.white));
            btnFollow
                    .setGradientStartColor(ContextCompat.getColor(getContext(),R.color.color_100_FF73BE))
                    .setGradientEndColor(ContextCompat.getColor(getContext(),R.color.color_100_FF3BA4))
                    .refresh();
            btnFollow.setText(getContext().getString(R.string.str_community_follow));
            btnFollow.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(getContext(), R.drawable.ic_follow_people), null, null, null);
        }
        setShadowVisibility(isSetShadow);
    }

    private void initView() {
        // Integer division truncates the width. If dip2px turns 30 dp into 90 px on a 1080 px
        // screen, each card is (1080 - 90) / 3 = 330 px.
        int width = (DeviceUtils.getWidthReturnInt() - DimensionPixelUtil.dip2px(getContext(), 30)) / 3;
        setLayoutParams(new LinearLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT));
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.layout_recommended, this, true);
    }

    public void bindData(FollowModel.RecommendUserBean.RecommendListBean recommendUser, int position) {
        if (recommendUser == null) {
            return;
        }
        this.position = position;
        this.recommendUser = recommendUser;
        // The avatar is cropped to a circle, and the default avatar is shown while loading and on
        // error.
        RequestOptions avatarOptions = new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        binding.recommendedAuthorName.setText(recommendUser.getNickName());
        ImageLoaderUtils.with(getContext())
                .loadUrlWithOptions(recommendUser.getAvatar(), binding.recommendedAvatar, avatarOptions);
        String followCount = StringUtil.changeNumToKOrM(recommendUser.getFollowings());
        binding.recommendedFollowCount.setText(String.format("%s %s", followCount, getContext().getResources().getString(R.string.str_followers2)));

        // Runs after recommendUser is set, because refreshFollowState reads it.
        refreshFollowState();
        // Every bind logs a type 1 exposure, so rebinding the same user logs it again.
        trackFollowEvent("1");
    }

    /**
     * Requires the follow button's parent to be a ShadowLayout. Shows or hides its left, right and
     * bottom shadows together.
     */
    public void setShadowVisibility(boolean isVisible) {
        ((ShadowLayout) binding.recommendedFollow.getParent()).setLeftShow(isVisible);
        ((ShadowLayout) binding.recommendedFollow.getParent()).setRightShow(isVisible);
        ((ShadowLayout) binding.recommendedFollow.getParent()).setBottomShow(isVisible);
    }

    /**
     * Sends one exposure record with the given type, fixed community page values, the user's id
     * and nickname, and the current formatted date. The trailing fields are left empty.
     */
    private void trackFollowEvent(String followType) {
        if (recommendUser == null) {
            return;
        }
        FnLog.getInstance().logExposureDetailed(
                "community",
                followType,
                "following",
                "CommunityFollowPage",
                "0",
                "sqtj",
                "CFRecommend",
                "0",
                recommendUser.getUserId(),
                recommendUser.getNickName(),
                "0",
                "USER_PAGE",
                TimeUtils.getFormatDate(),
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                "",
                ""
        );
    }
}
