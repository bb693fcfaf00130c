/*
 * Second header variant for the mine screen. Taps on the avatar, name and ID all go to
 * onAvatarClick, the copy icon goes to onCopyClick and the gift area goes to onGiftClick on one
 * listener, and each tap is then tracked by Sensors Data. Setters fill in the picture and texts
 * and show or hide the copy icon. setChristmasAvatar either shows the seasonal avatar view as it
 * is, or loads a given image into it at a fixed size and records a flag in SpData, or hides it.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewMineTopLayout2Binding;
import com.cynonor.filinovel.utils.ImageLoaderUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MineTopView2 extends RelativeLayout {
    public MineTopViewListener listener;
    public ViewMineTopLayout2Binding binding;

    public interface MineTopViewListener {
        void onAvatarClick();

        void onCopyClick();

        void onGiftClick();
    }

    public MineTopView2(Context context) {
        // This constructor skips init, so binding stays null and no handlers are attached.
        super(context);
    }

    public MineTopView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public final void init(AttributeSet attrs) {
        // The layout is attached to this view, and bindListeners depends on binding being set
        // here.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_top_layout2, this, true);
        bindListeners();
    }

    public final void bindListeners() {
        // Unlike MineTopView, there is no style check here, so these three views always forward to
        // onAvatarClick.
        binding.mineAvatar.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (listener != null) {
                    listener.onAvatarClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAvatarName.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (listener != null) {
                    listener.onAvatarClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        binding.tvAvatarId.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {

                if (listener != null) {
                    listener.onAvatarClick();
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


        binding.layoutGetGift.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onGiftClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Setting a new listener replaces any earlier one, and with null the taps are only tracked.
     */
    public void setMineTopViewListener(MineTopViewListener listener) {
        this.listener = listener;
    }

    /**
     * The image is cropped to a circle, with mine_default_avatar used as both the placeholder and
     * the error image.
     */
    public void setUserPic( String userPic){
        RequestOptions options= new RequestOptions().transform(new CircleCrop())
                .placeholder(R.drawable.mine_default_avatar)
                .error(R.drawable.mine_default_avatar);
        ImageLoaderUtils.with(getContext()).loadUrlWithOptions(userPic, binding.mineAvatar, options);
    }

    /**
     * Empty or null IDs and names are ignored, and the previous text stays.
     */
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

    /**
     * GONE also removes the icon's space from the layout.
     */
    public void setCopyIdShow(boolean show) {
        if (show) {
            binding.imgCopy.setVisibility(VISIBLE);
        } else {
            binding.imgCopy.setVisibility(GONE);
        }
    }


    /**
     * When isChristmas is true the view is only shown, with whatever image and size it already
     * has, and the avatar argument is ignored.
     */
    public void setChristmasAvatar(boolean isChristmas,String avatar){
        if(isChristmas){
            binding.mineAvatarChristmas.setVisibility(VISIBLE);
        }else{
            // Without the flag, a non-empty avatar URL decides whether the image is loaded or the
            // view is hidden.
            if(!TextUtils.isEmpty(avatar)){
                binding.mineAvatarChristmas.setVisibility(VISIBLE);

                ViewGroup.MarginLayoutParams  layoutParams = (ViewGroup.MarginLayoutParams) binding.mineAvatarChristmas.getLayoutParams();
                // The view is set to a fixed 52 by 52, and the params are reapplied so it
                // relayouts before the image loads into it.
                layoutParams.width = DimensionPixelUtil.dip2px(getContext(), 52);
                layoutParams.height = DimensionPixelUtil.dip2px(getContext(), 52);
                binding.mineAvatarChristmas.setLayoutParams(layoutParams);
                ImageLoaderUtils.with(getContext()).loadUrl(avatar, binding.mineAvatarChristmas);
                binding.mineAvatarChristmas.setVisibility(VISIBLE);
                // Only this path sets the flag to true, and this method never clears it.
                SpData.setChristmasMineStatus(true);
            }else{
                // INVISIBLE keeps the view's space, so the header layout does not shift.
                binding.mineAvatarChristmas.setVisibility(INVISIBLE);

            }
        }
    }

}
