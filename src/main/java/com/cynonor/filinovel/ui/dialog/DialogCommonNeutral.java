/*
 * Centered confirm dialog with two buttons. showContent sets the title, message and both button
 * labels, then shows it. Each button calls the matching OnCheckListener method when a listener is
 * set and always dismisses, so the user can close the dialog even without a listener.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;

public class DialogCommonNeutral extends BaseDialog {
    public TextView titleText;
    public TextView descText;
    public TextView confirmText, cancelText;
    public OnCheckListener checkListener;

    public DialogCommonNeutral(@NonNull Context context, String pageName) {
        // pageName is handed to the base dialog unchanged.
        super(context, pageName);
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
                // dismiss runs after the callback whether or not a listener exists, so onConfirm
                // runs while the dialog is still showing.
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
            // Centers the window at full display width; nothing is changed if getWindow() returns
            // null.
            window.setGravity(Gravity.CENTER);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = window.getWindowManager().getDefaultDisplay().getWidth();
            window.setAttributes(params);
        }
    }

    public void setCheckListener(OnCheckListener checkListener) {
        this.checkListener = checkListener;
    }


    /**
     * The cancel label comes before the confirm label in the argument order. All four views must
     * already be bound by initData.
     */
    public void showContent(String title, String desc, String cancel, String confirm) {
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(cancelText, cancel);
        TextViewUtils.setText(confirmText, confirm);

        show();
    }


    /**
     * onConfirm is tied to tvBtn and cancel to tvCancel.
     */
    public interface OnCheckListener {
        void onConfirm();

        void cancel();
    }

}
