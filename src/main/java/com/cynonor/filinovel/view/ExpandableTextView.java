/*
 * The constructor starts the view folded to three lines and makes each tap switch between folded
 * and unfolded through setExpandState.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text shown folded to a few lines; a tap unfolds or folds it.
 */
public class ExpandableTextView extends AppCompatTextView {

    public static final int STATE_COLLAPSED = 0;
    public static final int STATE_EXPANDED = 1;
    private static final int COLLAPSED_LINES = 3;

    private int expandState;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setExpandState(STATE_COLLAPSED);
        // A view keeps one click listener, so a later setOnClickListener call replaces this
        // toggle.
        setOnClickListener(v -> setExpandState(expandState == STATE_COLLAPSED ? STATE_EXPANDED : STATE_COLLAPSED));
    }

    public void setExpandState(int state) {
        expandState = state;
        // Any state other than STATE_COLLAPSED unfolds; Integer.MAX_VALUE lifts the line limit.
        setMaxLines(state == STATE_COLLAPSED ? COLLAPSED_LINES : Integer.MAX_VALUE);
    }
}
