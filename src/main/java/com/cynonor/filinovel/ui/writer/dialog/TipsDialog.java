/*
 * Centered, full-width dialog that shows a title and a description, with one button that only
 * dismisses it. initData looks up the text views, so the setters and initListener work only after
 * it has run.
 */
package com.cynonor.filinovel.ui.writer.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.cynonor.filinovel.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TipsDialog extends BaseDialog {

    public TextView titleView;
    public TextView descView;
    public TextView buttonView;
    public TipsDialog(@NonNull Context context) {
        super(context);
        // The layout is set in the constructor so that initData's lookups can find the views.
        setContentView(R.layout.dialog_writer_tip_center);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        descView = findViewById(R.id.tvDesc);
        buttonView = findViewById(R.id.tvBtn);
    }

    @Override
    public void initListener() {
        buttonView.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                dismiss();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public void adjustWindowSize() {
        Window window = getWindow();
        if (null != window) {
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width spans the whole display; the height comes from the layout.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Null or empty text keeps the description from the layout.
     */
    public void setDescriptionText(String text){
        if(!TextUtils.isEmpty(text)){
            descView.setText(text);
        }
    }

    /**
     * Null or empty text keeps the title from the layout.
     */
    public void setTitleText(String text){
        if(!TextUtils.isEmpty(text)){
            titleView.setText(text);
        }
    }

}
