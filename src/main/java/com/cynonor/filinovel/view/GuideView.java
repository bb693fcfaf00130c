/*
 * Shows a full-screen guide with two choices; tapping one plays an exit animation before the
 * choice is reported through a SettingClickListener. setOnSetting wires the three clickable views:
 * a choice tap clears canClick and calls playGuideAnimation. Its animation-end listeners set
 * canClick again and call onSelectMan or onSelectGirl for the tapped side. canClick is shared by
 * all three click handlers and blocks taps while an animation runs.
 */
package com.cynonor.filinovel.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewGuideBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GuideView extends RelativeLayout {

    public ViewGuideBinding binding;
    /**
     * Cleared by a choice tap and set again in both animation-end callbacks. While it is false,
     * taps on either choice and on reJump are ignored.
     */
    public boolean canClick = true;
    public long animationStartTime = 0;

    /**
     * onSelectMan and onSelectGirl receive the tapped view after its animation ends; onReJump
     * receives the reJump view at once.
     */
    public interface SettingClickListener{
        void onReJump(View view);
        void onSelectMan(View view);
        void onSelectGirl(View view);
    }

    /**
     * Delegates to the two-argument constructor, so initView always runs.
     */
    public GuideView(Context context) {
        this(context, null);
    }


    public GuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    /**
     * Gives itself match-parent params and a background, then inflates view_guide attached to this
     * view. binding must exist before setOnSetting or playGuideAnimation use it.
     */
    public final void initView() {
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.mipmap.login);
        setBackground(drawable);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        binding = DataBindingUtil.inflate(inflater, R.layout.view_guide, this, true);
        TextViewUtils.setText(binding.chooseYour,getResources().getString(R.string.choose_your));
    }

    /**
     * 0 man 1 girl
     * @param targetSide
     */
    public final void playGuideAnimation(int targetSide,SettingClickListener listener,View view) {
        // Returns without animating when the context is null or a finishing Activity. canClick
        // then stays false, because no end callback will run.
        if(getContext()==null ||(getContext() instanceof Activity && ((Activity)getContext()).isFinishing())){
            return;
        }
        // 动画集合
        AnimationSet manAnimationSet = new AnimationSet(true);
        AnimationSet girlAnimationSet = new AnimationSet(true);

        // 男生向下移动
        Animation manToRight = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.5f);
        // Offsets are RELATIVE_TO_SELF with X fixed at 0. Over 1500 ms the man view moves down by
        // half its height and the girl view moves up by half its height.
        manToRight.setDuration(1500); // 动画持续时间

        // 女生向上移动
        Animation girlToLeft = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0.00f, Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -0.5f);
        girlToLeft.setDuration(1500); // 动画持续时间
        girlToLeft.setRepeatMode(Animation.REVERSE);

        // 透明度动画
        Animation alphaAnimation = new AlphaAnimation(1.0f, 0.0f); // 从完全不透明到完全透明
        alphaAnimation.setDuration(1500); // 动画持续时间

        // 将动画添加到动画集合中
        manAnimationSet.addAnimation(manToRight);
        girlAnimationSet.addAnimation(girlToLeft);
        // fillAfter keeps both views at their end offset, and the faded one transparent, after the
        // animations finish instead of snapping back.
        manAnimationSet.setFillAfter(true);
        girlAnimationSet.setFillAfter(true);
        // A targetSide of 0 fades only the girl view and 1 fades only the man view. Any other
        // value adds the same alpha instance to both sets.
        if(targetSide!=0){
            manAnimationSet.addAnimation(alphaAnimation);
        }
        if(targetSide!=1){
            girlAnimationSet.addAnimation(alphaAnimation);
        }

        // 为男生的动画添加监听器
        manAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // Both sets end after 1500 ms and each re-enables taps. Only the set for the
                // chosen side calls the listener, so the choice is reported once.
                canClick=true;
                if(targetSide==0){
                    if(listener!=null){
                        listener.onSelectMan(view);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        girlAnimationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                canClick=true;
                if(targetSide==1){
                    if(listener!=null){
                        listener.onSelectGirl(view);
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });

        // 将动画集合应用到视图上
        binding.guideSelectMan.startAnimation(manAnimationSet);
        // Both animations start together, so their end callbacks arrive close together.
        binding.guideSelectGril.startAnimation(girlAnimationSet);
    }

    /**
     * 点击监听
     *
     * @param listener
     */
    public void setOnSetting(SettingClickListener listener) {
        // All three handlers capture listener; calling this method again replaces them with
        // handlers bound to the new listener.
        binding.reJump.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // reJump is reported immediately without animating, and only while no choice
                // animation is running.
                if (listener != null&&canClick) {
                    listener.onReJump(v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);

            }
        });

        binding.guideSelectMan.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(canClick){
                    // Clearing canClick before the animation starts blocks a second tap on either
                    // side until an end callback sets it again.
                    canClick=false;
                    playGuideAnimation(0, listener, v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.guideSelectGril.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if(canClick){
                    canClick=false;
                    playGuideAnimation(1, listener, v);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
