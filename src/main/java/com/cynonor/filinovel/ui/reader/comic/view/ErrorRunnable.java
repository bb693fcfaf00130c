/*
 * Failure step of an image load: shows the tap-to-retry overlay, hides progress and resets the
 * image to the 375dp placeholder height.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.view.View;

public class ErrorRunnable implements Runnable {
    public final ImageLoadListener listener;

    public ErrorRunnable(ImageLoadListener imageLoadListener) {
        listener = imageLoadListener;
    }

    @Override
    public void run() {
        listener.contentView.binding.llErrorLayout.setVisibility(View.VISIBLE);
        listener.contentView.binding.llProgressLayout.setVisibility(View.GONE);
        listener.contentView.setDefaultImageHeight();
    }
}
