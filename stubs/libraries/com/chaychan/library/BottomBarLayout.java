// Stand-in for BottomBarLayout 2.x (com.chaychan.library): the library is not served by any registry here.
// Written from the app's calls: a bar of BottomBarItems, one selected at a time, kept in step with a ViewPager.
package com.chaychan.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class BottomBarLayout extends LinearLayout {
    private ViewPager viewPager;
    private OnItemSelectedListener onItemSelectedListener;
    private int currentItem;

    public interface OnItemSelectedListener {
        void onItemSelected(BottomBarItem bottomBarItem, int previousPosition, int currentPosition);
    }

    public BottomBarLayout(Context context) {
        super(context);
    }

    public BottomBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BottomBarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (final BottomBarItem item : items(this, new ArrayList<BottomBarItem>(), true)) {
            item.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setCurrentItem(items(BottomBarLayout.this, new ArrayList<BottomBarItem>(), false).indexOf(item));
                }
            });
        }
        select(currentItem);
    }

    /** The bar's items in order; with all == false, only those not GONE (a hidden tab takes no position). */
    private static List<BottomBarItem> items(ViewGroup group, List<BottomBarItem> out, boolean all) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof BottomBarItem) {
                if (all || child.getVisibility() != GONE) out.add((BottomBarItem) child);
            } else if (child instanceof ViewGroup) {
                items((ViewGroup) child, out, all);
            }
        }
        return out;
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                select(position);
            }
        });
        select(viewPager.getCurrentItem());
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int position) {
        if (viewPager != null) {
            viewPager.setCurrentItem(position, false);
        }
        select(position);
    }

    /** The item at this index among all the bar's items, hidden ones included. */
    public BottomBarItem getBottomItem(int index) {
        return items(this, new ArrayList<BottomBarItem>(), true).get(index);
    }

    /** Marks the item at position selected and the others not; the listener hears of a change of item. */
    private void select(int position) {
        List<BottomBarItem> items = items(this, new ArrayList<BottomBarItem>(), false);
        if (position < 0 || position >= items.size()) {
            return;
        }
        for (int i = 0; i < items.size(); i++) {
            items.get(i).setStatus(i == position);
        }
        int previous = currentItem;
        currentItem = position;
        if (previous != position && onItemSelectedListener != null) {
            onItemSelectedListener.onItemSelected(items.get(position), previous, position);
        }
    }
}
