/*
 * Shows one toast at a time with the application context. Each request is posted to the main
 * looper, with an optional delay. When it runs, it cancels the toast this class showed last and
 * then shows its own. The success and failure variants look the same as the plain ones; only the
 * comic variants centre the toast.
 */
package com.module.common.toast;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.Toast;

import com.module.common.net.Global;

/** One toast at a time: a new message replaces the one on screen. */
public class ToastAlone {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Toast toast;

    private static void show(final CharSequence msg, final int duration, final int gravity, long delayMillis) {
        // Null or empty text returns here, before anything is posted, so it never cancels the
        // toast that is showing.
        if (TextUtils.isEmpty(msg)) return;
        // The toast field is read and written only on the main thread, so calls from other threads
        // run one after another. A delayed message cancels whatever is showing when its delay
        // ends.
        HANDLER.postDelayed(() -> {
            if (toast != null) toast.cancel();
            toast = Toast.makeText(Global.getApplication(), msg, duration);
            // A gravity of 0 keeps the platform's default position.
            if (gravity != 0) toast.setGravity(gravity, 0, 0);
            toast.show();
        }, delayMillis);
    }

    private static String text(int resId) {
        return Global.getApplication().getString(resId);
    }

    public static void showShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, 0, 0);
    }

    public static void showShort(int resId) {
        showShort(text(resId));
    }

    /** Shows resId after delayMillis. */
    public static void showShort(int resId, int delayMillis) {
        show(text(resId), Toast.LENGTH_SHORT, 0, delayMillis);
    }

    /** duration: Toast.LENGTH_SHORT or Toast.LENGTH_LONG. */
    public static void showShort(int duration, String msg) {
        // Any value other than LENGTH_LONG becomes LENGTH_SHORT. For example, 5 gives a short
        // toast.
        show(msg, duration == Toast.LENGTH_LONG ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT, 0, 0);
    }

    public static void showSuccess(String msg) {
        showShort(msg);
    }

    public static void showSuccess(int resId) {
        showShort(resId);
    }

    public static void showFailure(String msg) {
        showShort(msg);
    }

    public static void showFailure(int resId) {
        showShort(resId);
    }

    /** Centred over the comic pages. */
    public static void showComicToastShort(String msg) {
        show(msg, Toast.LENGTH_SHORT, Gravity.CENTER, 0);
    }

    public static void showComicToastLong(String msg) {
        show(msg, Toast.LENGTH_LONG, Gravity.CENTER, 0);
    }
}
