/*
 * Holds text sizing and spacing for the simple reader and applies them to a Paint for each
 * paragraph type. getStyle creates the object and sets the text size; the constructor alone leaves
 * textSize at 0.
 */
package com.cynonor.filinovel.view.simpleReader;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Typeface;

import com.cynonor.filinovel.view.reader.StyleManager;

import reader.xo.util.ConvertUtils;

public class LayoutStyle {
    public final Context context;

    public int textSize;
    public int paragraphSpacing;
    public int wordSpacing;
    public int textSizeSp;
    public int gapDp;
    public int widthDp;

    public LayoutStyle(Context context, int wordSpacing, int gapDp, int widthDp) {
        this.context = context;
        this.wordSpacing = wordSpacing;
        this.gapDp = gapDp;
        this.widthDp = widthDp;
    }

    public static LayoutStyle getStyle(Context context, int textSizeSp, int wordSpacing, int gapDp, int widthDp) {
        LayoutStyle style = new LayoutStyle(context, wordSpacing, gapDp, widthDp);
        style.setTextSizeSp(context, textSizeSp);
        return style;
    }

    /**
     * Returns two pixel values, widthDp minus gapDp and then gapDp, each converted from dp. For
     * example, widthDp 24 and gapDp 4 give the px of 20dp and of 4dp.
     */
    public int[] getSpacingPx() {
        return new int[]{
                ConvertUtils.dp2px(context, widthDp - gapDp),
                ConvertUtils.dp2px(context, gapDp)
        };
    }

    /**
     * Type 13 text is enlarged, and every type except 0 and 12 is drawn fake bold. When no
     * typeface is found for fontName, the paint keeps its current one.
     */
    public void applyPaint(Paint paint, byte iType, String fontName) {
        paint.setTextSize(getSizeByParagraph(textSize, iType));
        if (iType != 0 && iType != 12) {
            paint.setFakeBoldText(true);
        } else {
            paint.setFakeBoldText(false);
        }
        Typeface typeface = StyleManager.getInstance().getTypeface(context, fontName);
        if (typeface != null) {
            paint.setTypeface(typeface);
        }
    }

    public void setTextSizeSp(Context context, int textSizeSp) {
        this.textSizeSp = textSizeSp;
        textSize = ConvertUtils.sp2px(context, textSizeSp);
        // Changing the size also resets paragraph spacing to 0.
        paragraphSpacing = 0;
    }

    /**
     * Only type 13 is scaled, by 1.1, so 40px becomes 44.0; any other type returns the size
     * unchanged.
     */
    public static float getSizeByParagraph(float textSize, byte iType) {
        switch (iType) {
            case 13:
                textSize = textSize * 1.1f;
                break;
        }
        return textSize;
    }
}
