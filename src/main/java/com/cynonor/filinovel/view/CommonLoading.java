/*
 * A ProgressBar set to spin without an end value in the constructor, then shown or hidden through
 * startLoading and stopLoading.
 */
package com.cynonor.filinovel.view;

import android.content.Context;
import android.content.res.ColorStateList;
import android.widget.ProgressBar;

/**
 * The spinning loading indicator shown by StatusView.
 */
public class CommonLoading extends ProgressBar {

    public CommonLoading(Context context) {
        super(context);
        setIndeterminate(true);
    }

    public void setBarColor(int color) {
        setIndeterminateTintList(ColorStateList.valueOf(color));
    }

    public void startLoading() {
        setVisibility(VISIBLE);
    }

    public void stopLoading() {
        // GONE rather than INVISIBLE, so the hidden indicator frees its space in the layout.
        setVisibility(GONE);
    }
}
