/*
 * Shows a bottom-anchored confirmation dialog with close, cancel and confirm buttons. Only confirm
 * calls the caller-set listener, and it does so before dismissing. Close and cancel just dismiss.
 * With a null listener, confirm simply closes the dialog.
 */
package com.cynonor.filinovel.ui.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.ui.BaseDialog;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 取消关注弹出Dialog
 */
public class UnFollowDialog extends BaseDialog {

    /**
     * Set by the caller, and read only when confirm is clicked.
     */
    public onItemClickListener listener;
    public ImageView closeButton;
    public TextView cancelButton, okButton;

    /**
     * Protected, so only subclasses or code in this package can create it; null is passed to
     * BaseDialog.
     */
    protected UnFollowDialog() {
        super(null);
    }

    public interface onItemClickListener {
        void onItemClick();
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        closeButton = findViewById(R.id.close);
        cancelButton = findViewById(R.id.tv_cancel);
        okButton = findViewById(R.id.tv_ok);
    }

    @Override
    public void initListener() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // The listener runs before the dialog closes, so it sees the dialog still showing.
                if (listener != null) {
                    listener.onItemClick();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });

        // Cancel behaves like close: it dismisses without calling the listener.
        cancelButton.setOnClickListener(v -> onCancelClick(v));
    }

    /**
     * resize
     */
    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            // Anchored to the bottom and stretched to the full display width.
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            int deviceWidth = window.getWindowManager().getDefaultDisplay().getWidth();
            params.width = deviceWidth;
            window.setAttributes(params);
        }

    }


    @Override
    public void show() {
        // Only forwards to BaseDialog.show.
        super.show();
    }

    @SensorsDataInstrumented
    private void onCancelClick(View view) {

        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
