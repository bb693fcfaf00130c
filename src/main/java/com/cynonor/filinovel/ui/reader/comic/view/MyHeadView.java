/*
 * Pull-to-refresh header for SmartRefreshLayout that shows a Lottie animation. The animation loops
 * from onStartAnimator until onFinish cancels it. The other header callbacks do nothing, and the
 * header uses the Scale spinner style.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.airbnb.lottie.LottieAnimationView;
import com.module.common.net.Global;
import com.cynonor.filinovel.R;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshKernel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

public class MyHeadView extends FrameLayout implements RefreshHeader {
    public LottieAnimationView lottieView;

    public RefreshLayout refreshLayout;

    public MyHeadView(@NonNull Context context) {
        this(context, null);
    }

    public MyHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }


    public final void initView(Context context, @Nullable AttributeSet attrs, int defStyleAttr){
        // Inflated with the application context and no parent, so the child's size comes from
        // addView, which sets match-parent in both directions.
        View inflate = LayoutInflater.from(Global.getApplication()).inflate(R.layout.lottie_view,null);
        lottieView = inflate.findViewById(R.id.ivRefresh);
        addView(inflate,ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT);

    }

    @NonNull
    @Override
    public View getView() {
        return MyHeadView.this;
    }

    @Override
    public boolean isSupportHorizontalDrag() {
        return false;
    }

    @Override
    public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {

    }

    @Override
    public void onInitialized(RefreshKernel kernel, int height, int maxDragHeight) {

    }

    @Override
    public void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight) {

    }

    @Override
    public void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight) {

    }

    @Override
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {

    }

    @SuppressLint("RestrictedApi")
    @Override
    public  void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight) {
        this.refreshLayout = refreshLayout;
        // 无限循环播放
        lottieView.setRepeatCount(-1);
        lottieView.playAnimation();
    }


    @Override
    public int onFinish(RefreshLayout refreshLayout, boolean success) {
        // Repeat count goes back to 0 and the animation is cancelled, so the next onStartAnimator
        // starts a new loop.
        lottieView.setRepeatCount(0);
        lottieView.cancelAnimation();
        // SmartRefreshLayout treats this value as the delay in milliseconds before it closes the
        // header, so 0 closes it at once.
        return 0;
    }

    @Override
    public void setPrimaryColors(int... colors) {

    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        // With the Scale style, the header view is resized along with the drag offset instead of
        // sliding in at full size.
        return SpinnerStyle.Scale;
    }
}
