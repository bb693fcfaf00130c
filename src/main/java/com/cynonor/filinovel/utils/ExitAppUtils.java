/*
 * Implements press-back-twice-to-exit. A first back press shows a hint toast and records the time.
 * A second press within 2000 ms posts bus event 10201, logs the exit, finishes the activity and
 * ends the process. The timing state lives in the one shared static instance.
 */
package com.cynonor.filinovel.utils;

import android.app.Activity;

import com.module.common.log.FnLog;
import com.module.common.rxbus.RxBus;
import com.module.common.toast.ToastAlone;
import com.module.common.utils.BusEvent;
import com.cynonor.filinovel.R;

public class ExitAppUtils {

    public static ExitAppUtils instance = new ExitAppUtils();

    /**
     * Epoch milliseconds of the last hint. Starting at 0 makes the first press always show the
     * hint.
     */
    public long lastBackPressTime = 0;

    public static ExitAppUtils getInstance() {
        return instance;
    }

    public void handleBackPress(Activity activity) {
        if (activity == null) {
            return;
        }

        // A gap of exactly 2000 ms still exits. For example, after a hint at 10000, a press at
        // 11500 exits, while a press at 12500 shows the hint again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            lastBackPressTime = System.currentTimeMillis();
            ToastAlone.showShort(activity.getString(R.string.str_exit_tips));
        } else {
            //2秒内连续点击才会退出
            RxBus.getDefault().post(new BusEvent(10201));
            FnLog.getInstance().logKeyContent("exit", "exit", null);
            activity.finish();
            // Ends the whole process, not only this activity, straight after finish is requested.
            System.exit(0);
        }
    }

    public void onBackPressIdle(Activity activity) {

    }
}
