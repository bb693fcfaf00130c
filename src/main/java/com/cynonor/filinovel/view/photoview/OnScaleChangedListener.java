/*
 * Declares one callback that reports a scale factor and the x and y of its focus point.
 */
package com.cynonor.filinovel.view.photoview;

public interface OnScaleChangedListener {
    void onScaleChanged(float scaleFactor, float focusX, float focusY);
}
