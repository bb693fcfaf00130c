/*
 * A ViewPager with nothing of its own: both constructors only call ViewPager's, so it pages
 * exactly like its base class.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/**
 * Pager of the book detail cover carousel.
 */
public class CarouselViewPager extends ViewPager {

    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
