/*
 * A modal dialog that fills the screen and cannot be closed by the back key or by touching
 * outside. Tapping anywhere on the root layout shakes the content and vibrates for 400 ms, and the
 * confirm button hands control to an optional listener. initData must run before initListener and
 * dismiss, because both use the views and vibrator it assigns. dismiss also stops any shake or
 * vibration still running.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.os.Vibrator;
import android.view.Display;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.common.base.ui.BaseActivity;
import com.module.common.base.ui.BaseDialog;
import com.module.common.net.Global;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.utils.AnimatorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

public class UpdateDialog extends BaseDialog {
    /**
     * May stay null; confirm taps are then only tracked and do nothing else.
     */
    public OnBtnClickListener listener;
    public FrameLayout rootLayout;
    public RelativeLayout contentLayout;
    public TextView confirmButton;
    public Vibrator vibrator;


    public UpdateDialog(BaseActivity context, String tag) {
        super(context, tag);
        setContentView(R.layout.dialog_update);
    }


    @Override
    public void initView() {
        // Together these block outside touches and the back key, so the dialog closes only through
        // code such as the confirm listener calling dismiss.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
    }

    @Override
    public void initData() {
        rootLayout = findViewById(R.id.layout_root);
        contentLayout = findViewById(R.id.content_layout);
        confirmButton = findViewById(R.id.tvBtn);
        // Uses the application context rather than the activity; the result may be null, so each
        // use checks it first.
        vibrator = (Vibrator) Global.getApplication().getSystemService(Context.VIBRATOR_SERVICE);
    }

    @Override
    public void dismiss() {
        super.dismiss();

        // Stops a shake still in progress and cuts off a 400 ms vibration started just before the
        // dialog closed.
        contentLayout.clearAnimation();
        if (vibrator != null && vibrator.hasVibrator()) {
            vibrator.cancel();
        }
    }

    @Override
    public void initListener() {
        // Tapping outside the content shakes it instead of closing the dialog
        rootLayout.setOnClickListener(v -> {
            // Cancels any shake still running so each tap starts a new one from the beginning.
            contentLayout.clearAnimation();
            AnimatorUtils.transAnimation(contentLayout);
            if (vibrator != null && vibrator.hasVibrator()) {
                vibrator.vibrate(400);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        confirmButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onConfirm();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            Display d = window.getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
            // Sizing the window to the whole display lets the root layout cover the screen and
            // catch the taps that trigger the shake.
            params.width = d.getWidth();
            params.height = d.getHeight();

            window.setAttributes(params);
        }
    }

    public interface OnBtnClickListener {

        void onConfirm();
    }

    /**
     * Replaces any listener set earlier; passing null turns the confirm action off.
     */
    public void setListener(OnBtnClickListener onBtnClickListener) {
        this.listener = onBtnClickListener;
    }
}
