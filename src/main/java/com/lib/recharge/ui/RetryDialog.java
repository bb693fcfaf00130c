/*
 * An AlertDialog offering retry and cancel that reports the user's choice to one OnCheckListener.
 * show(message, title) sets the title, message, buttons and cancel listener each time it is
 * called. Both the negative button and the back key cancel the dialog, so both reach onCancel.
 */
package com.lib.recharge.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.lib.recharge.R;

/**
 * Asks whether to retry a failed pay step; back or "cancel" gives up.
 */
public class RetryDialog extends AlertDialog {

    public interface OnCheckListener {
        void onRetry();

        void onCancel();
    }

    /**
     * Optional: while it is null both callbacks are skipped, but the dialog still closes.
     */
    private OnCheckListener listener;

    public RetryDialog(Context context) {
        super(context);
    }

    public void setOnCheckListener(OnCheckListener listener) {
        this.listener = listener;
    }

    public void show(String message, String title) {
        setTitle(title);
        setMessage(message);
        // A button press dismisses the dialog, and a dismiss does not fire the cancel listener, so
        // retry never also reports onCancel.
        setButton(DialogInterface.BUTTON_POSITIVE, getContext().getString(R.string.str_retry), (dialog, which) -> {
            if (listener != null) {
                listener.onRetry();
            }
        });
        // Calls cancel() rather than dismiss() so the cancel listener below runs and onCancel is
        // reported.
        setButton(DialogInterface.BUTTON_NEGATIVE, getContext().getString(R.string.str_cancel), (dialog, which) -> cancel());
        setOnCancelListener(dialog -> {
            if (listener != null) {
                listener.onCancel();
            }
        });
        show();
    }
}
