/*
 * Adds no behaviour to NestedScrollView; both constructors only pass their arguments on, so XML
 * attributes are handled there.
 */
package com.cynonor.filinovel.view.common;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * The app's scroll container for long text.
 */
public class NRScrollView extends NestedScrollView {

    public NRScrollView(Context context) {
        super(context);
    }

    public NRScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
