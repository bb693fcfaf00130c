/*
 * Shows a centred, full-width confirm/cancel dialog with a title and a subtitle. initData looks up
 * the text views and both buttons. Both button setters wrap the caller's listener so that a tap
 * runs it, then dismisses the dialog, then records the click. initListener installs a default
 * cancel handler, so cancel closes the dialog even if the caller never sets one.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class NoteSwtichDialog extends BaseDialog {

    public TextView titleView;
    public TextView subTitleView;
    public TextView tipView;
    public SuperButton cancelButton;
    public SuperButton confirmButton;
    /**
     * The context passed to the constructor, kept alongside the one the base dialog holds.
     */
    public Context context;

    public NoteSwtichDialog(@NonNull Context context) {
        super(context);
        this.context = context;
        setContentView(R.layout.dialog_note_switch);
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        subTitleView = findViewById(R.id.subTitle);
        tipView = findViewById(R.id.tipTitle);
        cancelButton = findViewById(R.id.cancel);
        confirmButton = findViewById(R.id.confirm);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void initListener() {
        // The default callback only records the click, so a cancel tap just closes the dialog. A
        // later setCancelListener call replaces this handler.
        setCancelListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowSize() {

        Window window = getWindow();
        if (window != null) {
            // Centres the window and stretches it to the display width, leaving the height to the
            // layout.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams wl = window.getAttributes();
            Display dis = window.getWindowManager().getDefaultDisplay();
            wl.width = dis.getWidth();
            window.setAttributes(wl);
        }
    }

    /**
     * Needs confirmButton to be looked up already, and listener must be non-null because it is
     * called without a check. The caller's code runs before dismiss, so it still sees the dialog's
     * views populated.
     */
    public void setConfirmListener(View.OnClickListener listener) {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    /**
     * Replaces whatever handler cancel had, including the default from initListener. The wrapped
     * listener runs before the dialog is dismissed.
     */
    public void setCancelListener(View.OnClickListener listener) {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                listener.onClick(v);

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setSubTitle(String title) {
        // Does nothing when the view has not been found yet, so calling before initData silently
        // drops the text.
        if (subTitleView != null) {
            subTitleView.setText(title);
        }
    }

    /**
     * Takes a String, so it overloads rather than replaces the base Dialog title setters, and
     * writes into the layout's own title view.
     */
    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    @Override
    public void show() {
        super.show();
    }
}
