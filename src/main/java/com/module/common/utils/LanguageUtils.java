/*
 * Keeps app resources in the language stored in SpData. getCurrentLanguage turns the stored value
 * into a language code, the apply and attach entry points push it into resources through
 * setAppLanguage, and changeLanguage stores a new choice and applies it when it differs. Language
 * checks compare only the language code of the first configured locale. Several name and key
 * lookups return English values whatever the stored language is.
 */
package com.module.common.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.LocaleList;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.module.common.R;
import com.module.common.net.Global;

import java.util.Locale;

/**
 * 当前支持语言
 */
public class LanguageUtils {
    public static void applyCurrentLanguage(Context context, String caller) {
        if (context == null) {
            return;
        }
        String language = getCurrentLanguage();
        if (TextUtils.equals(language, "system")) {
            return;
        }
        // Skips the update when the context's resources already use the chosen language code, so
        // repeated calls cause no configuration change.
        if (isSameWithSetting(context)) {
            return;
        }
        // The empty country makes the locale language-only, for example fil with no region.
        Locale locale = new Locale(language, "");
        setAppLanguage(context, locale);
        LogUtils.d("LanguageUtils_设置语言：" + locale.getLanguage() + " from " + caller);
    }

    /**
     * 设置应用语言
     */
    public static void attachBaseContext(Context newBase) {
        String language = getCurrentLanguage();
        if (TextUtils.equals(language, "system")) {
            return;
        }
        // Applies to the application context of the new base, not to newBase itself.
        Locale locale = new Locale(language);
        setAppLanguage(newBase.getApplicationContext(), locale);
    }

    /**
     * 设置语言类型
     */
    public static void changeLanguage(Context context, String language) {
        if (language == null) {
            return;
        }
        Locale old = getAppLocale(context);
        Locale target = new Locale(language, "");
        // The choice is stored and passed to Global before the comparison, so it persists even
        // when the locale already matches and no resources are updated.
        SpData.setAppLanguage(language);
        Global.updateLanguage(language);
        if (isSameLocale(old, target)) {
            LogUtils.d("相同语言：" + language);
            return;
        }
        setAppLanguage(context, target);

    }

    //真正更改地方
    public static void setAppLanguage(Context context, Locale locale) {
        // Updates both the given context's resources and the application's resources, so strings
        // resolved through either one use the new locale.
        Resources resources = context.getResources();
        DisplayMetrics dm = resources.getDisplayMetrics();
        Configuration config = resources.getConfiguration();

        Resources resourcesApp = Global.getApplication().getResources();
        DisplayMetrics dmApp = resourcesApp.getDisplayMetrics();
        Configuration configApp = resourcesApp.getConfiguration();

        // From API 24 (N) the LocaleList is replaced too, which makes the locale the first entry
        // that getAppLocale reads; older versions have only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            config.setLocale(locale);
            config.setLocales(new LocaleList(locale));
            context.createConfigurationContext(config);
            resources.updateConfiguration(config, dm);

            configApp.setLocale(locale);
            configApp.setLocales(new LocaleList(locale));
            Global.getApplication().createConfigurationContext(configApp);
            resourcesApp.updateConfiguration(configApp, dmApp);
        } else {
            config.setLocale(locale);
            resources.updateConfiguration(config, dm);

            configApp.setLocale(locale);
            resourcesApp.updateConfiguration(configApp, dmApp);
        }
        LogUtils.d("设置语言：" + locale.getLanguage() + "__" + context.toString());

    }

    private static boolean isSameLocale(Locale currentLocale, Locale targetLocale) {
        return equals(targetLocale.getLanguage(), currentLocale.getLanguage());
    }

    /**
     * Null-safe comparison. The same reference gives true, and one null or differing lengths give
     * false. Two Strings use String.equals, and other CharSequences are compared char by char, so
     * en and a StringBuilder holding en are equal.
     */
    public static boolean equals(CharSequence a, CharSequence b) {
        if (a == b) return true;
        int length;
        if (a != null && b != null && (length = a.length()) == b.length()) {
            if (a instanceof String && b instanceof String) {
                return a.equals(b);
            } else {
                for (int i = 0; i < length; i++) {
                    if (a.charAt(i) != b.charAt(i)) return false;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * 获取App语言，用户手动设置的，无法确定系统是否使用相同的
     *
     * @param context
     * @return
     */
    public static Locale getAppLocale(Context context) {
        // Reads the first locale of this context's configuration, which setAppLanguage overwrites,
        // so it reflects the app setting rather than the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return context.getResources().getConfiguration().getLocales().get(0);
        } else {
            return context.getResources().getConfiguration().locale;
        }
    }

    /**
     * 获取app当前设置语言
     *
     * @return
     */
    public static String getCurrentLanguage() {
        String key = SpData.getAppLanguage();
        // A stored system value is reported as en; any other value is returned unchanged.
        return TextUtils.equals(key, "system") ? "en"
                : key;
    }

    /**
     * 获取系统当前首选语言
     *
     * @return
     */
    public static Locale getSysPreferredLocale() {
        Locale systemLocale;
        // Below API 24 the JVM default locale is used; from API 24 it is the first entry of the
        // device's default LocaleList.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            systemLocale = Locale.getDefault();
        } else {
            LocaleList localeList = LocaleList.getDefault();
            systemLocale = localeList.get(0);
        }
        return systemLocale;
    }

    public static String getDisplayLanguage() {
        // The name of the device-wide locale's language, such as English, read from the system
        // resources rather than the app's.
        return getSystemLocale().getDisplayLanguage();
    }

    /**
     * 作家中心所能支持语言
     *
     * @return
     */
    public static String getWriterCenterLanguageName() {
        // Only the code fil maps to FILIPINO; every other language gives ENGLISH.
        return "fil".equals(getCurrentLanguage()) ? "FILIPINO" : "ENGLISH";
    }

    /**
     * 作家中心所能支持语言 默认
     *
     * @return
     */
    public static String getWriterCenterDefaultLanguageName() {
        return "ENGLISH";
    }

    /**
     * 传统弹框所用语言
     *
     * @return
     */
    public static String getLanguageName() {
        getCurrentLanguage();
        return "English";
    }

    /**
     * 将语言缩写转成类型
     *
     * @param abbreviation
     * @return
     */
    public static String getLanguageAbbreviation(String abbreviation) {
        return "en";
    }


    /**
     * 网页所用语言
     *
     * @return
     */
    public static String getWebLanguageName() {
        getCurrentLanguage();
        return "en";
    }

    /**
     * 获取系统当前语言
     *
     * @return
     */
    public static Locale getSystemLocale() {
        return Resources.getSystem().getConfiguration().locale;
    }

    /**
     * 检查是否是我们所支持的语言
     *
     * @param language
     * @return
     */
    public static boolean checkIsSupportLanguage(String language) {
        // Matches the uppercase names returned by getWriterCenterLanguageName. language must not
        // be null, because a switch on a null String throws NullPointerException.
        switch (language) {
            case "ENGLISH":
            case "FILIPINO":
                return true;
        }
        return false;
    }

    //获取性别字符串
    public static String getSexTitle(Context context, String gender) {
        // Any value other than exactly MALE or FEMALE, including null, yields an empty string.
        if ("MALE".equals(gender)) {
            return context.getResources().getString(R.string.str_male);
        } else if ("FEMALE".equals(gender)) {
            return context.getResources().getString(R.string.str_female);
        } else {
            return "";
        }
    }

    public static boolean isSameWithSetting(Context context) {
        Locale sysLocale = getAppLocale(context);
        String sysLanguage = sysLocale.getLanguage();
        String curSetting = getCurrentLanguage();
        LogUtils.d("isSameWithSetting:" + curSetting + "_sys_" + sysLocale.getLanguage());
        // Compares language codes only, so en-US and en-GB both match a setting of en.
        return sysLanguage.equals(curSetting);

    }

    public static String getSobotKey() {
       String key;
        // Every language goes through the default branch and gets the English key.
        switch (getCurrentLanguage()) {
            case "en":
            default:
                key = AppConst.EN_SOBOT_KEY;
                break;
        }
        LogUtils.d("KEY:" + key);
        return key;
    }

    public static void initSystemLanguage(Context context) {
        LogUtils.e(">>>>>>>>>initSystemLanguage" + SpData.getAppLanguage());
        String mCurrentLanguage = SpData.getAppLanguage();
        // A stored explicit language is applied straight to the application context, with no
        // comparison first.
        if (!TextUtils.equals(mCurrentLanguage, "system")) {
            Locale locale = new Locale(mCurrentLanguage);
            setAppLanguage(context.getApplicationContext(), locale);
            return;
        }
        Locale systemLocale = getSysPreferredLocale();

        String systemLanguage = systemLocale.getLanguage();
        LogUtils.d("系统语言：" + systemLanguage);
        // Any system language falls to the default branch. changeLanguage stores en, so later
        // calls take the explicit branch above.
        switch (systemLanguage) {
            case "en":
            default:
                changeLanguage(context, "en");
                break;
        }
    }
}
