/*
 * One-button tip dialog. showTip fills the message and button text and shows the dialog, and
 * tapping the button runs the registered onConfirm callback and then closes it.
 */
package com.cynonor.filinovel.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.module.common.base.ui.BaseDialog;
import com.module.common.utils.TextViewUtils;
import com.cynonor.filinovel.R;

public class DialogCenterTip extends BaseDialog {

    public TextView descText;
    public TextView confirmText;

    public OnSelectClickListener clickListener;

    public DialogCenterTip(@NonNull Context context) {
        super(context);
        setContentView(R.layout.dialog_center_tips);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        descText = findViewById(R.id.tvDesc);
        confirmText = findViewById(R.id.tvBtn);
    }

    @Override
    public void initListener() {
        confirmText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the tap does nothing and the dialog stays open; with one,
                // onConfirm runs before dismiss.
                if (clickListener != null) {
                    clickListener.onConfirm();
                    dismiss();
                }
            }
        });
    }

    public void setClickListener(OnSelectClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void setContentView(@LayoutRes int layoutResID) {
        super.setContentView(layoutResID);
    }

    /**
     * Writes into descText and confirmText, so the views from initData must already be bound; the
     * dialog is shown only after both texts are set.
     */
    public void showTip(String desc, String btnConfirm) {
        TextViewUtils.setText(descText, desc);
        TextViewUtils.setText(confirmText, btnConfirm);
        show();
    }

    /**
     * The single callback for the button; it is invoked only when registered through
     * setClickListener.
     */
    public interface OnSelectClickListener {
        void onConfirm();
    }
}
