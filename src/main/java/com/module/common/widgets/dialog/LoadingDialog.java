/*
 * Shows a spinner centred in an otherwise empty dialog styled by dialog_normal, which callers show
 * and dismiss around work that is running.
 */
package com.module.common.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.module.common.R;

/**
 * A spinner over the screen while a request runs.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_normal);
        FrameLayout root = new FrameLayout(context);
        root.addView(new ProgressBar(context), new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);
        // Taps outside leave the dialog open; the back key can still cancel it, since cancelable
        // keeps its default.
        setCanceledOnTouchOutside(false);
    }
}
