/*
 * Declares one callback that takes the tapped ImageView plus the tap's x and y.
 */
package com.cynonor.filinovel.view.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
