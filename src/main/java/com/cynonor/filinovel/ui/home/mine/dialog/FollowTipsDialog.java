/*
 * A centered tip dialog with a description and one button that closes it. The views are looked up
 * in initData, and initListener and setDesc use them. So BaseDialog must call initData before
 * initListener, and setDesc works only after initData has run.
 */
package com.cynonor.filinovel.ui.home.mine.dialog;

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

public class FollowTipsDialog extends BaseDialog {

    public TextView descView;
    public TextView buttonView;

    public FollowTipsDialog(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_follow_tip_center);
    }



    @Override
    public void initView() {

    }


    @Override
    public void initData() {
        descView = findViewById(R.id.tvDesc);
        buttonView = findViewById(R.id.tvBtn);
    }

    @Override
    public void initListener() {
        buttonView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }



    @Override
    public void adjustWindowSize() {
        Window window;
        window = getWindow();
        // With no window, the dialog keeps its default placement and size.
        if (window == null) {
            return;
        }
        window.setGravity(Gravity.CENTER);

        WindowManager.LayoutParams params = window.getAttributes();
        WindowManager wm = window.getWindowManager();
        // The width matches the full display width, so a 1080 px wide screen gives a 1080 px wide
        // dialog.
        params.width = wm.getDefaultDisplay().getWidth();
        window.setAttributes(params);
    }



    public void setDesc(String desc){
        // A null or empty desc leaves the layout's existing text in place.
        if(!TextUtils.isEmpty(desc)){
            descView.setText(desc);
        }
    }


}
