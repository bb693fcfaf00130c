package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Root coordinator of the book and comic detail pages.
 */
public class GdCoordinatorLayout extends CoordinatorLayout {

    public GdCoordinatorLayout(Context context) {
        super(context);
    }

    public GdCoordinatorLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
