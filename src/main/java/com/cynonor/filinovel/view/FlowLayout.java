package com.cynonor.filinovel.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The flow layout used by the tag and filter screens: children wrap onto new rows.
 */
public class FlowLayout extends TipFlowLayout {

    public FlowLayout(Context context) {
        super(context);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
