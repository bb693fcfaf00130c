/*
 * Declares one callback that is handed a RectF when a matrix changes.
 */
package com.cynonor.filinovel.view.photoview;

import android.graphics.RectF;

public interface OnMatrixChangedListener {
    void onMatrixChanged(RectF rect);
}
