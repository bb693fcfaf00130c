/*
 * Small validation checks and fixed feature flags. Three flags always return false, and genre
 * support depends on the current language being "en".
 */
package com.module.common.utils;

import android.app.Activity;
import android.text.TextUtils;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CheckUtils {
    /**
     * Treats a null activity as destroyed, so callers can skip UI work with one check.
     */
    public static boolean activityIsDestroy(Activity activity) {
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }

    public static boolean checkPassword(String passwordStr) {
        if (TextUtils.isEmpty(passwordStr)) {
            return false;
        }
        // Requires 6 to 18 ASCII letters or digits and rejects strings made only of digits or only
        // of letters. "abc123" passes, while "123456" and "abcdef" fail.
        String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,18}$";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(passwordStr);
        if (m.matches()) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }

        // 简单校验：长度大于 5 且包含 @
        return email.length() > 5 && email.contains("@");
    }
    public static boolean isSupportPP() {
        return false;
    }

    public static <V> boolean isEmpty(List<V> v) {
        return v == null || v.size() == 0;
    }

    public static boolean isSupportGenres() {
        return TextUtils.equals(LanguageUtils.getCurrentLanguage(), "en");
    }

    public static boolean isSupportNotify() {
        return false;
    }

    public static boolean isSupportCommunity() {
        return false;
    }
}
