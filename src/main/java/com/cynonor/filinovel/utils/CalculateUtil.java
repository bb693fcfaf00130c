package com.cynonor.filinovel.utils;

import android.content.Context;
import android.graphics.Paint;

import com.module.common.utils.DimensionPixelUtil;

import java.math.BigDecimal;

/**
 * Y-axis arithmetic of the writer's bar chart.
 */
public class CalculateUtil {

    /** a * b computed in decimal, so 0.6 * 0.2 gives 0.12 rather than 0.120000005. */
    public static float numMathMul(float a, float b) {
        return new BigDecimal(Float.toString(a)).multiply(new BigDecimal(Float.toString(b))).floatValue();
    }

    /** Power of ten of value's leading digit: 3 for 4200, 0 for 7, -1 for 0.35; 0 for value <= 0. */
    public static int getScale(float value) {
        if (value <= 0) {
            return 0;
        }
        return (int) Math.floor(Math.log10(value));
    }

    /**
     * Axis top for a value scaled into [1, 10): the next step of 0.5 at or above it, so the five
     * divisions fall on round numbers (4.2 gives 4.5, 7 gives 7).
     */
    public static float getRangeTop(float value) {
        return (float) (Math.ceil(value * 2) / 2);
    }

    /** Widest division label (0 to axisMax in fifths) in px, at the chart's 10dp label size. */
    public static int getDivisionTextMaxWidth(float axisMax, Context context) {
        Paint paint = new Paint();
        paint.setTextSize(DimensionPixelUtil.dip2px(context, 10));
        float max = 0;
        for (int i = 0; i <= 5; i++) {
            max = Math.max(max, paint.measureText(String.valueOf(numMathMul(axisMax, i * 0.2f))));
        }
        return (int) max;
    }
}
