/*
 * A collapsing profile header: it inflates the user-page layout, pads the toolbar below the status
 * bar and reacts to vertical offset changes by switching between three looks. Fully expanded shows
 * a transparent toolbar with white icons. Past collapseThreshold the toolbar turns white, with
 * dark icons and the name shown. In between, the white background fades in with the scroll ratio.
 * bindAuthor fills the header from an AuthorInfo and stores it, and the followers, following and
 * setting clicks use that stored value to act only on the logged-in user's own profile.
 */
package com.cynonor.filinovel.view.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.module.common.base.ui.BaseActivity;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.module.common.utils.StringUtil;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.LayoutUserPageBinding;
import com.cynonor.filinovel.model.AuthorInfo;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public class UserPageTopView extends AppBarLayout {
    private LayoutUserPageBinding binding;
    private AppBarLayout parentAppBar;
    /**
     * Scroll distance in pixels at which the header counts as collapsed; bindAuthor raises it by
     * 20dp for the rw role.
     */
    private int collapseThreshold;
    private int statusBarHeight;
    private AuthorInfo authorInfo;
    /**
     * The last applied look; expanded and collapsed styling is reapplied only when this changes.
     */
    private State state = State.IDLE;

    public enum State {EXPANDED, COLLAPSED, IDLE}
    public UserPageTopView(Context context) {
        super(context);
        initView(context);
    }

    public UserPageTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public UserPageTopView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        binding = DataBindingUtil.inflate(inflater,
                R.layout.layout_user_page, this,true);
        setOrientation(VERTICAL);
        // Drops the default state list animator, which AppBarLayout uses for its elevation
        // changes.
        if (Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setStateListAnimator(null);
        }
        // Needs an Activity context for the status bar height. Example: at density 3 with a 72px
        // status bar, 86dp is 258px, so the threshold is 186px.
        statusBarHeight = ImmersionBar.getStatusBarHeight((Activity)context);
        collapseThreshold = DimensionPixelUtil.dip2px(getContext(),86)-statusBarHeight;

        // This runs in the constructor before the view has a parent, so getRootView returns this
        // view, and the offset listener added below follows this header's own scrolling.
        parentAppBar = (AppBarLayout) getRootView();
        bindClicks();
        // 设置Toolbar高度
        adjustToolbar();
        addOffsetListener();

    }

    public void bindAuthor(AuthorInfo item) {
        // A null item is ignored, and any previously bound author stays in place.
        if(item == null) {
            return;
        }
        this.authorInfo =item;

        String followers = StringUtil.changeNumToKOrM(item.getFollowers());
        String following = StringUtil.changeNumToKOrM(item.getFollowing());

        // The display name prefers the pseudonym for authors, then the nickname, then the id, and
        // the same trimmed name goes to both the large name and the toolbar name.
        String showName ;
        if(item.isAuthor()&&!TextUtils.isEmpty(item.getPseudonym())){
            showName = item.getPseudonym();
        } else {
            showName = item.getNickname();
        }

        if(TextUtils.isEmpty(showName)){
            showName = item.getId();
        }

        TextViewUtils.setTextWithSTIX(binding.name, showName.trim());

        TextViewUtils.setTextWithSTIX(binding.authorName, showName.trim());

        TextViewUtils.setText(binding.followersCount, followers);
        TextViewUtils.setText(binding.bookCount, following);
        RequestOptions requestOptions = new RequestOptions()
                .transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).loadUrlWithOptions(item.getAvatar(),
                binding.mineAvatar,requestOptions);

        // The setting icon is shown only when the user is logged in and the profile id equals the
        // stored user id.
        if (!TextUtils.equals(SpData.getUserId(), item.getId()) || !SpData.getLoginStatus()) {
            binding.setting.setVisibility(View.GONE);
        } else {
            binding.setting.setVisibility(View.VISIBLE);
        }
        // When avatarPicStatus is true, the badge shows with its layout untouched. Otherwise only
        // the rw role shows it, resized to 70×21dp, 72dp from the top, with the author tag image,
        // and its threshold gains 20dp (186px + 60px = 246px at density 3).
        if(item.getAvatarPicStatus()) {
            binding.authorAvatarChristmas.setVisibility(View.VISIBLE);
        } else {
            if("rw".equals(item.getRole())){
                binding.authorAvatarChristmas.setVisibility(View.VISIBLE);
                collapseThreshold = DimensionPixelUtil.dip2px(getContext(),86)-statusBarHeight+DimensionPixelUtil.dip2px(getContext(),20);
                ViewGroup.MarginLayoutParams marginLayoutParams = ((ViewGroup.MarginLayoutParams) binding.authorAvatarChristmas.getLayoutParams());
                marginLayoutParams.width = DimensionPixelUtil.dip2px(getContext(),70);
                marginLayoutParams.height = DimensionPixelUtil.dip2px(getContext(),21);
                marginLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(),72);
                marginLayoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(),4);
                binding.authorAvatarChristmas.setImageResource(R.mipmap.ic_author_tag);
                binding.authorAvatarChristmas.setLayoutParams(marginLayoutParams);

            }else{
                binding.authorAvatarChristmas.setVisibility(View.GONE);
            }
        }


    }

    private void adjustToolbar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            binding.toolBar.setPadding(0, statusBarHeight, 0, 0); // 增加toolbar顶边距 == 状态栏高度
            binding.toolBar.getLayoutParams().height = DimensionPixelUtil.dip2px(getContext(),48)+  statusBarHeight; // 增加toolbar高度 == 状态栏高度
        }
    }

    private void bindClicks() {
        // Finishes the hosting activity, so the context must be an Activity.
        binding.back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ((Activity)getContext()).finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.followers.setOnClickListener(this::onFollowersClick);
        binding.following.setOnClickListener(this::onFollowingClick);
        binding.setting.setOnClickListener(this::onSettingClick);
    }

    /**
     * Acts only on the viewer's own profile while logged in, and every path still records the
     * click; the followers row passes 2 and the following row passes 1 to the list screen.
     */
    private void onFollowersClick(View v) {
        if (authorInfo!= null && TextUtils.equals(SpData.getUserId(), authorInfo.getId())) {
            if (!SpData.getLoginStatus()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JumpPageUtils.lunchFollowersList(2, (BaseActivity) getContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    private void onFollowingClick(View v) {
        if (authorInfo!= null && TextUtils.equals(SpData.getUserId(), authorInfo.getId())) {
            if (!SpData.getLoginStatus()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JumpPageUtils.lunchFollowersList(1, (BaseActivity) getContext());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Opens profile editing with the stored author's fields, under the same own-profile and login
     * check.
     */
    private void onSettingClick(View v) {
        if(authorInfo!= null &&TextUtils.equals(SpData.getUserId(),authorInfo.getId())) {
            if (!SpData.getLoginStatus()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            JumpPageUtils.lunchEditProfile((Activity) getContext(),
                    authorInfo.getNickname(),
                    authorInfo.getId(),
                    authorInfo.getAbout(),
                    authorInfo.getAvatar(),
                    authorInfo.getEmail(),
                    authorInfo.getPseudonym(),
                    authorInfo.getRole());
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void addOffsetListener() {
        parentAppBar.addOnOffsetChangedListener(new OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                // Reads the collapseThreshold field on every callback, so a later bindAuthor
                // change takes effect on the next scroll.
                updateState(verticalOffset,collapseThreshold);
            }
        });
    }

    // 状态判断
    public void updateState(int verticalOffset,int collapseThreshold) {
        // Offset 0 is fully expanded; AppBarLayout offsets are zero or negative while collapsing,
        // so the magnitude is compared with the threshold.
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                state = State.EXPANDED;
                binding.toolBar.setBackgroundColor(getResources().getColor(R.color.transparent));
                binding.toolBar.setAlpha(1.0f);
                binding.authorName.setVisibility(INVISIBLE);
                binding.back.setImageResource(R.drawable.icon_back_white);
                binding.setting.setImageResource(R.drawable.mine_white_setting);
            }
        } else if (Math.abs(verticalOffset) >= collapseThreshold) {
            if (state != State.COLLAPSED) {
                state = State.COLLAPSED;
                binding.toolBar.setAlpha(1.0f);
                binding.toolBar.setBackgroundColor(getResources().getColor(R.color.white));
                binding.authorName.setVisibility(VISIBLE);
                binding.back.setImageResource(R.drawable.ic_back);
                binding.setting.setImageResource(R.drawable.mine_black_setting);
            }
        } else {
            // In the middle range the state becomes IDLE and the toolbar name is hidden, but the
            // background is recomputed on every offset. Example: threshold 186 and offset -93 give
            // ratio 0.5, so opaque white fades to alpha 127.
            if (state != State.IDLE) {
                state = State.IDLE;
                binding.authorName.setVisibility(GONE);
            }
            binding.toolBar.setBackgroundColor(blendAlpha(getResources().getColor(R.color.white),Math.abs(verticalOffset * 1.0F)/collapseThreshold));
        }
    }

    /**
     * Keeps the color's RGB and scales only its alpha, with the int cast truncating, so a ratio of
     * 0.25 turns alpha 255 into 63. updateState's middle branch supplies ratios between 0 and 1.
     */
    public int blendAlpha(int color, float ratio) {
        // 获取颜色的RGB分量
        int red = Color.red(color);
        int green = Color.green(color);
        int blue = Color.blue(color);
        int alpha = Color.alpha(color);

        // 按比例调整透明度
        alpha = (int) (alpha * ratio);

        // 返回新颜色
        return Color.argb(alpha, red, green, blue);
    }

    /**
     * The listener may be null, and the click is recorded either way; each call replaces the
     * previous avatar listener.
     */
    public void setAvatarClickListener(OnClickListener onClickListener) {
        binding.mineAvatar.setOnClickListener(v->{
            if(onClickListener != null) {
                onClickListener.onClick(v);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}
