/*
 * Collects device, app and user facts for requests and reporting. Most values are cached in a
 * public static field or persisted through SpData, so only the first call does the platform
 * lookup. Each getter checks its cache first, using an empty string, zero or a negative sentinel
 * to mean "not yet known", and falls back to a fixed default when the lookup fails. Some values
 * feed others: getLocalTime fills localTime, getCurrentTimeZone cuts timeZone from it, and
 * getTimeZoneConvertStr reads that timeZone. storeUserInfo writes a logged-in user into SpData,
 * the HTTP Authorization header and Global, clears per-account data on a background thread, and
 * announces the change on RxBus.
 */
package com.module.common.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationManagerCompat;

import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;
import com.lib.http.HttpGlobal;
import com.lib.http.common.NRKeyManager;
import com.module.common.base.model.UserInfo;
import com.module.common.cache.DBCache;
import com.module.common.db.DBUtils;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.rxbus.RxBus;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;
import java.util.UUID;

public class AppUtils {

    /**
     * Not cached, so it is read on each call. It returns null when there is no active network,
     * which getNetworkType reports as 0.
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) Global.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    //手机系统语言
    public static String language = "";
    //手机当前时区，eg：+0800
    public static String timeZone = "";
    //手机当前时间，eg：2020-07-06 17:17:36.147 +0800
    public static String localTime = "";
    //来源包
    public static String lastPackage = "";
    //通知开关
    // 0：获取不到
    // 1：通知打开，
    // 2：通知关闭
    public static int notifySwitch = 0;
    //手机当前时间，eg：2020-07-06
    public static String sensorTime = "";

    // 当前版本号
    public static String appVersionName = "";
    /**
     * Zero means not yet read. getAppVersionCode and getAppVersionName each fill this field
     * together with appVersionName.
     */
    public static int appVersionCode = 0;
    public static int showKeyboardStatus;
    /**
     * Stays empty until getTcStatus finds a SIM operator string of at least three characters.
     */
    public static String tcStatus = "";
    /**
     * 0 means unknown and is not cached, 1 means mobile, and 2 means Wi-Fi; see getNetworkType.
     */
    public static int networkType = 0;
    /**
     * -2 marks "not yet queried". Any returned status above it is kept for the rest of the
     * process.
     */
    public static int googlePlayServicesAvailable = -2;

    public static String ua = "";
    /**
     * Cached on its own by getAppVersion, separately from appVersionName. It becomes "0" when the
     * package lookup fails.
     */
    public static String appVersion = "";
    /**
     * Null or empty until getInstallTime succeeds. It is filled together with lastUpdateTime.
     */
    public static String installTime = null;
    /**
     * Once a lookup fails this becomes "-1", and that value is then returned as if it were cached.
     */
    public static String lastUpdateTime = null; //添加更新时间
    /**
     * -1 means not yet decided. getTestEnvironmentType then sets it to 0 or 1.
     */
    public static int testEnvironmentType = -1;

    /**
     * Returns the manifest versionName and caches it in appVersion. A missing package gives "0",
     * which is also cached. A null or empty versionName is not cached, so the next call looks it
     * up again.
     */
    public static String getAppVersion(Context context) {
        if (!TextUtils.isEmpty(appVersion)) {
            return appVersion;
        }
        try {
            appVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            appVersion = "0";
        }
        return appVersion;
    }

    /**
     * One package lookup fills both appVersionCode and appVersionName, so calling either getter
     * warms the other. Exceptions are swallowed and leave the code at 0, which does not count as
     * cached, so the next call tries again.
     */
    public static int getAppVersionCode() {
        if (appVersionCode > 0) {
            return appVersionCode;
        }
        try {
            PackageInfo pi = Global.getApplication().getPackageManager().getPackageInfo(Global.getApplication().getPackageName(), 0);
            if (pi != null) {
                if (!TextUtils.isEmpty(pi.versionName)) {
                    appVersionName = pi.versionName;
                }
                if (pi.versionCode > 0) {
                    appVersionCode = pi.versionCode;
                }
            }
        } catch (Exception e) {

        }
        return appVersionCode;
    }

    /**
     * Mirrors getAppVersionCode but keys the cache on the name. An empty name counts as not
     * cached, and any exception leaves the name empty.
     */
    public static String getAppVersionName() {
        if (!TextUtils.isEmpty(appVersionName)) {
            return appVersionName;
        }
        try {
            PackageInfo pi = Global.getApplication().getPackageManager().getPackageInfo(Global.getApplication().getPackageName(), 0);
            if (pi != null) {
                if (!TextUtils.isEmpty(pi.versionName)) {
                    appVersionName = pi.versionName;
                }
                if (pi.versionCode > 0) {
                    appVersionCode = pi.versionCode;
                }
            }
        } catch (Exception e) {

        }
        return appVersionName;
    }

    /**
     * Takes the offset from the end of localTime. For example, "2020-07-06 17:17:36.147 +0800" has
     * 29 characters, and substring(24) yields "+0800". An existing localTime is reused rather than
     * refreshed. If localTime is shorter than 25 characters, timeZone stays empty and is computed
     * again on the next call.
     */
    public static String getCurrentTimeZone() {
        if (!TextUtils.isEmpty(timeZone)) {
            return timeZone;
        }

        if (TextUtils.isEmpty(localTime)) {
            localTime = getLocalTime();
        }
        if (localTime.length() >= 25) {
            timeZone = localTime.substring(24);
        }
        LogUtils.d("timeZone: " + timeZone);
        return timeZone;
    }

    /**
     * 判断版本大小
     */
    public static int compareVersion(String version1, String version2, int count) {
        // Returns the difference of the first unequal numeric part within the first count parts,
        // so its sign shows which version is newer. For example, ("1.2.3", "1.3.0", 2) compares 1
        // with 1, then 2 with 3, and returns -1. Parts beyond the shorter version are ignored, so
        // ("1.2", "1.2.5", 3) returns 0. A non-numeric part throws NumberFormatException.
        if (version1.equals(version2)) {
            return 0;
        }
        //注意此处为正则匹配，不能用 "."；
        String[] versionArray1 = version1.split("\\.");
        String[] versionArray2 = version2.split("\\.");
        int idx = 0;
        //取最小长度值
        int minLength = Math.min(versionArray1.length, versionArray2.length);
        int diff = 0;
        // A count below 1 skips the loop, so the method returns 0.
        minLength = Math.min(minLength, count);//传入需要比较的位数
        while (idx < minLength) {
            diff = Integer.parseInt(versionArray1[idx]) - Integer.parseInt(versionArray2[idx]);

            if (diff != 0) {
                break;
            }
            idx++;
        }
        //返回第一个不同位的差值，比较的位数都相同则为 0
        return diff;
    }


    /**
     * android id
     */
    public static String getAndroidID() {
        // The ID is persisted in SpData, so the value built below stays the same for later calls
        // and launches, even when it is a random one.
        String androidID = SpData.getAndroidID();
        if (!TextUtils.isEmpty(androidID)) {
            return androidID;
        }
        String systemId = Settings.Secure.getString(Global.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID);
        LogUtils.d("androidID: " + androidID);
        // An empty system ID, or the one listed value, falls back to a random UUID.
        if (TextUtils.isEmpty(systemId) || TextUtils.equals("9774d56d682e549c", systemId)) {
            androidID = UUID.randomUUID().toString();
        } else {
            // Builds a UUID from the system ID's hash. The sign-extended hash forms the high 64
            // bits, and the hash shifted into the upper half forms the low 64 bits. The same
            // system ID therefore always gives the same result.
            androidID = new UUID(systemId.hashCode(), ((long) systemId.hashCode()) << 32).toString();
        }
        LogUtils.d("androidID: " + androidID);
        // Removing the dashes leaves 32 hex characters.
        androidID = androidID.replace("-", "");
        SpData.setAndroidID(androidID);
        return androidID;
    }

    /**
     * Prefers the stored channel code. On first use it copies the original manifest code into the
     * store, so after that the stored value wins over the manifest.
     */
    public static String getChannelCode() {
        String channelCode = SpData.getChannelCode();
        if (!TextUtils.isEmpty(channelCode)) {
            return channelCode;
        }
        String originalCode = getOriginalChannelCode();
        SpData.setChannelCode(originalCode);
        return originalCode;
    }

    /**
     * 获取GAID
     */
    public static String getGAID() {
        // A stored "-1" is reported as an empty string. Any other stored value is returned
        // unchanged.
        String gaid = SpData.getGAID();
        if (TextUtils.equals(gaid, "-1")) {
            return "";
        }
        return gaid;
    }

    /**
     * Google Play service 是否可用
     */
    public static int getGooglePlayServicesAvailable() {
        // Play services are queried only once; see the field for the sentinel value.
        if (googlePlayServicesAvailable > -2) {
            return googlePlayServicesAvailable;
        }
        return googlePlayServicesAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(Global.getApplication());
    }

    /**
     * Builds the common header from the getSign signature for the given extra data and package
     * name.
     */
    public static String getH5HeaderData(String extra, String pkna) {
        return Global.getCommonHeader(getSign(extra, pkna));
    }

    /**
     * One package lookup fills both installTime and lastUpdateTime, each formatted by
     * TimeUtils.getGMT8Time. Errors are printed and swallowed, so installTime can stay null and be
     * returned as null, while lastUpdateTime becomes "-1". A null application context returns ""
     * and caches nothing.
     */
    public static String getInstallTime() {
        if (!TextUtils.isEmpty(installTime)) {
            return installTime;
        }
        Context context = Global.getApplication();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                installTime = TimeUtils.getGMT8Time(info.firstInstallTime);
                lastUpdateTime = TimeUtils.getGMT8Time(info.lastUpdateTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(lastUpdateTime)) {
            lastUpdateTime = "-1";
        }
        LogUtils.med("firstInstallTimeStr: " + installTime);
        LogUtils.med("lastUpdateTimeStr: " + lastUpdateTime);
        return installTime;
    }

    /**
     * Read from the resource configuration once, then cached in language.
     */
    public static String getLanguage() {
        if (!TextUtils.isEmpty(language)) {
            return language;
        }
        return language = Global.getApplication().getResources().getConfiguration().locale.getLanguage();
    }

    public static String getLastPackage() {
        return lastPackage;
    }

    /**
     * Does the same lookup as getInstallTime but only for the update time. A failed lookup caches
     * "-1", so it is not tried again.
     */
    public static String getLastUpdateTime() {
        if (!TextUtils.isEmpty(lastUpdateTime)) {
            return lastUpdateTime;
        }
        Context context = Global.getApplication();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            if (info != null) {
                lastUpdateTime = TimeUtils.getGMT8Time(info.lastUpdateTime);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (TextUtils.isEmpty(lastUpdateTime)) {
            lastUpdateTime = "-1";
        }
        return lastUpdateTime;
    }

    /**
     * Formats today's date in the default time zone, for example "2020-07-06". Nothing is cached.
     */
    public static String getLocalData() {
        SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy-MM-dd");
        String YMD = formatYMD.format(new Date());
        LogUtils.d("SimpleDateFormat" + YMD);
        return YMD;
    }

    /**
     * Always recomputes localTime and overwrites it; getCurrentTimeZone later slices this value.
     * The Z pattern gives an offset such as "+0800".
     */
    public static String getLocalTime() {
        SimpleDateFormat formatYMD = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS Z");
        localTime = formatYMD.format(new Date());
        LogUtils.d("SimpleDateFormat" + localTime);
        return localTime;
    }

    /**
     * Only a non-zero result is cached. Once Wi-Fi or mobile is seen, the value stays fixed for
     * the process even if the connection changes. No network, or any other connection type, gives
     * 0 and is checked again on the next call.
     */
    public static int getNetworkType() {
        if (networkType != 0) {
            return networkType;
        }
        NetworkInfo networkInfo = getActiveNetworkInfo();
        networkType = 0;
        if (networkInfo != null && networkInfo.isAvailable()) {
            if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {// WIFI
                networkType = 2;
            } else if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {// MOBILE
                networkType = 1;
            }
        }
        return networkType;
    }

    public static int getNotifySwitch() {
        // 大于 0 就是已经调用过此方法，接下去一律直接返回
        if (notifySwitch > 0) {
            return notifySwitch;
        }

        // The result is kept after the first check, so notification changes made later in the same
        // process are not seen here.
        boolean isEnabled = NotificationManagerCompat.from(Global.getApplication()).areNotificationsEnabled();
        notifySwitch = isEnabled ? 1 : 2;
        return notifySwitch;
    }

    public static String getOSInfo() {
        try {
            return Build.VERSION.RELEASE;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * 从 manifest 的 meta-data 获取当前包原始渠道号
     *
     * @return 打包的渠道号
     */
    public static String getOriginalChannelCode() {
        // Reads the "channelCode" meta-data from the app's own manifest and persists it. A missing
        // package, bundle or key falls back to "FNA000001". That fallback is persisted too, so the
        // manifest is not read again.
        String code = "";
        String orginalCode = SpData.getOriginalChannelCode();
        if (!TextUtils.isEmpty(orginalCode)) {
            return orginalCode;
        }

        LogUtils.d("MED>>>>start OriginalChannelCode");

        try {
            PackageManager packageManager = Global.getApplication().getPackageManager();
            if (packageManager != null) {
                Bundle bundle = packageManager.getApplicationInfo(getPkna(), PackageManager.GET_META_DATA).metaData;
                if (bundle != null) {
                    code = bundle.getString("channelCode");
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(code)) {
            code = "FNA000001";
        }
        SpData.setOriginalChannelCode(code);
        LogUtils.d("MED>>>>end OriginalChannelCode");
        return code;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getBrand() {
        return Build.BRAND;
    }

    /**
     * 用于获取客户端来源 版本号; eg:android23
     */
    public static String getOsVersion() {
        try {
            return "android" + Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return "";
        }
    }

    /**
     * Returns -1 only if reading SDK_INT throws.
     */
    public static int getOsVersionInt() {
        try {
            return Build.VERSION.SDK_INT;
        } catch (Exception e) {
            return -1;
        }
    }

    /**
     * 用于获取手机系统号; eg:23
     */
    public static String getOsVersionNum() {
        // Returns the decimal form of SDK_INT, or an empty string if reading it throws.
        String num = "";
        try {
            num += Build.VERSION.SDK_INT;
        } catch (Exception e) {

        }

        return num;
    }

    public static String getPkna() {
        return Global.getApplication().getPackageName();
    }

    /**
     * Recomputes today's date on every call and stores it in sensorTime, so the field follows date
     * changes.
     */
    public static String getSensorTime() {
        String sensorTime2 = getLocalData();
        if (!TextUtils.equals(sensorTime, sensorTime2)) {
            sensorTime = sensorTime2;
        }
        return sensorTime;
    }

    public static int getShowKeyboardStatus() {
        return showKeyboardStatus;
    }

    /**
     * Concatenates the package name, extra, GAID, Android ID and user token in that order, using
     * empty strings for missing parts. The result is passed with the application context to
     * NRKeyManager.getKey. On first use, getAndroidID may create and persist an ID here.
     */
    public static String getSign(String extra, String pkna) {
        final String t = pkna + extra + AppUtils.getStringWhitDef(AppUtils.getGAID()) + AppUtils.getStringWhitDef(AppUtils.getAndroidID()) + AppUtils.getStringWhitDef(SpData.getUserToken());
        return NRKeyManager.getKey(Global.getApplication(), t);
    }


    /**
     * Maps null or empty to "" and returns any other string unchanged.
     */
    public static String getStringWhitDef(String str) {
        if (!TextUtils.isEmpty(str)) {
            return str;
        }
        return "";
    }

    /**
     * On the first call, persists the default zone's short display name without daylight time.
     * Later calls return the stored name even if the device zone changes.
     */
    public static String getSystemTimeZone() {
        String sysTimeZone = SpData.getSystemTimezone();
        if (!TextUtils.isEmpty(sysTimeZone)) {
            return sysTimeZone;
        }
        TimeZone timeZone = TimeZone.getDefault();
        String timeZoneStr = timeZone.getDisplayName(false, TimeZone.SHORT);
        LogUtils.d("timeZone: " + timeZoneStr);
        SpData.setSystemTimeZone(timeZoneStr);
        return timeZoneStr;
    }

    /**
     * 系统运营商，取 SIM 运营商代码的前三位
     */
    public static String getTcStatus() {
        // Keeps the first three characters of the SIM operator string, which are its mobile
        // country code; for example, "12345" gives "123". With no SIM, or a shorter string,
        // tcStatus stays empty and the lookup runs again on the next call.
        if (!TextUtils.isEmpty(tcStatus)) {
            return tcStatus;
        }
        String operator = "";
        TelephonyManager telephonyManager = (TelephonyManager) Global.getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        operator = telephonyManager.getSimOperator();
        if (!TextUtils.isEmpty(operator) && operator.length() >= 3) {
            tcStatus = operator.substring(0, 3);
        }
        LogUtils.d("isTCNum: " + tcStatus);
        return tcStatus;
    }

    /**
     * Decided once from the base URL: 1 when it contains either of the two listed substrings,
     * otherwise 0.
     */
    public static int getTestEnvironmentType() {
        if (testEnvironmentType >= 0) {
            return testEnvironmentType;
        }
        if (Global.getBaseURL().contains("staging.example") || Global.getBaseURL().contains("192.168.")) {
            testEnvironmentType = 1;
        } else {
            testEnvironmentType = 0;
        }
        return testEnvironmentType;
    }

    /**
     * Encodes the sign and hour digits of timeZone as three digits, turning "+" into "1" and "-"
     * into "0". For example, "+0800" gives "108" and "-0500" gives "005". It reads timeZone as
     * already set, so getCurrentTimeZone must run first; otherwise this returns "".
     */
    public static String getTimeZoneConvertStr() {
        if (!TextUtils.isEmpty(timeZone)) {
            String timeZoneStr = timeZone.substring(0, 3);
            if (timeZoneStr.contains("+")) {
                timeZoneStr = timeZoneStr.replace("+", "1");
            } else if (timeZoneStr.contains("-")) {
                timeZoneStr = timeZoneStr.replace("-", "0");
            }
            return timeZoneStr;
        }
        return "";
    }

    /**
     * Reads the http.agent system property once. An empty result is stored as "-1", so it is not
     * looked up again.
     */
    public static String getUa() {
        if (!TextUtils.isEmpty(ua)) {
            return ua;
        }
        ua = System.getProperty("http.agent");
        if (TextUtils.isEmpty(ua)) {
            ua = "-1";
        }
        LogUtils.d("UA-" + ua);
        return ua;
    }

    /**
     * 反射到Activity的refer字段
     */
    public static void initLastPackage(Activity activity) {
        // Reads Activity's private mReferrer field by reflection and stores it in lastPackage for
        // getLastPackage. Any reflection failure sets "No referrer". A null field value is stored
        // as null.
        try {
            Class newActivity = Class.forName("android.app.Activity");
            Field field = newActivity.getDeclaredField("mReferrer");
            field.setAccessible(true);
            lastPackage = (String) field.get(activity);
        } catch (Exception e) {
            e.printStackTrace();
            lastPackage = "No referrer";
        }
    }

    /**
     * Subscribes to the FCM topic "<topicOrigin>_<timeZone>"; for example, "topic_all" with "108"
     * gives "topic_all_108". The result arrives asynchronously. On success, one of four SpData
     * flags is set to match topicOrigin, and any other origin is only logged. An empty timeZone
     * does nothing.
     */
    public static void registerTimeZoneTopic(String timeZone, String topicOrigin) {
        if (TextUtils.isEmpty(timeZone)) {
            return;
        }
        final StringBuilder node = new StringBuilder(topicOrigin).append("_").append(timeZone);
        FirebaseMessaging.getInstance().subscribeToTopic(node.toString())
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        if (task.isSuccessful()) {
                            switch (topicOrigin) {
                                case "topic_all":
                                    SpData.setFCMTopicAllTimeZone(true);
                                    break;
                                case "topic_android":
                                    SpData.setFCMTopicAndroidTimeZone(true);
                                    break;
                                case "topic_android_origin":
                                    SpData.setFCMTopicOriginTimeZone(true);
                                    break;
                                case "topic_android_promote":
                                    SpData.setFCMTopicPromoteTimeZone(true);
                                    break;
                            }
                            ALog.e(topicOrigin + " timeZone Topic订阅成功！");
                        } else {
                            ALog.e(topicOrigin + " timeZone Topic订阅失败！");
                        }
                    }
                });
    }

    // 重新获取原始渠道号
    public static void resetOriginalChannelCode() {
        // Works like getOriginalChannelCode but ignores the stored value, always overwrites it,
        // and catches any exception. The separate stored channel code used by getChannelCode is
        // left untouched.
        LogUtils.d("MED>>>> resetOriginalChannelCode start");
        String code = "";
        try {
            PackageManager packageManager = Global.getApplication().getPackageManager();

            if (null != packageManager) {
                Bundle bundle = packageManager.getApplicationInfo(AppUtils.getPkna(), PackageManager.GET_META_DATA).metaData;
                if (null != bundle) {
                    code = bundle.getString("channelCode");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        SpData.setOriginalChannelCode(TextUtils.isEmpty(code) ? "FNA000001" : code);
        LogUtils.d("MED>>>> resetOriginalChannelCode end");
    }


    public static void setShowKeyboardStatus(int status) {
        showKeyboardStatus = status;
    }

    //拿到userInfo保存在本地
    public static void storeUserInfo(UserInfo userInfo, boolean isRegister, boolean isBound) {
        // isClearBook is set when the new uid differs from the stored one or when isRegister is
        // false. It decides whether per-account data is cleared and whether the matching events
        // are posted.
        boolean isClearBook = false;
        // Read before setUserId overwrites it below; every later uid comparison relies on this old
        // value.
        String oldUid = SpData.getUserId();

        if (!TextUtils.equals(userInfo.getUid(), SpData.getUserId()) ||
                !isRegister) {
            isClearBook = true;

            String finalOldUid = oldUid;
            // Runs on a background thread, so clearing may finish after the new user data is saved
            // and the events below are posted. Books and chapters are deleted only when the uid
            // changed. A same-uid call with isRegister false keeps them but still clears
            // bookmarks, search history, the cache and dialog records.
            GnSchedulers.child(() -> {
                LogUtils.e("清除原账号数据 1");
                if (!TextUtils.equals(userInfo.getUid(), finalOldUid)) {
                    LogUtils.e("清除原账号数据 - uid 不一致，删除book和chapters");
                    DBUtils.getBookInstance().deleteAllBooK();
                    DBUtils.getChapterInstance().deleteAllChapter();
                }
                //清除书签
                DBUtils.getBookMarkInstance().deleteAllMark();
                //清除搜索历史
                DBUtils.getSearchInstance().clearHistory();
                //清空本地缓存
                DBCache.getInstance().deleteAll();
                //重置弹窗记录
                SpData.resetDialogIds();
            });
        }

        SpData.setUserId(userInfo.getUid());
        SpData.setUserToken(userInfo.getToken());
        SpData.setLoginStatus(isRegister);
        SpData.setIsBookInit(isRegister);
        // The header value is "Bearer " plus the token; for example, token "abc" gives "Bearer
        // abc".
        final String authorization = "Bearer " + userInfo.getToken();
        SpData.setUserName(userInfo.getNickname());
        SpData.setUserPfp(userInfo.getAvatar());
        SpData.setUserDes(userInfo.getAbout());
        SpData.setUserEmail(userInfo.getEmail());

        // Updates the header on HttpGlobal's API object, so later requests carry the new token.
        HttpGlobal.getApi().updateHeader("Authorization", authorization);
        Global.updateUserId(userInfo.getUid());
        //用户相关的信息全部刷新一下
        RxBus.getDefault().post(new BusEvent(10008));
        // Posted only when the clearing task above was scheduled.
        if (isClearBook) {
            RxBus.getDefault().post(new BusEvent(10039));
        }
        // An actual account switch also resets splash data, the logo folder, the screen and
        // pendant IDs and the dialog records, then posts two more events.
        if (!TextUtils.equals(userInfo.getUid(), oldUid)) {
            SpData.setSplashJson("");
            SpData.setSplashJsonNotMatch("");
            FileUtils.delFolder(FileUtils.getLogoPath());
            SpData.setSpScreenId("");
            SpData.resetDialogIds();
            SpData.setLastShelfPendantId("");
            SpData.setLastStorePendantId("");
            RxBus.getDefault().post(new BusEvent(410004));
            RxBus.getDefault().post(new BusEvent(410003));
        }
        // Uses the same condition as isClearBook. The event is posted on a background scheduler
        // after 50 ms rather than right away.
        if (!TextUtils.equals(userInfo.getUid(), oldUid) || !isRegister) {
            // 延迟发送事件
            GnSchedulers.childDelay(() -> {
                RxBus.getDefault().post(new BusEvent(410025));
            }, 50L);
        }
    }
}
