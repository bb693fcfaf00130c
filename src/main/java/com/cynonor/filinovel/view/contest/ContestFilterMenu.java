/*
 * Builds one tappable row for each entry of ENTRIES inside the inflated menu layout, and keeps the
 * whole menu as a hidden overlay until show is called. Each row hides the menu before it calls the
 * listener, so the listener sees the menu already closed. The listener can be set at any time,
 * because rows read the field when they are tapped.
 */
package com.cynonor.filinovel.view.contest;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.module.common.base.listener.GNClickListener;
import com.module.common.utils.DimensionPixelUtil;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.databinding.ViewContestMenuBinding;

/**
 * Sort menu of the contest entry list. It stays hidden until show(); a tap on an entry hides it
 * and reports the entry's position (0 popular, 1 updated) through onClickWithId.
 */
public class ContestFilterMenu extends FrameLayout {
    /**
     * Array order is the reported position, so adding or reordering entries changes the ids the
     * listener receives.
     */
    private static final int[] ENTRIES = {R.string.str_popular, R.string.str_updated};

    /**
     * Null until setGnClickListener is called; each row checks it on every tap.
     */
    private GNClickListener gnClickListener;

    public ContestFilterMenu(Context context) {
        this(context, null);
    }

    public ContestFilterMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewContestMenuBinding binding = ViewContestMenuBinding.inflate(LayoutInflater.from(context), this, true);
        int padding = DimensionPixelUtil.dip2px(context, 16);
        for (int i = 0; i < ENTRIES.length; i++) {
            TextView entry = new TextView(context);
            entry.setText(ENTRIES[i]);
            entry.setGravity(Gravity.CENTER_VERTICAL);
            entry.setPadding(padding, padding, padding, padding);
            entry.setTextColor(ContextCompat.getColor(context, R.color.color_100_333333));
            entry.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
            // Copied into an effectively final local so that each lambda keeps its own index.
            int position = i;
            entry.setOnClickListener(v -> {
                // Hiding comes first, so a tap still closes the menu when no listener is set.
                setVisibility(GONE);
                if (gnClickListener != null) {
                    gnClickListener.onClickWithId(v, position);
                }
            });
            binding.parentLayout.addView(entry);
        }
        // A tap beside the entries closes the menu without a choice.
        setOnClickListener(v -> setVisibility(GONE));
        setVisibility(GONE);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void setGnClickListener(GNClickListener listener) {
        gnClickListener = listener;
    }
}
