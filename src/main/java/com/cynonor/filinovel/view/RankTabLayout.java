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

    public RankTabLayout(Context context) {
        this(context, null);
    }

    public RankTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        tabContainer = new LinearLayout(context);
        addView(tabContainer);
    }

    public void setTabItemOnClickListener(TabItemOnClickListener listener) {
        this.listener = listener;
    }

    public void clearTabs() {
        tabContainer.removeAllViews();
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
            final int position = i;
            tab.setOnClickListener(v -> select(position));
            tabContainer.addView(tab);
        }
        if (selectedPosition >= 0 && selectedPosition < names.size()) {
            select(selectedPosition);
        }
    }

    private void select(int position) {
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
