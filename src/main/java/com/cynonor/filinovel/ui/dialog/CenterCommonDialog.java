/*
 * Shows a centred confirm/cancel dialog whose title, description and button labels are set by
 * showWithTexts just before it appears. A tap on either button is passed to an optional
 * OnCheckListener and then closes the dialog. The three-argument constructor picks one of two
 * layouts by style number, and both must hold the four view ids that initView looks up. The small
 * setters restyle the buttons and the description after initView.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Display;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class CenterCommonDialog extends BaseDialog {
    public TextView titleText;
    public TextView descText;
    public TextView confirmButton;
    public TextView cancelButton;

    /**
     * Optional; when it is null, the buttons just close the dialog.
     */
    public OnCheckListener checkListener;
    public int dialogStyle;

    public CenterCommonDialog(@NonNull Context context, String from) {
        super(context, from);
        setContentView(R.layout.dialog_center);
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmButton = findViewById(R.id.tvBtn);
        cancelButton = findViewById(R.id.tvCancel);
    }

    @Override
    public void initListener() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                // The listener is called before the dialog closes.
                if(checkListener != null)
                    checkListener.onConfirm();

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View view) {
                if(checkListener != null)
                    checkListener.cancel();

                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams lp = window.getAttributes();
            Display d = getWindow().getWindowManager().getDefaultDisplay();
            // Full screen width and centred; the height comes from the layout.
            lp.width = d.getWidth();
            window.setAttributes(lp);
        }
    }

    public void setConfirmTextColor(int color) {
        confirmButton.setTextColor(color);
    }

    public void setCancelTextColor(int color) {
        cancelButton.setTextColor(color);
    }

    public void setShowCancel(boolean show) {
        // GONE frees the cancel button's space in the layout as well as hiding it.
        cancelButton.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /**
     * A highlighted confirm button is drawn in bold.
     */
    public void setConfirmHighlight(boolean highlight) {
        // A null family keeps the current font family and only switches between bold and normal.
        confirmButton.setTypeface(null, highlight ? Typeface.BOLD : Typeface.NORMAL);
    }


    /**
     * Callbacks for the two buttons; each runs just before the dialog dismisses.
     */
    public interface OnCheckListener {
        void onConfirm();
        void cancel();
    }

    public void setOnCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public void applyDescRegularStyle() {
        TextViewUtils.setPopRegularStyle(descText);
    }

    public void setDescTextSizeSmall() {
        // The one-argument setTextSize uses scaled pixels, so this sets 13sp.
        descText.setTextSize(13);
    }

    /**
     * Sets all four texts and then shows the dialog, so callers need no separate show call.
     */
    public void showWithTexts(String title, String desc, String confirm, String cancel) {
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(confirmButton, confirm);
        TextViewUtils.setText(cancelButton, cancel);

        show();
    }


    /**
     * @param from 弹窗来源
     * @param dialogStyle 弹窗样式
     */
    public CenterCommonDialog(@NonNull Context context, String from, int dialogStyle) {
        super(context, from);
        this.dialogStyle = dialogStyle;
        // Style 0 uses the same layout as the two-argument constructor, and style 1 uses the
        // alternate dialog_center02 layout.
        if (dialogStyle == 0){
            setContentView(R.layout.dialog_center);
        } else if (dialogStyle == 1){
            setContentView(R.layout.dialog_center02);
        }
    }
}
