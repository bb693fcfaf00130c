/*
 * Centered, full-width dialog that splits one promotion string into a title and two description
 * blocks, closed by its single button. initData looks up the four text views, and both
 * initListener and setPromoteText depend on those lookups having run first.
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

public class PromoteDialog extends BaseDialog {

    public TextView titleView;
    public TextView descView1;
    public TextView descView2;
    public TextView buttonView;
    public PromoteDialog(@NonNull Context context) {
        super(context);
        // The layout is set in the constructor so that findViewById in initData can find the
        // views.
        setContentView(R.layout.dialog_writer_promote_tip_center);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleView = findViewById(R.id.tvTitle);
        descView1 = findViewById(R.id.tvDesc1);
        descView2 = findViewById(R.id.tvDesc2);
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
            // Width is the full display width; height is left to the layout.
            layoutParams.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(layoutParams);
        }
    }

    /**
     * Splits on newlines. Line one becomes the title, line two the first description, and every
     * later line is joined back with newlines into the second description. For example,
     * "A\nB\nC\nD" gives title "A", desc1 "B" and desc2 "C\nD".
     */
    public void setPromoteText(String text) {
        // Null or empty text keeps the texts from the layout.
        if(TextUtils.isEmpty(text)){
            return;
        }

        try {

            String[] strArr = text.split("\n");
            String descText1 = strArr[0];
            // With a single line, descText2 is empty and the first description is left as it was.
            String descText2 = strArr.length > 1 ? strArr[1] : "";
            String descText3 = "";

            for (int i = 0; i < strArr.length; i++) {
                // Indexes 0 and 1 are already used above, so only the third line onward is
                // collected.
                if (i > 1) {
                    if (TextUtils.isEmpty(descText3)) {
                        descText3 += (strArr[i]);
                    } else {
                        descText3 += ("\n" + strArr[i]);
                    }
                }
            }

            // Empty pieces leave their view unchanged: "A\n\nC" splits into "A", "" and "C", so
            // desc1 keeps its old text.
            if(!TextUtils.isEmpty(descText1)){
                titleView.setText(descText1);
            }

            if(!TextUtils.isEmpty(descText2)){
                descView1.setText(descText2);
            }

            if(!TextUtils.isEmpty(descText3)){
                descView2.setText(descText3);
            }

        }catch (Exception e){

        }
    }

}
