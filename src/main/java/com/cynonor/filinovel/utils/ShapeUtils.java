package com.cynonor.filinovel.utils;

import android.graphics.drawable.GradientDrawable;

/**
 * Rounded rectangle backgrounds built in code.
 */
public class ShapeUtils {

    /** Solid rounded rectangle. */
    public static GradientDrawable getGradientDrawable(int cornerRadius, int solidColor) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        drawable.setColor(solidColor);
        return drawable;
    }

    /** Rounded rectangle with a left-to-right gradient from startColor to endColor. */
    public static GradientDrawable getGradientDrawable(int cornerRadius, int startColor, int endColor) {
        GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{startColor, endColor});
        drawable.setShape(GradientDrawable.RECTANGLE);
        drawable.setCornerRadius(cornerRadius);
        return drawable;
    }
}
