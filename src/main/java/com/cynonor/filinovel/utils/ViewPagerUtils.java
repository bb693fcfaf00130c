package com.cynonor.filinovel.utils;

import android.content.Context;
import android.view.animation.DecelerateInterpolator;
import android.widget.Scroller;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * Page switch speed of a ViewPager.
 */
public class ViewPagerUtils {

    /**
     * Makes every page switch of the pager take duration ms, by giving it a scroller with that
     * fixed duration. Left as it is when the pager's scroller can't be replaced.
     */
    public static void initSwitchTime(Context context, ViewPager viewPager, final int duration) {
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            field.set(viewPager, new Scroller(context, new DecelerateInterpolator()) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignored) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
