/*
 * Single-action dialog with a title, a message, a confirm button and a close icon; showContent
 * fills the texts and shows it. Confirm runs the listener's onConfirm and closes only when a
 * listener is set, while the close icon always dismisses without any callback.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;

public class DialogCommonOne extends BaseDialog {

    public TextView titleText;
    public TextView descText;
    public TextView confirmText;
    public ImageView closeButton;

    public OnSelectClickListener selectListener;

    public DialogCommonOne(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_common_one);
    }


    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        titleText = findViewById(R.id.tvTitle);
        descText = findViewById(R.id.tvDesc);
        confirmText = findViewById(R.id.tvBtn);
        closeButton = findViewById(R.id.ivClose);
    }

    @Override
    public void initListener() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener, confirm leaves the dialog open, and only the close icon
                // closes it.
                if (selectListener != null) {
                    selectListener.onConfirm();
                    dismiss();
                }
            }
        });
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the icon never notifies the listener.
                dismiss();
            }
        });
    }

    public void setSelectListener(OnSelectClickListener selectListener) {
        this.selectListener = selectListener;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Needs the views bound by initData, and sets all three texts before showing.
     */
    public void showContent(String title, String desc,String btnConfirm) {
        TextViewUtils.setText(titleText, title);
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(confirmText, btnConfirm);
        show();
    }

    public interface OnSelectClickListener {
        void onConfirm();
    }
}
