/*
 * Sets status and navigation bar appearance through ImmersionBar. init only builds and returns a
 * configured bar and leaves it to the caller to apply, while setFontDark applies a transparent
 * status bar and a white navigation bar at once.
 */
package com.module.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.module.common.R;

public class ImmersiveUtils {

    /**
     * 初始化沉浸式
     */
    public static ImmersionBar init(Activity activity,int statusBarColor,int navigationBarColor,boolean fitsSystemWindows,String tag,boolean isKeyboardEnable) {
        ImmersionBar iBar =  ImmersionBar.with(activity)
                .keyboardEnable(isKeyboardEnable)
                .statusBarDarkFont(true, 0.2f)
                .navigationBarColor(navigationBarColor)
                .fitsSystemWindows(fitsSystemWindows)
                .statusBarColor(statusBarColor);
        // A null or empty tag adds no tag to the configuration.
        if(!TextUtils.isEmpty(tag)){
            iBar.addTag(tag);
        }

        return iBar;
    }


    public static void setFontDark(Activity activity, boolean fontDark,boolean fitsSystemWindows) {
        // Returns early for a destroyed activity, so no bar settings are applied to it.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        int color = R.color.transparent;
        ImmersionBar.with(activity)
                .statusBarDarkFont(fontDark, 0.2f)
                .statusBarColor(color)
                .navigationBarColor(R.color.white)
                .navigationBarDarkIcon(true)
                .fitsSystemWindows(fitsSystemWindows)
                .init();
    }

    /**
     * 获取状态栏高度
     *
     * @param activity
     * @return
     */
    public static int getStatusBarHeight(Activity activity) {
        return ImmersionBar.getStatusBarHeight(activity);
    }



}
