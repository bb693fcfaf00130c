/*
 * Recharge package row as a vertical LinearLayout with 7dp side margins and a 12dp bottom margin,
 * inflated from its own layout. init inflates the layout, runs the empty setupExtras hook and
 * attaches the click handler in that order. Nothing in this class assigns rechargeInfo, so the
 * owner sets the public field before clicks matter. setListener also registers a countdown finish
 * callback that hides the countdown strip, switches to the no-countdown background and notifies
 * the listener; detaching from the window cancels the countdown.
 */
package com.cynonor.filinovel.view.recharge;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.module.common.utils.DimensionPixelUtil;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewComponentRechargeBinding;
import com.cynonor.filinovel.model.RechargeMoneyInfo;
import com.cynonor.filinovel.view.RechargeCountDownView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class RechargeItemView extends LinearLayout {

    public ViewComponentRechargeBinding binding;

    /**
     * Read on every click and at countdown end; it is assigned only through setListener.
     */
    public ItemListener listener;

    /**
     * Passed as-is to onItemClick and may be null if the owner never sets it.
     */
    public RechargeMoneyInfo rechargeInfo;

    /**
     * Constructor for a LinearLayout with only a Context.
     *
     * @param context Context.
     */
    public RechargeItemView(@NonNull Context context) {
        super(context);
        init();
    }

    /**
     * Constructor for LinearLayout, with Context and some attributes.
     *
     * @param context Context.
     * @param attrs   Attributes.
     */
    public RechargeItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    /**
     * Constructor for LinearLayout, with Context, attributes and defaulStyle
     *
     * @param context       Context.
     * @param attrs         Attributes.
     * @param defStyleAttrs Default style.
     */
    public RechargeItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttrs) {
        super(context, attrs, defStyleAttrs);
        init();
    }


    /**
     * Stops the countdown view; called when the row is detached.
     */
    public void cancelCountdown() {
        binding.rechargeCountdownTips.cancelCountDown();
    }

    public void init() {
        initView();
        setupExtras();
        bindClickListener();
    }

    /**
     * Empty hook that runs after inflation and before the click listener is attached.
     */
    public void setupExtras() {

    }

    /**
     * The click forwards rechargeInfo to the listener without a null check, so setListener must be
     * called before the row can be clicked; tracking runs after the forward.
     */
    public void bindClickListener() {
        this.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onItemClick(v, rechargeInfo);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public final void initView() {
        // The margins are converted from dp, so 12dp becomes 24px at a 2.0 density.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.bottomMargin = DimensionPixelUtil.dip2px(getContext(), 12);
        layoutParams.leftMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        layoutParams.rightMargin = DimensionPixelUtil.dip2px(getContext(), 7);
        setLayoutParams(layoutParams);
        setOrientation(LinearLayout.VERTICAL);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.view_component_recharge, this, true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        LogUtils.d("onDetachedFromWindow");
        cancelCountdown();
    }

    /**
     * Registering the finish callback here means the countdown end is handled only after a
     * listener has been set.
     */
    public void setListener(ItemListener listener) {
        this.listener = listener;

        binding.rechargeCountdownTips.setCountFinishListener(new RechargeCountDownView.CountFinishListener() {
            @Override
            public void onFinish() {
                // On finish, the row drops the countdown strip and switches to the no-countdown
                // background before calling the outer listener, which is read at that moment.
                binding.layoutCountdown.setVisibility(GONE);
                binding.layoutItem.setBackgroundResource(R.drawable.shape_recharge_nocount_bg);
                if (RechargeItemView.this.listener != null) {
                    RechargeItemView.this.listener.onCountdownFinished();
                }
            }
        });
    }


    public interface ItemListener {
        public void onItemClick(View v, RechargeMoneyInfo info);

        public void onCountdownFinished();
    }
}
