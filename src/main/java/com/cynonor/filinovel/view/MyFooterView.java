/*
 * Load-more footer for a SmartRefreshLayout that drives a Lottie animation. While the user drags,
 * the animation's progress follows the drag percent; once loading starts it loops until onFinish
 * stops it. refreshLayout is stored only in onStartAnimator, so until then onMoving always scrubs.
 * After that, onMoving stops scrubbing while the layout is in the Loading state, so the drag does
 * not fight the looping animation.
 */
package com.cynonor.filinovel.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cynonor.filinovel.R;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyFooterView extends FrameLayout implements RefreshFooter {

    public LottieAnimationView loadingView;
    public RefreshLayout refreshLayout;


    public MyFooterView(Context context) {
        this(context, null, 0);
    }

    public MyFooterView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyFooterView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View view = View.inflate(context, R.layout.lottie_view, this);
        loadingView = view.findViewById(R.id.ivRefresh);
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }

    @NonNull
    @Override
    public SpinnerStyle getSpinnerStyle() {
        // Translate makes the footer move along with the content.
        return SpinnerStyle.Translate;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onInitialized(@NonNull RefreshKernel refreshKernel, int height, int maxDragHeight) {
        // Turns on automatic load-more for the owning refresh layout as soon as the footer is
        // attached.
        RefreshLayout layout = refreshKernel.getRefreshLayout();
        layout.setEnableAutoLoadMore(true);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        if (refreshLayout != null && refreshLayout.getState() == RefreshState.Loading) return;
        //刷新上滑
        loadingView.setProgress(percent);
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStartAnimator(@NonNull RefreshLayout layout, int height, int maxDragHeight) {
        this.refreshLayout = layout;
        //开始动画
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        loadingView.playAnimation();
    }

    @SuppressLint("RestrictedApi")
    @Override
    public int onFinish(@NonNull RefreshLayout layout, boolean success) {
        // Drops the infinite repeat and cancels the loop. The returned 0 is the delay in
        // milliseconds the refresh layout waits before closing the footer.
        loadingView.setRepeatCount(0);
        loadingView.cancelAnimation();
        return 0;
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public void setPrimaryColors(int... ints) {
    }

    @SuppressLint("RestrictedApi")
    @Override
    public boolean setNoMoreData(boolean noMoreData) {
        // Returning false reports that this footer shows no separate no-more-data state.
        return false;
    }

}
