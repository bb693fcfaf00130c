/*
 * Window display helpers used around the reader. The applyDecorUi overloads reduce an Activity,
 * Dialog or View to its Window, then set one of three system UI flag sets chosen by
 * immersiveStyle. The light-bar choice reads ReaderConfig night mode, so the flags depend on
 * reader settings at call time. Other helpers map 0–255 or 0–100 brightness scales onto the
 * window's 0–1 screenBrightness, report screen and status bar sizes, hide the soft keyboard, and
 * read or write the system screen-off timeout.
 */
package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.utils.ALog;
import com.module.common.utils.DeviceUtils;

import reader.xo.model.ReaderConfig;

public class ScreenUtils {

    /**
     * 应用 DecorUi
     *
     * @param immersiveStyle 0: 展示所有; 1: 隐藏状态栏+导航栏;  2：隐藏状态栏
     */
    public static void applyDecorUi(Activity activity, int immersiveStyle, boolean immersiveMode) {
        Window window = activity.getWindow();
        if (window == null) {
            return;
        }

        // In multi-window mode on API 24 and above the requested style is replaced by 2, so only
        // the status bar is hidden.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity.isInMultiWindowMode()) {
            immersiveStyle = 2;
        }
        applyDecorUi(window, immersiveStyle, immersiveMode);
    }

    /**
     * 对目标 dialog 应用 decoUi
     *
     * @param immersiveStyle 0: 展示所有; 1: 隐藏状态栏+导航栏;  2：隐藏状态栏
     */
    public static void applyDecorUi(Dialog dialog, int immersiveStyle, boolean immersiveMode) {
        Window window = dialog.getWindow();
        if (window == null) {
            return;
        }
        applyDecorUi(window, immersiveStyle, immersiveMode);
    }

    /**
     * 对目标 View 所在的 Activity 应用 decoUi
     *
     * @param immersiveStyle 0: 展示所有; 1: 隐藏状态栏+导航栏;  2：隐藏状态栏
     */
    public static void applyDecorUi(View v, int immersiveStyle, boolean immersiveMode) {
        Context context = v.getContext();
        // A view whose context is not itself an Activity leaves the decor unchanged.
        if (context instanceof Activity) {
            applyDecorUi((Activity) context, immersiveStyle, immersiveMode);
        }
    }

    /**
     * 应用 DecorUi 适配沉浸模式
     *
     * @param immersiveStyle 0: 展示所有; 1: 隐藏状态栏+导航栏;  2：隐藏状态栏
     */
    public static void applyDecorUi(Window window, int immersiveStyle, boolean immersiveMode) {
        View decorView = window.getDecorView();
        // Any style other than 0, 1 or 2 leaves the current visibility flags as they are.
        if (immersiveStyle == 0) {
            decorView.setSystemUiVisibility(getFlagForShowBar(immersiveMode));
        } else if (immersiveStyle == 1) {
            decorView.setSystemUiVisibility(getFlagForHideBar(immersiveMode));
        } else if (immersiveStyle == 2) {
            decorView.setSystemUiVisibility(getFlagForHideStatusBar(immersiveMode));
        }
    }

    /**
     * immersiveMode is not read, and no light-bar flags are added, so bars are hidden in every
     * mode.
     */
    public static int getFlagForHideBar(boolean immersiveMode) {
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION;

        return flag;
    }

    public static int getFlagForHideStatusBar(boolean immersive) {
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                | View.SYSTEM_UI_FLAG_FULLSCREEN;

        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        // Light status and navigation bar flags are added only on API 26 and above, when immersive
        // is true and night mode is off.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && immersive && !nightMode) {
            flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        return flag;
    }

    public static int getFlagForShowBar(boolean immersive) {
        int flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;

        // On devices that isDisableImmersivePhone reports, the "show" style also sets FULLSCREEN,
        // which hides the status bar.
        if (DeviceUtils.isDisableImmersivePhone()) {
            flag = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                    | View.SYSTEM_UI_FLAG_FULLSCREEN;
        }

        boolean nightMode = ReaderConfig.getInstance().isNightMode();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && immersive && !nightMode) {
            flag = flag | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
        }

        return flag;
    }

    //修改当前窗口亮度  0-255
    public static void setAppScreenBrightnes(Activity activity, int brightnes) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // -1 returns control to the system brightness. Any other value of 0 or below becomes
        // 1/255, so the window is never set to zero. For example, 128 becomes about 0.502.
        if (brightnes == -1) {
            localLayoutParams.screenBrightness = -1F;
        } else {
            if (brightnes <= 0) {
                localLayoutParams.screenBrightness = 1 / 255F;
            } else {
                localLayoutParams.screenBrightness = brightnes / 255F;
            }
        }
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 设置当前界面screenBrightness 值，改变当前界面亮度 （取值为0.0-1.0）
     */
    public static void changeAppScreenBrightnes(Activity activity, int brightnes) {
        Window localWindow = activity.getWindow();
        WindowManager.LayoutParams localLayoutParams = localWindow.getAttributes();
        // This takes a 0–100 scale: 50 becomes 0.5 and 100 becomes 1.0.
        localLayoutParams.screenBrightness = brightnes / 100F;
        localWindow.setAttributes(localLayoutParams);
    }

    /**
     * 获取系统亮度值
     */
    public static int getSystemScreenBrightness(Context context) {
        // 127 is returned when the setting cannot be read.
        int screenBrightness = 127;
        try {
            screenBrightness = Settings.System.getInt(context.getContentResolver(),
                    Settings.System.SCREEN_BRIGHTNESS);
        } catch (Exception localException) {

        }
        return screenBrightness;
    }


    /**
     * 小于 10 时取 5，大于 100 时取 100，然后应用到当前界面
     */
    public static void updateScreenBrightnessMask(Activity activity, int light) {
        int currentLightValue;
        // For example, 7 becomes 5, giving 0.05 brightness, and 150 becomes 100, giving 1.0.
        if (light < 10) {
            currentLightValue = 5;
        } else if (light > 100) {
            currentLightValue = 100;
        } else {
            currentLightValue = light;
        }
        changeAppScreenBrightnes(activity, currentLightValue);
    }

    public static int getScreenWidth(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (null != dm) {
            return dm.widthPixels;
        }
        return 0;
    }

    /**
     * 使用 DisplayMetrics 的方式来获取屏幕高度
     */
    public static int getScreenHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        if (null != dm) {
            return dm.heightPixels;
        }
        return 0;
    }


    /**
     * 获取设备真实屏幕高度
     */
    public static int getRealScreenHeight(Activity activity) {
        // getRealMetrics gives the full display height, including areas that getScreenHeight's
        // resource metrics may leave out. The activity must be non-null here.
        int screenHeight;
        DisplayMetrics dm = new DisplayMetrics();
        if (null != dm) {
            activity.getWindowManager().getDefaultDisplay().getRealMetrics(dm);
            screenHeight = dm.heightPixels;
            return screenHeight;
        }
        return 0;
    }

    public static int getStatusBarHeight(Activity activity) {
        if (activity == null) {
            return 0;
        }

        return ImmersionBar.getStatusBarHeight(activity);
    }

    public static void hideInput(View v, Activity activity) {
        if (activity == null) {
            return;
        }

        if (v != null) {
            try {
                InputMethodManager inputmanger = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard for v's window only while the input method manager reports
                // itself active; any exception is ignored.
                if (null != inputmanger && inputmanger.isActive()) {
                    InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            } catch (Exception e) {

            }
        }

    }

    /**
     * 设置无操作时间，之后系统自动灭屏
     *
     * @param desiredTime 单位：毫秒
     */
    public static boolean setSystemScreenOffTimeOut(Activity activity, int desiredTime) {
        ALog.e("setSystemScreenOffTimeOut = " + desiredTime);
        boolean success = false;
        try {
            int outtime = desiredTime;
            // Writing this system setting needs permission to modify system settings; a refusal
            // throws, is caught, and returns false.
            success = Settings.System.putInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, outtime);
        } catch (Exception localException) {
        }
        return success;
    }

    /**
     * 获取屏幕灭屏时间
     */
    public static int getSystemScreenOffTimeOut(Activity activity) throws Settings.SettingNotFoundException {
        int outtime = -1;
        try {
            // Any failure, including a missing setting, is caught here and returns -1, so the
            // declared exception never reaches callers.
            outtime = Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT);
            ALog.e("getSystemScreenOffTimeOut = " + outtime);
        } catch (Exception localException) {

        }
        return outtime;
    }
}
