package com.cynonor.filinovel.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.module.common.utils.DimensionPixelUtil;

import java.util.List;

/**
 * A scrolling row of text tabs, one selected. Selecting a tab, by tap or by setTabs, reports its
 * position.
 */
public class RankTabLayout extends HorizontalScrollView {

    public interface TabItemOnClickListener {
        void onTabClick(int position);
    }

    private final LinearLayout tabContainer;
    private TabItemOnClickListener listener;
    /** The selected tab, -1 while there is none. */
    private int selectedPosition = -1;

    public RankTabLayout(Context context) {
        this(context, null);
    }

    public RankTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        addView(tabContainer);
    }

    /**
     * A listener set after setTabs is told the tab already selected, as it would have been told had
     * it been set first (the page skips the callback that follows a new tab row).
     */
    public void setTabItemOnClickListener(TabItemOnClickListener listener) {
        this.listener = listener;
        if (listener != null && selectedPosition >= 0) {
            listener.onTabClick(selectedPosition);
        }
    }

    public void clearTabs() {
        tabContainer.removeAllViews();
        selectedPosition = -1;
    }

    /**
     * Adds a tab per name and selects the one at selectedPosition.
     */
    public void setTabs(int selectedPosition, List<String> names) {
        int padding = DimensionPixelUtil.dip2px(getContext(), 12);
        for (int i = 0; i < names.size(); i++) {
            TextView tab = new TextView(getContext());
            tab.setText(names.get(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(padding, padding / 2, padding, padding / 2);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            // A finger's height, as the row's tabs are tapped.
            tab.setMinHeight(DimensionPixelUtil.dip2px(getContext(), 48));
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            tabContainer.addView(tab);
        }
        if (selectedPosition >= 0 && selectedPosition < names.size()) {
            select(selectedPosition);
        }
    }

    private void select(int position) {
        selectedPosition = position;
        for (int i = 0; i < tabContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabContainer.getChildAt(i);
            tab.setTextColor(i == position ? Color.BLACK : Color.GRAY);
            tab.setTypeface(i == position ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        }
        if (listener != null) {
            listener.onTabClick(position);
        }
    }
}
