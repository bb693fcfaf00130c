/*
 * Card showing a duration membership's name, status label and status message. Every constructor
 * chains to the three-argument one, which inflates the layout as full-width and wrap-content and
 * then runs the empty setupExtras hook. bindData fills the three text views from a
 * DurationMemberVo and keeps that object in memberInfo.
 */
package com.cynonor.filinovel.view.recharge;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.CheckUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentRechargeMembershipExpiredBinding;
import com.cynonor.filinovel.model.DurationMemberVo;

public class RechargeMembershipExpiredView extends ConstraintLayout {
    public ViewComponentRechargeMembershipExpiredBinding binding;
    /**
     * Keeps the layout params created during inflation.
     */
    public ViewGroup.MarginLayoutParams marginParams;
    public DurationMemberVo memberInfo;

    /**
     * Constructor for a ConstraintLayout with only a Context.
     *
     * @param context Context.
     */
    public RechargeMembershipExpiredView(@NonNull Context context) {
        this(context, null);
    }

    /**
     * Constructor for ConstraintLayout, with Context and some attributes.
     *
     * @param context Context.
     * @param attrs   Attributes.
     */
    public RechargeMembershipExpiredView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RechargeMembershipExpiredView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void inflateBinding() {
        marginParams = new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(marginParams);

        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge_membership_expired, this, true);
    }

    public void bindData(DurationMemberVo memberInfo) {
        // The context is cast to Activity, so this view must be built with an Activity context or
        // the cast throws. A null info or a destroyed activity returns early, leaving the texts
        // and memberInfo unchanged.
        if (memberInfo == null || CheckUtils.activityIsDestroy((Activity) getContext())) {
            return;
        }
        this.memberInfo = memberInfo;

        binding.tvMemberStateTitle.setText(memberInfo.getDurationMemberName());
        binding.tvMemberStateExpired.setText(memberInfo.getDurationMemberStatusName());
        binding.tvMemberStateDesc.setText(memberInfo.getDurationMemberStatusMsg());

    }

    /**
     * setupExtras runs after inflation, so a hook body can use binding.
     */
    public void init() {
        inflateBinding();
        setupExtras();
    }

    /**
     * Empty extension point called once from init.
     */
    public void setupExtras() {

    }
}
