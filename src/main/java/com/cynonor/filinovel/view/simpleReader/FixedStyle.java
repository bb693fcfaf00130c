package com.cynonor.filinovel.view.simpleReader;

import android.content.Context;

import reader.xo.util.ConvertUtils;
import reader.xo.util.HwUtils;

/**
 * Fixed pixel sizes for the reader's frame and markers, converted from dp once for a view of size
 * w by h. On notched screens the paddings and header values change with orientation.
 */
public class FixedStyle {
    public final int paddingSmall;
    public final int paddingMedium;

    public int lineSpacing;
    public int topOffset;
    public int bottomOffset;
    public int headerHeight;
    public int headerTop;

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

    public int paddingTop;
    public int paddingBottom;

    public boolean isTopNotch;

    public FixedStyle(Context context, int w, int h) {
        paddingSmall = ConvertUtils.dp2px(context, 12);
        paddingMedium = ConvertUtils.dp2px(context, 13);
        lineSpacing = ConvertUtils.dp2px(context, 1.5f);
        topOffset = ConvertUtils.dp2px(context, 20);
        bottomOffset = ConvertUtils.dp2px(context, 10);
        headerTop = ConvertUtils.dp2px(context, 50);
        headerHeight = ConvertUtils.dp2px(context, 50);

        paddingTop = ConvertUtils.dp2px(context, 24);
        paddingBottom = ConvertUtils.dp2px(context, 24);

        //adapt to notch screens
        boolean fringe = HwUtils.hasNotchInScreen(context);
        if (fringe) {
            int notchHeight = HwUtils.getStatusBarHeight(context);
            // In landscape, top and bottom padding are both raised to at least the status bar
            // height, never lowered.
            if (w > h) { //Horizontal Screen Margin
                paddingTop = Math.max(paddingTop, notchHeight);
                paddingBottom = Math.max(paddingBottom, notchHeight);
            } else { //Vertical screen
                // In portrait, the header and top offset move down by the status bar height.
                // headerHeight must be settled before bottomOffset, which is a third of it,
                // truncated. For example, 150px gives 50px.
                isTopNotch = true;
                headerTop += notchHeight;
                headerHeight = Math.max(headerHeight, notchHeight);
                topOffset += notchHeight;
                bottomOffset = (int) (1.0f * headerHeight / 3);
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
