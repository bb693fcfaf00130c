/*
 * A vertical header block inflated from view_contest_head_view whose check-in button opens a web
 * page at the address from Global.getwriterBenefit(), passing the tag "xzzx". Every constructor
 * goes through init and then initView, so the binding exists as soon as construction finishes.
 */
package com.cynonor.filinovel.ui.writer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.base.ui.BaseActivity;
import com.module.common.net.Global;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewContestHeadViewBinding;
import com.cynonor.filinovel.utils.JumpPageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ContestHeadView extends LinearLayout {
    /**
     * Set in initView; null only while the superclass constructor runs.
     */
    public ViewContestHeadViewBinding binding;


    public ContestHeadView(@NonNull Context context) {
        super(context);
        init();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ContestHeadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init(){
        initView();
    }

    public final void initView() {
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // Inflating with attachToRoot set to true makes the inflated layout a child of this
        // LinearLayout.
        binding = DataBindingUtil.inflate(inflater,R.layout.view_contest_head_view,this,true);

        setOrientation(VERTICAL);
        binding.checkIn.setOnClickListener(v -> onCheckInClick(v));
    }

    /**
     * The context is cast to BaseActivity, so this view must live in such an activity or the tap
     * throws ClassCastException.
     */
    @SensorsDataInstrumented
    public final void onCheckInClick(View v) {
        // 跳转签到页
        JumpPageUtils.launchWeb((BaseActivity) getContext(), Global.getwriterBenefit(),"xzzx");
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }



}
