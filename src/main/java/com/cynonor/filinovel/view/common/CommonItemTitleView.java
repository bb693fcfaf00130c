/*
 * A text view that starts at 16dp and bold.
 */
package com.cynonor.filinovel.view.common;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Bold section title above a list.
 */
public class CommonItemTitleView extends AppCompatTextView {

    public CommonItemTitleView(Context context) {
        this(context, null);
    }

    public CommonItemTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Set after super, so these values replace any textSize or typeface given in XML.
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
        setTypeface(Typeface.DEFAULT_BOLD);
    }
}
