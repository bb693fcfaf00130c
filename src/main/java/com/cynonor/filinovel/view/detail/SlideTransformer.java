/*
 * Shifts ViewPager pages horizontally by position so that pages right of the current one are
 * pulled left and stacked behind it, the pull growing in steeper steps for each further page.
 */
package com.cynonor.filinovel.view.detail;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;

public class SlideTransformer implements ViewPager.PageTransformer{

    public float slideFactor = 0.1f;
    public int offsetPx = DimensionPixelUtil.dip2px(Global.getApplication(),205);
    public int pageWidthPx = DimensionPixelUtil.dip2px(Global.getApplication(),150);

    @Override
    public void transformPage(@NonNull View page, float position) {

        float itemSpacing = DimensionPixelUtil.dip2px(Global.getApplication(),30);

        // 按页面位置分段计算向左的平移量，使后面的页面叠放在当前页之后
        if (position < 0.0f) {
            // Pages left of centre (negative position) move right by a tenth of the page width per
            // unit.
            page.setTranslationX(-pageWidthPx * 0.1f * position);
        } else if (position == 0.0f) {
            page.setTranslationX(0.0f);
        }
        else if (position <= 1.0f && position > 0.0f) {

            // Segments join without jumps: the multiplier is 0.1 at position 1, 0.35 at 2, 0.7 at
            // 3 and 1.15 at 4; at one pixel per dp, position 2 shifts by -(150 * 0.35 + 60) =
            // -112.5.
            page.setTranslationX(-pageWidthPx * 0.1f * position - itemSpacing * position);
        }
        else if (position <= 2.0f && position > 1.0f) {
            page.setTranslationX(-pageWidthPx * (0.1f + 0.25f * (position - 1.0f)) - itemSpacing * position);
        }
        else if (position <= 3.0f && position > 2.0f) {
            page.setTranslationX(-pageWidthPx * (0.35f + (0.35f * (position - 2.0f))) - itemSpacing * position);
        }
        else if (position <= 4.0f && position > 3.0f) {
            page.setTranslationX(-pageWidthPx * (0.7f + (0.45f * (position - 3.0f))) - itemSpacing * position);
        }
        else if (position <= 5.0f && position > 4.0f) {
            page.setTranslationX(-pageWidthPx * (1.15f + (0.55f * (position - 4.0f))) - itemSpacing * position);
        }
        else {
            // Positions past 5 continue the last segment's formula linearly.
            page.setTranslationX(-pageWidthPx * (1.15f + (0.55f * (position - 4.0f))) - itemSpacing * position);
        }
    }

}
