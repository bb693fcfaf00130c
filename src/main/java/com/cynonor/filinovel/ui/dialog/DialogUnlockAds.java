/*
 * Centered dialog with two buttons that reuses the dialog_neutral layout. Confirm and cancel each
 * call the matching OnCheckListener method if one is assigned and then dismiss. Texts and the
 * listener are set only through its public fields, as the class has no setter or show helper of
 * its own.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.module.common.base.ui.BaseDialog;
import com.cynonor.filinovel.R;

/**
 * 解锁广告提示弹窗
 */
public class DialogUnlockAds extends BaseDialog {

    public TextView titleText;
    public TextView descText;
    public TextView confirmText, cancelText;
    /**
     * Read at click time, so assigning it any time before a tap takes effect; left null, both
     * buttons just dismiss.
     */
    public OnCheckListener checkListener;

    /**
     * The constructor is protected, so only subclasses and this package can create the dialog. It
     * sets the two-button layout, whose views initData looks up.
     */
    protected DialogUnlockAds(Context context) {
        super(context);
        setContentView(R.layout.dialog_neutral);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmText = findViewById(R.id.tvBtn);
        cancelText = findViewById(R.id.tvCancel);
    }

    @Override
    public void initListener() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.onConfirm();
                }
                // dismiss follows the callback even when no listener is assigned.
                dismiss();
            }
        });
        cancelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (checkListener != null) {
                    checkListener.cancel();
                }
                dismiss();
            }
        });
    }


    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            // Centers the window at full display width; if there is no window, the size is left
            // alone.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    /**
     * A distinct type from DialogCommonNeutral.OnCheckListener, so a listener written for one
     * cannot be passed as the other.
     */
    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }

}
