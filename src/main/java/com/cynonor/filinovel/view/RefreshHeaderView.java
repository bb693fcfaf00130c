/*
 * Drives a Lottie animation as the header of a SmartRefreshLayout. While the user pulls, onMoving
 * turns the pull fraction into animation progress. Once refreshing starts, onStartAnimator loops
 * the animation, and onFinish stops it. The refreshing flag is shared by these three callbacks, so
 * that header movement during a refresh does not keep resetting the looping animation's progress.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.cynonor.filinovel.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * Pull-to-refresh header: the Lottie animation follows the pull and loops while refreshing.
 */
public class RefreshHeaderView extends FrameLayout implements RefreshHeader {

    /**
     * Found by id ivRefresh in the lottie_view layout, which must contain that view for the
     * constructor to work.
     */
    private final LottieAnimationView loadingView;
    private boolean refreshing;

    public RefreshHeaderView(Context context) {
        super(context);
        // Inflating with this as root attaches the layout to this frame and returns this frame, so
        // findViewById searches the newly inflated children.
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
        return SpinnerStyle.Translate;
    }

    @Override
    public void setPrimaryColors(int... colors) {
    }

    @Override
    public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {
    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {
        // Skipped while refreshing, because setProgress on each move would override the looping
        // playback started in onStartAnimator.
        if (!refreshing) {
            // Pulling past the header height gives percent above 1: at 1.4 the progress stays at
            // 1, the last frame.
            loadingView.setProgress(Math.min(percent, 1f));
        }
    }

    @Override
    public void onReleased(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
    }

    @Override
    public void onStartAnimator(@NonNull RefreshLayout refreshLayout, int height, int maxDragHeight) {
        refreshing = true;
        loadingView.setRepeatCount(LottieDrawable.INFINITE);
        loadingView.playAnimation();
    }

    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        refreshing = false;
        // Drops the infinite loop; onStartAnimator sets it again for the next refresh, and the
        // next pull sets progress from the pull fraction.
        loadingView.setRepeatCount(0);
        loadingView.cancelAnimation();
        return 0;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    }
}
