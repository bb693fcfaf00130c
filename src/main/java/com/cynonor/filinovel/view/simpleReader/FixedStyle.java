package com.cynonor.filinovel.view.simpleReader;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

/**
 * Fixed pixel sizes for the reader's frame and markers, converted from dp once for a view of size
 * w by h. On notched screens the margins and the tip change with orientation.
 */
public class FixedStyle {
    public final int paddingSmall;
    public final int paddingMedium;

    public int lineSpacing;
    public int tipTop;
    public int bottomOffset;
    public int marginBottom;
    public int marginTop;

    public final int strokeWidth;
    public final int iconSize;
    public final int tipSize;
    public final int smallGap;

    public final int maskColor;
    public final int textColor;
    public final int accentColor;

    public final int hairline;
    public final int borderWidth;
    public final int dotSize;

    public int marginLeft;
    public int marginRight;

    public boolean tipAlignTop;

    public FixedStyle(Context context, int w, int h) {
        paddingSmall = ConvertUtils.dp2px(context, 12);
        paddingMedium = ConvertUtils.dp2px(context, 13);
        lineSpacing = ConvertUtils.dp2px(context, 1.5f);
        tipTop = ConvertUtils.dp2px(context, 20);
        bottomOffset = ConvertUtils.dp2px(context, 10);
        marginTop = ConvertUtils.dp2px(context, 50);
        marginBottom = ConvertUtils.dp2px(context, 50);

        marginLeft = ConvertUtils.dp2px(context, 24);
        marginRight = ConvertUtils.dp2px(context, 24);

        //adapt to notch screens
        boolean fringe = HwUtils.hasNotchInScreen(context);
        if (fringe) {
            int notchHeight = HwUtils.getStatusBarHeight(context);
            // In landscape, where the notch is at a side, the left and right margins are both
            // raised to at least the status bar height, never lowered.
            if (w > h) { //Horizontal Screen Margin
                marginLeft = Math.max(marginLeft, notchHeight);
                marginRight = Math.max(marginRight, notchHeight);
            } else { //Vertical screen
                // In portrait, the text and the tip move down by the status bar height, and the
                // tip is placed by its top edge. marginBottom must be settled before
                // bottomOffset, which is a third of it, truncated. For example, 150px gives 50px.
                tipAlignTop = true;
                marginTop += notchHeight;
                marginBottom = Math.max(marginBottom, notchHeight);
                tipTop += notchHeight;
                bottomOffset = (int) (1.0f * marginBottom / 3);
            }
        }

        strokeWidth = ConvertUtils.dp2px(context, 1);
        iconSize = ConvertUtils.dp2px(context, 20);
        tipSize = ConvertUtils.dp2px(context, 9);
        smallGap = ConvertUtils.dp2px(context, 5f);
        hairline = ConvertUtils.dp2px(context, 0.5f);
        borderWidth = ConvertUtils.dp2px(context, 1f);
        dotSize = ConvertUtils.dp2px(context, 9);

        maskColor = 0x500058BF;
        textColor = 0xFF1379D6;
        accentColor = 0xFF3EB0FF;
    }
}
