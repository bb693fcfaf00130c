package com.cynonor.filinovel.view.photopicker.utils.bitmap;

import android.graphics.Bitmap;

/**
 * Bitmap helpers of the photo picker.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Frees the bitmap's pixels unless it is null or already freed.
     */
    public static void recycle(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }
}
