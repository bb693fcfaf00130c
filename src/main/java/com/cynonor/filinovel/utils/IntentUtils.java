/*
 * Opens external destinations through implicit ACTION_VIEW intents: web pages, store listings,
 * deep links, social apps and notification settings. It can also restart the app at MainActivity.
 * Most methods first return early if the activity is destroyed. Most also turn a failed start into
 * a fallback, usually the browser, or into a logged message instead of an exception. openBrowser
 * is the shared fallback and can attach the common request header to the URL.
 */
package com.cynonor.filinovel.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.module.common.base.ui.BaseActivity;
import com.module.common.cache.DBCache;
import com.module.common.cache.MMCache;
import com.module.common.log.SensorLog;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.ALog;
import com.module.common.utils.CheckUtils;
import com.module.common.utils.DeviceUtils;
import com.module.common.utils.LanguageUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.StringUtil;
import com.cynonor.filinovel.ui.home.MainActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class IntentUtils {

    /**
     * 使用浏览器
     *
     * @param activity
     * @param address
     * @param addCommonHeader 是否添加公共头
     */
    public static void openBrowser(Activity activity, String address, boolean addCommonHeader) {
        // A destroyed activity is skipped, and an empty address is also ignored.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        if (TextUtils.isEmpty(address)) {
            return;
        }
        // 是否添加公共头
        if (addCommonHeader) {
            // The common header text is URL-encoded as UTF-8 and set as the "json" query parameter
            // of the address. If encoding fails, the address is used unchanged.
            String commonData = Global.getCommonHeader();
            try {
                address = StringUtil.putUrlValue(address, "json", URLEncoder.encode(commonData, "UTF-8"));
            } catch (UnsupportedEncodingException e) {
                ALog.printStackTrace(e);
            }
        }

        // Any failure to start, such as no app handling the URI, is logged instead of thrown.
        try {
            Uri uri = Uri.parse(address);//地址
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);//跳转浏览器
            // NEW_TASK opens the browser in its own task rather than on top of this app's back
            // stack.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtils.e(e.getMessage());
        }
    }

    public static void openOtherApp(BaseActivity activity, String packageName) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        try {
            // getLaunchIntentForPackage gives null for a package with no launch entry. The
            // resulting failure in startActivity is caught and printed.
            activity.startActivity(activity.getPackageManager().getLaunchIntentForPackage(packageName));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * open vending app
     *
     * @param activity
     * @param packageName
     */
    // 进入到app的应用市场详情页
    public static void openVending(BaseActivity activity, String packageName) {
        // Does nothing for a destroyed activity or an empty package name.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        if (TextUtils.isEmpty(packageName)) {
            return;
        }
        final String GoogleStore = "com.android.vending";
        try {
            if (TextUtils.isEmpty(packageName)) {
                return;
            }


            if (DeviceUtils.isAppInstalled(activity, GoogleStore)) {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent marketLinkIntent = new Intent(Intent.ACTION_VIEW, uri);
                marketLinkIntent.setPackage(GoogleStore);
                marketLinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(marketLinkIntent);
            } else {
                Uri uri = Uri.parse("market://details?id=" + packageName);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens this app's own store listing.
     */
    public static void openVending(BaseActivity activity) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        try {
            openVending(activity, activity.getPackageName());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void openDeepLink(Activity activity, String launch_link_url, boolean addCommonHeader) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        if (TextUtils.isEmpty(launch_link_url)) {
            return;
        }
        // startsWith("http") also matches https, so every web link goes through openBrowser, with
        // the header choice passed along.
        if (launch_link_url.startsWith("http") || launch_link_url.startsWith("https")) {
            openBrowser(activity, launch_link_url, addCommonHeader);
        } else {
            // Other schemes are sent as a plain view intent. If no app accepts them, the same link
            // is retried in the browser.
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse(launch_link_url);
                intent.setData(uri);
                activity.startActivity(intent);
            } catch (Exception e) {
                LogUtils.d(e.getMessage());
                // 尝试用浏览器打开
                openBrowser(activity, launch_link_url, addCommonHeader);
            }

        }
    }

    /**
     * open fb app
     *
     * @param activity
     */
    public static void openFBPage(Activity activity, String id, String url) {
        // An empty id or url falls back to the built-in page id or page URL.
        String ID = TextUtils.isEmpty(id) ? "YOUR_FACEBOOK_PAGE_ID" : id;
        String URL = TextUtils.isEmpty(url) ? "https://www.facebook.com/examplepage" : url;

        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }

        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            String FACEBOOK_PACKAGE = "com.facebook.katana";

            if (activity.getPackageManager().getPackageInfo(FACEBOOK_PACKAGE, 0) != null) {
                intent.setPackage(FACEBOOK_PACKAGE);
            }
            intent.setData(Uri.parse("fb://page/" + ID));
            activity.startActivity(intent);
        } catch (Exception e) {
            openBrowser(activity, URL, false);
        }


    }

    /**
     * OPEN YouTube
     *
     * @param activity
     */
    public static void openYoutube(Activity activity, String id, String url) {
        // Opens url directly; failures are only logged.
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            LogUtils.d(e.getMessage());
        }

    }

    /**
     * open whats app
     *
     * @param activity
     */
    public static void openWhatsApp(Activity activity, String id, String url) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        // The phone number passed as id goes into the API send link.
        String URL = "https://api.whatsapp.com/send?phone=" + id;
        try {
            // Only checks that WhatsApp is installed. A missing package jumps to the catch, which
            // opens url in the browser.
            activity.getPackageManager().getPackageInfo("com.whatsapp", PackageManager.GET_ACTIVITIES);

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(URL);
            intent.setData(uri);
            activity.startActivity(intent);

        } catch (PackageManager.NameNotFoundException e) {
            openBrowser(activity, url, false);

            e.printStackTrace();
        }
    }

    /**
     * open instagram
     *
     * @param activity
     */
    public static void openInsPage(Activity activity, String id, String url) {
        // An empty url falls back to the built-in account link, which is used both for the app
        // intent and for the browser fallback.
        String link = TextUtils.isEmpty(url) ? "https://instagram.com/exampleaccount" : url;
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        try {

            PackageManager pm = activity.getPackageManager();
            Intent intent = new Intent(Intent.ACTION_VIEW);

            // Pins the intent to the Instagram app when it is installed. When it is not,
            // getPackageInfo throws and the catch opens the link in the browser.
            if (pm.getPackageInfo("com.instagram.android", 0) != null) {
                intent.setPackage("com.instagram.android");
            }

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri = Uri.parse(link);
            intent.setData(uri);
            activity.startActivity(intent);

        } catch (Exception e) {
            LogUtils.d(e.getMessage());
            openBrowser(activity, link, false);
        }
    }

    /**
     * open Twitter
     *
     * @param activity
     */
    public static void openTwitter(Activity activity, String id, String url) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }

        try {
            Intent intent;
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("twitter://user?user_id=" + id));
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // The fallback starts the url without NEW_TASK, and any error is only printed.
            try {
                Uri uri = Uri.parse(url);
                Intent browserIntent = new Intent(Intent.ACTION_VIEW, uri);
                activity.startActivity(browserIntent);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
    }

    /**
     * open quora
     *
     * @param activity
     */
    public static void openQuora(Activity activity, String id, String url) {
        if (CheckUtils.activityIsDestroy(activity)) {
            return;
        }
        try {
            Intent intent;
            intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Opens url as given; any failure is printed.
            intent.setData(Uri.parse(url));
            activity.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tries the app's notification settings screen first and falls back to the app details screen.
     */
    public static void openNotifyPage(Activity activity) {
        Intent localIntent = new Intent();
        String packName = activity.getPackageName();
        try {
            //直接跳转到应用通知设置页面
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                //Android 8.0及以上的应用通知设置
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Android 8.0 and later read the package from EXTRA_APP_PACKAGE.
                localIntent.putExtra(Settings.EXTRA_APP_PACKAGE, packName);
            } else {
                //其他低版本走的方法
                localIntent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                // Older versions read the "app_package" and "app_uid" extras for the same settings
                // action.
                localIntent.putExtra("app_package", packName);
                localIntent.putExtra("app_uid", activity.getApplicationInfo().uid);
            }
            activity.startActivity(localIntent);
        } catch (Exception e) {
            e.printStackTrace();
            //上面方法不行跳到应用详情设置页面
            localIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            // The package: URI names this app for the details screen. An exception from this
            // second start is not caught.
            localIntent.setData(Uri.fromParts("package", packName, null));
            activity.startActivity(localIntent);
        }
    }

    /**
     * Resets the app to a fresh MainActivity: cached data is cleared, the language is reapplied,
     * and MainActivity is relaunched as the only activity.
     */
    public static void resetMainActivity(BaseActivity activity) {
        // Clears MMCache, the channel cache and the "navList" DB entry through GnSchedulers.child,
        // separately from the steps that follow.
        GnSchedulers.child(new Runnable() {
            @Override
            public void run() {
                MMCache.clear();
                DBCache.getInstance().removeChannelCache();
                DBCache.getInstance().deleteCache("navList");
            }
        });
        // 更新language
        LanguageUtils.attachBaseContext(activity);
        SensorLog.getInstance().updateCurrentLanguage();
        // Closes the other stacked activities, keeping the one named "MainActivity".
        activity.clearOtherStacks("MainActivity");
        Intent intent = new Intent(activity, MainActivity.class);
        // CLEAR_TASK combined with NEW_TASK wipes the current task, so the new MainActivity is the
        // only activity left.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        // Zero for both animations makes the switch happen without a transition.
        activity.overridePendingTransition(0, 0);
    }

}
