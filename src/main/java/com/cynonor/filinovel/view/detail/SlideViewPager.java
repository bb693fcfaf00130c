/*
 * Overrides child drawing order so the child indexed by the current item is drawn last, above
 * overlapping pages.
 */
package com.cynonor.filinovel.view.detail;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class SlideViewPager extends ViewPager {
    public  SlideViewPager(Context context) {
        super(context);
        // Required for getChildDrawingOrder to be consulted.
        setChildrenDrawingOrderEnabled(true);
    }

    public  SlideViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChildrenDrawingOrderEnabled(true);
    }
    //这里的getChildDrawingOrder是解决ViewPager不同item间重叠顺序的方法
    @Override
    public int getChildDrawingOrder(int childCount, int drawingPosition) {
        int currentItem = getCurrentItem();
        // E.g. 5 children, current item 1: drawing positions 1 to 4 return children 4, 3, 2, 1, so
        // child 1 is drawn last; position 0 keeps the parent's order.
        if (drawingPosition >= currentItem) {
            return childCount - 1 - drawingPosition + currentItem;
        }
        return super.getChildDrawingOrder(childCount, drawingPosition);
    }
}
