/*
 * Header for the mine screen with an avatar, name, user ID, copy and back buttons, a login or edit
 * button and an arrow. Taps on these views go to one MineTopViewListener and are then reported to
 * Sensors Data. Callers fill in the picture and texts through the setters and choose one of two
 * layouts with setViewStyle, which moves margins, shows or hides views and, in style 2, stops
 * avatar, name and ID taps from reaching the listener. The click handlers read viewStyle, so a
 * style change takes effect on the next tap.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewMineTopLayoutBinding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * mine头布局
 */
public class MineTopView extends ConstraintLayout {
    public MineTopViewListener listener;
    /**
     * The field is a boxed Boolean so setMember can store null, and it starts as false.
     */
    public Boolean member=false;
    public ViewMineTopLayoutBinding binding;
    // 1 or 2, see setViewStyle
    public int viewStyle = 1;

    public interface MineTopViewListener {
        void onLoginOrEditClick();
        void onCopyClick();
        void onBackClick();
        void onArrowClick();
    }

    public MineTopView(Context context) {
        // This constructor skips init, so binding stays null and no handlers are attached.
        super(context);
    }

    public MineTopView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_top_layout, this, true);
        // This call must run after the inflate, because every handler is attached to a view taken
        // from binding.
        bindListeners();
    }

    private void bindListeners() {
        binding.tvLoginOrEdit.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onLoginOrEditClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.mineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // In style 2 a tap on the avatar does not lead to login or edit, but it is still
                // tracked before the handler returns.
                if (viewStyle == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (listener != null) {
                    listener.onLoginOrEditClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The name and ID handlers below repeat the avatar's style-2 check, so all three forward
        // to onLoginOrEditClick for any viewStyle other than 2.
        binding.tvAvatarName.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (viewStyle == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (listener != null) {
                    listener.onLoginOrEditClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAvatarId.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (viewStyle == 2) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }

                if (listener != null) {
                    listener.onLoginOrEditClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgCopy.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCopyClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgBack.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onBackClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.imgArrow.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onArrowClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setMineTopViewListener(MineTopViewListener listener) {
        this.listener = listener;
    }

    public void setMember(Boolean member){
        this.member=member;
    }

    /**
     * Each flag maps to VISIBLE or GONE, so a hidden button also gives up its space in the layout.
     */
    public void setLoginAndArrowShow(boolean loginShow, boolean arrowShow) {
        if(loginShow){
            binding.tvLoginOrEdit.setVisibility(VISIBLE);
        } else{
            binding.tvLoginOrEdit.setVisibility(GONE);
        }
        if(arrowShow){
            binding.imgArrow.setVisibility(VISIBLE);
        }else{
            binding.imgArrow.setVisibility(GONE);
        }

    }

    /**
     * The image is cropped to a circle, and mine_default_avatar is shown while it loads and if the
     * load fails.
     */
    public void setUserPic( String userPic){
        RequestOptions options= new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).loadUrlWithOptions(userPic, binding.mineAvatar, options);
    }

    /**
     * Empty or null text leaves the current label unchanged, and setUserId and setUserName follow
     * the same rule.
     */
    public void setRightBtnText(String text){
        if(!TextUtils.isEmpty(text)){
            binding.tvLoginOrEdit.setText(text);
        }
    }

    public void setUserId(String userId){
        if(!TextUtils.isEmpty(userId)){
            binding.tvAvatarId.setText(userId);
        }
    }

    public void setUserName(String userName){
        if(!TextUtils.isEmpty(userName)){
            binding.tvAvatarName.setText(userName);
        }
    }

    public void setAvatarLabelShow(boolean show) {
        if (show) {
            binding.imgAvatarLabel.setVisibility(VISIBLE);
        } else {
            binding.imgAvatarLabel.setVisibility(GONE);
        }
    }

    public void setCopyIdShow(boolean show) {
        if (show) {
            binding.imgCopy.setVisibility(VISIBLE);
        } else {
            binding.imgCopy.setVisibility(GONE);
        }
    }

    /**
     * The style is stored first so the click handlers see it. Values other than 1 and 2 are stored
     * but change no view.
     */
    public void setViewStyle(int viewStyle) {
        this.viewStyle = viewStyle;

        if (viewStyle == 1) {
            binding.tvAvatarId.setVisibility(VISIBLE);
            binding.imgCopy.setVisibility(VISIBLE);
            binding.imgBack.setVisibility(GONE);
            // Changing the returned params does not trigger a relayout on its own, so
            // setLayoutParams below applies them. The cast requires the parent to supply margin
            // params.
            ViewGroup.MarginLayoutParams  layoutParams = (ViewGroup.MarginLayoutParams) binding.tvAvatarName.getLayoutParams();
            // Style 1 gives the name a bottom margin of 30 and a right margin of 50, both
            // converted through DimensionPixelUtil.dip2px.
            layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 30);
            layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 50);
            binding.tvAvatarName.setLayoutParams(layoutParams);
            // INVISIBLE hides the background image but keeps its space. Style 1 does not touch the
            // avatar's margins, padding, background or imgMember, so after style 2 they keep their
            // style-2 values.
            binding.imgTopBg.setVisibility(INVISIBLE);
        } else if (viewStyle == 2) {
            binding.tvAvatarId.setVisibility(GONE);
            binding.imgCopy.setVisibility(GONE);
            binding.imgBack.setVisibility(VISIBLE);

            ViewGroup.MarginLayoutParams  layoutParams = (ViewGroup.MarginLayoutParams) binding.tvAvatarName.getLayoutParams();
            // Style 2 tightens the name's margins to 15 at the bottom and 2 on the right.
            layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 15);
            layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 2);
            binding.tvAvatarName.setLayoutParams(layoutParams);

            ViewGroup.MarginLayoutParams avatarLayoutParams = (ViewGroup.MarginLayoutParams) binding.mineAvatar.getLayoutParams();
            // The avatar moves down by a top margin of 98 and gets a bottom margin of 6. Style 2
            // does not change imgTopBg.
            avatarLayoutParams.topMargin = DimensionPixelUtil.dip2px(getContext(), 98);
            avatarLayoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 6);
            binding.mineAvatar.setLayoutParams(avatarLayoutParams);

            // This runs after the margin changes and alters only the avatar's padding, background
            // and badge, not its layout params.
            resetAvatarStyle();
        }
    }

    /**
     * The method hides imgMember and pads the avatar by 2 on every side, so the background
     * drawable set here shows as a band around the image.
     */
    public void resetAvatarStyle() {
        binding.imgMember.setVisibility(GONE);
        int padding = DimensionPixelUtil.dip2px(getContext(), 2);
        binding.mineAvatar.setPadding(padding, padding, padding, padding);
        binding.mineAvatar.setBackgroundResource(R.drawable.shape_mine_avatar_bg_circle);
    }
}
