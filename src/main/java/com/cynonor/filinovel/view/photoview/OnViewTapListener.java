/*
 * Declares one callback that takes the tapped View plus the tap's x and y.
 */
package com.cynonor.filinovel.view.photoview;

import android.view.View;

public interface OnViewTapListener {
    void onViewTap(View view, float x, float y);
}
