package com.cynonor.filinovel.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.module.common.net.Global;

/**
 * Colour and drawable look-ups through ContextCompat; without a context the application is used.
 */
public class CompatUtils {

    public static int getColor(int colorRes) {
        return getColor(Global.getApplication(), colorRes);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }
}
