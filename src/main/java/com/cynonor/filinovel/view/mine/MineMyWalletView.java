/*
 * Wallet entry row for the mine screen. It inflates its layout into itself, then passes a tap
 * anywhere on the row to onWalletClick and a tap on walletRechargeBtn to onRechargeClick on the
 * one registered listener. Each handler calls the listener first and then reports the tap to
 * Sensors Data, so the tap is tracked even when no listener is set.
 */
package com.cynonor.filinovel.view.mine;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewMineWalletLayoutBinding;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MineMyWalletView extends ConstraintLayout implements View.OnClickListener {

    public MineMyWalletViewListener listener;
    public ViewMineWalletLayoutBinding binding;

    public interface MineMyWalletViewListener {
        void onWalletClick();

        void onRechargeClick();
    }

    public MineMyWalletView(Context context) {
        // Only the two-argument constructor runs init, so a view built with this one has a null
        // binding and no click handlers.
        super(context);
    }

    public MineMyWalletView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        // The row fills its parent's width and takes its height from its content.
        LayoutParams layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        setLayoutParams(layoutParams);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.view_mine_wallet_layout, this, true);
        // This call must come after the inflate, because the recharge handler is attached through
        // binding.
        bindListeners();
    }

    private void bindListeners() {
        setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onWalletClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        binding.walletRechargeBtn.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (listener != null) {
                    listener.onRechargeClick();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Setting a new listener replaces any earlier one, and passing null means taps are only
     * tracked.
     */
    public void setMineMyWalletViewListener(MineMyWalletViewListener listener) {
        this.listener = listener;
    }
}
