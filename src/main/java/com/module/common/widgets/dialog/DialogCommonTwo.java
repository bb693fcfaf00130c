/*
 * Shows a two-choice dialog with title, description, confirm, cancel and close views. The
 * constructors pick a layout; initData binds the views by id and initListener wires them, so both
 * must run before showWithTexts styles and fills the four texts and shows the dialog. Confirm
 * calls OnSelectClickListener, while close and cancel call OnCancelListener and dismiss.
 */
package com.module.common.widgets.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.R;
import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.TextViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class DialogCommonTwo extends BaseDialog {


    public TextView titleView;
    public TextView descView;
    public TextView confirmView;
    public TextView cancelView;
    public ImageView closeView;
    public OnCancelListener cancelListener;
    public OnSelectClickListener selectClickListener;

    public DialogCommonTwo(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_two);
    }

    public DialogCommonTwo(@NonNull Context context, int gravity, int layoutType) {
        super(context);
        // layoutType 0 selects dialog_common_two; any other value, such as 1 or -1, selects
        // dialog_common_three.
        switch (layoutType) {
            case 0:
                setContentView(R.layout.dialog_common_two);
                break;
            default:
                setContentView(R.layout.dialog_common_three);
                break;

        }
        // The window spans the full width, takes the height of its content and sits at the given
        // gravity; the one-argument constructor leaves the window attributes as they are.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            if (attributes != null) {
                attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
                attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
                attributes.gravity = gravity;
            }
        }
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        confirmView = findViewById(R.id.tvBtn);
        cancelView = (TextView) findViewById(R.id.tvCancel);
        closeView = findViewById(R.id.ivClose);
    }

    @Override
    public void initListener() {
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Confirm dismisses only when a select listener is set; without one the click
                // leaves the dialog open.
                if (selectClickListener != null) {
                    selectClickListener.onSelected();
                    dismiss();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                // Close and cancel dismiss the dialog whether or not a cancel listener is set.
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                if (cancelListener != null) {
                    cancelListener.cancel();
                }
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    public void setOnCancelListener(OnCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOnSelectClickListener(OnSelectClickListener selectClickListener) {
        this.selectClickListener = selectClickListener;
    }

    /**
     * Uses the views bound in initData, so it needs that step to have run; styles are applied
     * before the texts are set, and show is called last.
     */
    public void showWithTexts(String title, String desc, String confirm, String cancel) {
        descView.setGravity(Gravity.CENTER);
        TextViewUtils.setPopBoldStyle(titleView);
        TextViewUtils.setPopRegularStyle(descView);
        TextViewUtils.setPopMediumStyle(confirmView);
        TextViewUtils.setPopMediumStyle(cancelView);
        TextViewUtils.setText(titleView, title);
        TextViewUtils.setText(descView, desc);
        TextViewUtils.setText(confirmView, confirm);
        TextViewUtils.setText(cancelView, cancel);
        show();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);

    }

    public interface OnCancelListener {

        void cancel();
    }

    public interface OnSelectClickListener {
        void onSelected();
    }
}
