/*
 * Subscription-center card for the mine screen. Every constructor inflates the card layout into
 * this view, paints the title with a two-colour gradient and applies the semibold and regular
 * fonts to the title and description. The card also holds a discount label type that callers set
 * and read.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewMineSubscriptionCenterLayoutBinding;

public class MineSubscriptionCenter extends RelativeLayout {
    public Context context;
    public ViewMineSubscriptionCenterLayoutBinding binding;
    /**
     * The value stays 0 until setDiscountLabelType stores another one.
     */
    public int discountLabelType = 0;

    public MineSubscriptionCenter(Context context) {
        super(context);
        initView(context);
    }

    public MineSubscriptionCenter(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public MineSubscriptionCenter(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public void initView(Context context) {
        // The context passed at construction is kept in this public field so callers can reach it.
        this.context = context;

        // The card takes its parent's full width and its height from its content.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);

        // The inflated layout is attached to this view, so binding's children already exist for
        // the styling below.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_subscription_center_layout, this, true);

        /*渐变色*/
        TextViewUtils.setTextViewColorGradient(binding.tvTitle, 0xFFFFE3D4, 0xFFFFB380);

        /*Font*/
        TextViewUtils.setPopSemiBold(binding.tvTitle);
        TextViewUtils.setPopRegularStyle(binding.tvDesc);
    }

    public int getDiscountLabelType() {
        return discountLabelType;
    }

    public void setDiscountLabelType(int discountLabelType) {
        this.discountLabelType = discountLabelType;
    }

}
