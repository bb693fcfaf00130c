package com.module.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.TypefaceSpan;

import androidx.core.content.res.ResourcesCompat;

import com.module.common.R;
import com.module.common.net.Global;
import com.module.common.toast.ToastAlone;

import java.util.Locale;
import java.util.regex.Pattern;

public class StringUtil {

    private static final Pattern PASSWORD = Pattern.compile("^\\S{6,20}$");

    public static boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static String strValue(Object obj) {
        return obj == null ? "" : String.valueOf(obj);
    }

    public static String getStrWithResId(int resId) {
        return getStrWithResId(Global.getApplication(), resId);
    }

    public static String getStrWithResId(Context context, int resId) {
        return context.getResources().getString(resId);
    }

    /** 1234 -> "1.2K", 1234567 -> "1.2M"; smaller numbers as they are. */
    public static String changeNumToKOrM(double num) {
        if (Math.abs(num) >= 1_000_000) {
            return trimZero(String.format(Locale.US, "%.1f", num / 1_000_000)) + "M";
        } else if (Math.abs(num) >= 1_000) {
            String k = trimZero(String.format(Locale.US, "%.1f", num / 1_000));
            if (!k.equals("1000") && !k.equals("-1000")) return k + "K";
            return trimZero(String.format(Locale.US, "%.1f", num / 1_000_000)) + "M";
        }
        return trimZero(String.format(Locale.US, "%.1f", num));
    }

    public static String changeNumToKOrM(String num) {
        try {
            return changeNumToKOrM(Double.parseDouble(num));
        } catch (Exception e) {
            return strValue(num);
        }
    }

    private static String trimZero(String s) {
        return s.endsWith(".0") ? s.substring(0, s.length() - 2) : s;
    }

    /** Index of the first digit in str, or its length when it has none. */
    public static int findFirstIndexNumberOfStr(String str) {
        if (str == null) return 0;
        for (int i = 0; i < str.length(); i++) {
            if (Character.isDigit(str.charAt(i))) return i;
        }
        return str.length();
    }

    /** text with every occurrence of special set in the font fontRes. */
    public static SpannableString getSpecialFontTxt(String text, String special, int fontRes) {
        SpannableString spannable = new SpannableString(strValue(text));
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(special)) return spannable;
        Typeface typeface = ResourcesCompat.getFont(Global.getApplication(), fontRes);
        if (typeface == null) return spannable;
        int start = text.indexOf(special);
        while (start >= 0) {
            spannable.setSpan(new TypefaceSpan(typeface), start, start + special.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            start = text.indexOf(special, start + special.length());
        }
        return spannable;
    }

    /** A comment may be sent when it has some text; an empty one is refused with the review sheet's toast. */
    public static boolean isCommentVerified(String content, Context context) {
        if (!TextUtils.isEmpty(content) && !TextUtils.isEmpty(content.trim())) return true;
        ToastAlone.showShort(context.getString(R.string.str_comment_empty));
        return false;
    }

    /** 6 to 20 characters without spaces. */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /** Adds key=value to the query of url. */
    public static String putUrlValue(String url, String key, String value) {
        if (TextUtils.isEmpty(url)) return url;
        String separator = url.contains("?") ? (url.endsWith("?") || url.endsWith("&") ? "" : "&") : "?";
        return url + separator + key + "=" + strValue(value);
    }

    /** Line breaks replaced by spaces, for one-line display. */
    public static String replaceLine(String str) {
        return str == null ? "" : str.replaceAll("[\\r\\n]+", " ");
    }
}
