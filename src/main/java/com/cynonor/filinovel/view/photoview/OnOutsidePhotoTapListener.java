/*
 * Declares one callback that receives the ImageView when a tap falls outside the photo.
 */
package com.cynonor.filinovel.view.photoview;

import android.widget.ImageView;

public interface OnOutsidePhotoTapListener {
    void onOutsidePhotoTap(ImageView imageView);
}
