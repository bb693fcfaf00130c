/*
 * Shows a full-screen dimmed overlay that plays a Lottie tap hint. It starts hidden;
 * setViewShow(true) shows it and starts the animation. A tap anywhere on it stops the animation,
 * hides it and saves in SpData that the comic guide has been seen.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.airbnb.lottie.LottieAnimationView;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ComicGuideViewBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ComicGuideView extends RelativeLayout {
    public ComicGuideViewBinding binding;

    public ComicGuideView(Context context) {
        this(context, null);
    }

    public ComicGuideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }


    public final void initView(Context context) {
        ViewGroup.MarginLayoutParams params;
        // Fills the parent so the dim background and tap target cover the whole screen.
        params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        setLayoutParams(params);
        setBackgroundColor(getResources().getColor(R.color.color_70_000000));
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.comic_guide_view, this, true);
        // Hidden at construction; callers must show it explicitly.
        setViewShow(false);
        setOnClickListener(this::onGuideClick);
    }


    public void stopAnimation() {
        LottieAnimationView ivClick = binding.ivClick;
        if (ivClick != null) {
            ivClick.cancelAnimation();
        }
    }

    @SensorsDataInstrumented
    public final void onGuideClick(View view) {
        LottieAnimationView ivClick = binding.ivClick;
        if (ivClick != null) {
            ivClick.cancelAnimation();
        }
        stopAnimation();
        setViewShow(false);
        // Persists that the guide was shown, so callers can check SpData before showing it again.
        SpData.setShowComicGuide(true);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    public void setViewShow(boolean show) {
        if (show) {
            setVisibility(VISIBLE);
            binding.ivClick.playAnimation();
        } else {
            // Hiding does not stop the animation; stopAnimation handles that.
            setVisibility(GONE);
        }
    }
}
