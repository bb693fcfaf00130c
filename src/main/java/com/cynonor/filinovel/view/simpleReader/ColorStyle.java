/*
 * Holds one reader colour theme, chosen by an index, and applies its text colour to a Paint.
 * getStyle builds the object and fills the colours through initColors; the constructor alone
 * leaves every colour at 0.
 */
package com.cynonor.filinovel.view.simpleReader;

import android.content.Context;
import android.graphics.Paint;
import android.os.Build;

import com.cynonor.filinovel.R;

public class ColorStyle {
    public int textColor;
    public int backgroundColor;
    public int dividerColor;
    public int hintColor;
    public int styleIndex;

    public ColorStyle(int styleIndex) {
        this.styleIndex = styleIndex;
    }

    /**
     * Reads a colour resource with Context.getColor from API 23, and with the older
     * Resources.getColor below it.
     */
    public static final int getColor(Context context ,int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getColor(colorId);
        } else {
            return context.getResources().getColor(colorId);
        }
    }
    public static ColorStyle getStyle(Context context, int styleIndex) {
        ColorStyle style = new ColorStyle(styleIndex);
        style.initColors(context);
        return style;
    }

    public void initColors(Context context) {
        // Indexes 1 to 3 pick their own background and text resources; any other value, such as 0
        // or a negative number, falls through to the default theme. Only index 3 uses a darker
        // divider and a lighter hint; the other themes share the same two values.
        switch (styleIndex) {
            case 1:
                backgroundColor = getColor(context,R.color.xo_color_bg1);
                textColor = getColor(context,R.color.xo_color_text1);
                dividerColor = 0xFFE3E3E3;
                hintColor = 0xFF7B7B7B;
                break;

            case 2:
                backgroundColor = getColor(context,R.color.xo_color_bg2);
                textColor = getColor(context,R.color.xo_color_text2);
                dividerColor = 0xFFE3E3E3;
                hintColor = 0xFF7B7B7B;
                break;

            case 3:
                backgroundColor = getColor(context,R.color.xo_color_bg3);
                textColor = getColor(context,R.color.xo_color_text3);
                dividerColor = 0xFF878787;
                hintColor = 0xFFE6E6E6;
                break;
            default:
                backgroundColor = getColor(context,R.color.xo_color_bg0);
                textColor = getColor(context,R.color.xo_color_text0);
                dividerColor = 0xFFE3E3E3;
                hintColor = 0xFF7B7B7B;
                break;
        }
    }


    /**
     * Sets only the paint colour, and every paragraph type gets the same textColor.
     */
    public void applyTextColor(Paint paint, byte iType) {
        paint.setColor(textColor);
    }
}
