/*
 * Answers device and app queries: the comic image size chosen from total RAM, screen size, status
 * bar height, whether an app is installed or has a default handler, whether this is the main
 * process, which phones skip immersive mode, and timestamps shown as a relative age or a fixed
 * date. Most lookups catch exceptions and return a fallback (0, null or false) instead of
 * throwing. getStatusBarHeight() keeps its first finished result in cachedStatusBarHeight.
 * isMainProcess combines getPackName and getCurProcessName.
 */
package com.module.common.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.text.TextUtils;
import android.view.WindowManager;

import com.module.common.R;
import com.module.common.net.Global;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class DeviceUtils {



    /**
     * Chooses the comic image size from total device RAM. More than 2 GiB (2147483648 bytes) gives
     * 1080, and anything up to that gives 720, so a 3 GB device gets 1080 and a 2 GiB one gets
     * 720. A failure is only printed, and the stored size stays as it was.
     */
    public static void checkPhoneRamInfo(Context mContext) {
        ActivityManager mActivityManager;
        try {
            mActivityManager = (ActivityManager) mContext.getSystemService(Context.ACTIVITY_SERVICE);
            ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
            mActivityManager.getMemoryInfo(mi);
            // totalMem is the device's total memory, not the amount that is free.
            long availableMegs = mi.totalMem;
            // The 2L literal keeps the product in long arithmetic; as an int, 2 * 1024^3 would
            // overflow to a negative value.
            if (availableMegs > 2L * 1024 * 1024 * 1024) {
                SpData.setComicPictureSize(1080);
            } else {
                SpData.setComicPictureSize(720);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Finds this process's name by matching its pid among the running app processes, and returns
     * null when no entry matches; isMainProcess catches anything thrown here.
     */
    private static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }


    /**
     * 获取设备屏幕高度
     *
     * @return
     */
    public static int getHeightReturnInt() {
        WindowManager manager = (WindowManager) Global.getApplication().getSystemService(Context.WINDOW_SERVICE);
        // Falls back to 0 when the window service is unavailable; otherwise the size comes from
        // the default display.
        if (manager != null) {
            return manager.getDefaultDisplay().getHeight();
        } else {
            return 0;
        }
    }

    /**
     * 获取设备屏幕宽度
     *
     * @return
     */
    public static int getWidthReturnInt() {
        WindowManager manager = (WindowManager) Global.getApplication().getSystemService(Context.WINDOW_SERVICE);
        if (manager != null) {
            return manager.getDefaultDisplay().getWidth();
        } else {
            return 0;
        }
    }

    /**
     * 获取包名
     *
     * @param context
     */
    public static String getPackName(Context context) {
        String packageName = null;
        try {
            packageName = context.getPackageName();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return packageName;
    }

    /**
     * 查看应用是否已安装，使用包名查找
     *
     * @param context
     * @param packageName
     * @return
     */
    public static boolean isAppInstalled(Context context, String packageName) {
        try {
            PackageManager packageManager = context.getPackageManager();
            // getPackageInfo throws for an unknown package, so reaching the next line means it
            // exists; GET_UNINSTALLED_PACKAGES also matches packages removed with their data kept.
            // Any exception, including one from a null name, yields false.
            packageManager.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    //检查系统是否有默认的App对这个Intent做响应，如果没有，返回false;
    public static boolean hasPreferredApplication(Context context, Intent intent) {
        boolean hasFlag = false;
        try {
            PackageManager packageManager = context.getPackageManager();
            // MATCH_DEFAULT_ONLY limits matching to activities that accept CATEGORY_DEFAULT; a
            // null result or a missing package name leaves the flag false.
            ResolveInfo resolveInfo = packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (resolveInfo != null && resolveInfo.activityInfo != null && resolveInfo.activityInfo.packageName != null)
                hasFlag = true;
        } catch (Exception e) {
            hasFlag = false;
        }
        return hasFlag;
    }

    public static int getStatusBarHeight(Context context) {
        int statusBarHeight = 0;
        try {
            // Reads the platform's internal status_bar_height resource id by reflection and
            // converts it to pixels; any failure leaves 0, and nothing is cached here.
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = context.getResources().getDimensionPixelSize(x);
        } catch (Exception e1) {
            e1.printStackTrace();
        }
        return statusBarHeight;
    }

    // -1 means not yet resolved
    public static int cachedStatusBarHeight = -1;

    /**
     * 沉浸式状态栏时获取高度
     * Return 0 if the status bar height cannot be obtained.
     *
     * @return
     */
    public static int getStatusBarHeight() {

        try {
            // A cached value other than -1, including 0, is returned without a lookup. The cache
            // is written only after a lookup completes, so an exception leaves it at -1 and the
            // next call retries.
            if (cachedStatusBarHeight != -1) {
                return cachedStatusBarHeight;
            }
            int statusBarHeight = 0;
            Class<?> c = Class.forName("com.android.internal.R$dimen");
            Object obj = c.newInstance();
            Field field = c.getField("status_bar_height");
            int x = Integer.parseInt(field.get(obj).toString());
            statusBarHeight = Global.getApplication().getResources().getDimensionPixelSize(x);
            // A non-positive reflective result falls back to the public resource lookup in
            // getStatusBarHeight2.
            if (statusBarHeight <= 0)
                statusBarHeight = getStatusBarHeight2();
            cachedStatusBarHeight = statusBarHeight;
            return statusBarHeight;
        } catch (Exception e) {
            ALog.printStackTrace(e);
        }
        return 0;
    }

    public static int getStatusBarHeight2() {
        int statusBarHeight = 0;
        //获取status_bar_height资源的ID
        int resourceId = Global.getApplication().getResources().getIdentifier("status_bar_height", "dimen", "android");
        // getIdentifier returns 0 when the resource is not found, so the height stays 0.
        if (resourceId > 0) {
            //根据资源ID获取响应的尺寸值
            statusBarHeight = Global.getApplication().getResources().getDimensionPixelSize(resourceId);
        }
        return statusBarHeight;
    }

    public static boolean isDisableImmersivePhone() {
        //指定系统版本之下，才使用异形屏适配方案
        boolean isDisable = false;
        // The lists apply only up to API 28 (P); on newer versions the result is false. Matches
        // are exact and case-sensitive, so MI 8 on API 28 gives true and on API 29 gives false.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P) {

            for (String model : immersiveDisabledModels) {
                if (TextUtils.equals(Build.MODEL, model)) {
                    isDisable = true;
                }
            }
            for (String brand : immersiveDisabledBrands) {
                if (TextUtils.equals(Build.MANUFACTURER, brand)) {
                    isDisable = true;
                }
            }
        }

        return isDisable;
    }

    public static final String[] immersiveDisabledModels = {"vivo Y85A","MI 8"};//这是设备型号
    public static final String[] immersiveDisabledBrands = {"vivo"};//这是设备品牌

    /**
     * 通过时间秒毫秒数判断两个时间的间隔
     *
     * @param createTime
     * @return
     */
    public static String getTimeBeforeAccurate(Context context, long createTime) {
        String ret = "";
        // diff is the elapsed time in milliseconds. A createTime in the future makes it negative,
        // every bucket test fails, and the just-now string is returned.
        long diff = new Date().getTime() - createTime;
        long r = 0;
        //小时*分*秒*毫秒
        long hour = 60 * 60 * 1000;
        // Buckets use fixed lengths: a year is 12 × 30 = 360 days and a month is 30 days. For
        // example, 45 days lands in the month bucket with r = 1 and uses the singular string.
        if (diff / (hour * 24 * 12 * 30) > 0) {
            r = (diff / (hour * 24 * 12 * 30));
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_year), r) : String.format(StringUtil.getStrWithResId(R.string.str_years), r);
        } else if (diff / (hour * 24 * 30) > 0) {//月
            r = (diff / (hour * 24 * 30));
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_month), r) : String.format(StringUtil.getStrWithResId(R.string.str_months), r);
        } else if (diff / (hour * 24) >= 7) {//周
            r = diff / (hour * 24);
            ret = r / 7 == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_week), (r / 7)) : String.format(StringUtil.getStrWithResId(R.string.str_weeks), (r / 7));
        } else if (diff / (hour * 24) > 0) {//天
            r = (diff / (hour * 24));
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_day), r) : String.format(StringUtil.getStrWithResId(R.string.str_days), r);
        } else if (diff / hour > 0) {//小时
            r = diff / hour;
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_hour), r) : String.format(StringUtil.getStrWithResId(R.string.str_hours), r);
        } else if (diff / (60 * 1000) > 0) {//分
            r = (diff / (60 * 1000));
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_min), r) : String.format(StringUtil.getStrWithResId(R.string.str_mins), r);
        } else if (diff / 1000 > 0) {//秒
            r = (diff / 1000);
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_sec), r) : String.format(StringUtil.getStrWithResId(R.string.str_secs), r);
        } else {
            ret = StringUtil.getStrWithResId(R.string.str_just_now);
        }

        return ret;

    }

    /**
     * Buckets the same way as getTimeBeforeAccurate but stops at days, so 400 elapsed days show as
     * 400 days rather than as a year.
     */
    public static String getTimeBeforeShelf(Context context, long createTime) {
        String ret = "";
        long diff = new Date().getTime() - createTime;
        long r = 0;
        //小时*分*秒*毫秒
        long hour = 60 * 60 * 1000;
        if (diff / (hour * 24) > 0) {//天
            r = (diff / (hour * 24));
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_day), r) : String.format(StringUtil.getStrWithResId(R.string.str_days), r);
        } else if (diff / hour > 0) {//小时
            r = diff / hour;
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_hour), r) : String.format(StringUtil.getStrWithResId(R.string.str_hours), r);
        } else if (diff / (60 * 1000) > 0) {//分
            r = (diff / (60 * 1000));
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_min), r) : String.format(StringUtil.getStrWithResId(R.string.str_mins), r);
        } else if (diff / 1000 > 0) {//秒
            r = (diff / 1000);
            ret = r == 1 ? String.format(StringUtil.getStrWithResId(R.string.str_sec), r) : String.format(StringUtil.getStrWithResId(R.string.str_secs), r);
        } else {
            ret = StringUtil.getStrWithResId(R.string.str_just_now);
        }

        return ret;

    }


    public static String getUSFormatTime(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        // The %< flags reuse the single date argument. The output is the abbreviated English
        // month, a two-digit day, a four-digit year and a 24-hour time in the default time zone; a
        // time of 0 returns an empty string instead of the epoch.
        return String.format(Locale.US, "%tb %<td, %<tY %<tT", date);
    }

    public static String getUSFormatTimeTow(long time) {
        if (time == 0) {
            return "";
        }
        Date date = new Date(time);
        // Same format as getUSFormatTime without the time of day.
        return String.format(Locale.US, "%tb %<td, %<tY", date);
    }


    public static String getRealTime(long time) {
        if (time == 0) {
            return "";
        }
        // A new formatter is built on each call and uses the default locale and time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date(time);
        return sdf.format(date);
    }

    /**
     * 是否是主进程
     *
     * @param context
     * @return
     */
    public static boolean isMainProcess(Context context) {
        boolean isMain = false;
        try {
            String curPackageName = getPackName(context);
            String curProcessName = getCurProcessName(context);
            // The main process uses the package name as its process name, while processes declared
            // with android:process get another name, such as package:remote.
            if (TextUtils.equals(curPackageName, curProcessName)) {
                isMain = true;
            }
        } catch (Exception e) {
            isMain = false;
        }
        return isMain;

    }

}
