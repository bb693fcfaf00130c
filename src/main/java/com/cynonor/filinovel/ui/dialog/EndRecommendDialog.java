/*
 * Shows a centered, full-width dialog whose close and done buttons both log a click and dismiss
 * it. initData must look up the views before initListener attaches the handlers, or the listener
 * setup fails on null views.
 */
package com.cynonor.filinovel.ui.dialog;

import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.common.base.ui.BaseDialog;
import com.module.common.log.FnLog;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class EndRecommendDialog extends BaseDialog {

    public TextView tipView;
    public TextView bonusView;
    public TextView titleView;
    public TextView doneView;
    public ImageView closeView;
    public ImageView bgImageView;

    protected EndRecommendDialog() {
        super(null);
    }

    @Override
    public void initView() {
        // Only the two buttons can close the dialog; touches outside it do not.
        setCanceledOnTouchOutside(false);
    }

    @Override
    public void initData() {
        tipView = findViewById(R.id.tvTip);
        bonusView = findViewById(R.id.tvBonus);
        titleView = findViewById(R.id.tvTitle);
        doneView = findViewById(R.id.tvDone);
        closeView = findViewById(R.id.close);
        bgImageView = findViewById(R.id.img_bg);
    }

    @Override
    public void initListener() {
        closeView.setOnClickListener(v -> onCloseClick(v));
        doneView.setOnClickListener(v -> onDoneClick(v));
    }

    @Override
    public void adjustWindowSize() {

        Window window = getWindow();
        if (window != null) {
            // Centers the window and sets its width to the full display width. The height stays as
            // the layout defines it.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay();
            params.width = d.getWidth();
            window.setAttributes(params);
        }

    }


    @SensorsDataInstrumented
    private void onCloseClick(View v) {
        // Both handlers log under "ydq" with a different action name, dismiss, then report the
        // view click to Sensors.
        FnLog.getInstance().logClick("ydq","close",null,null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onDoneClick(View v) {
        FnLog.getInstance().logClick("ydq","done",null,null);
        dismiss();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
