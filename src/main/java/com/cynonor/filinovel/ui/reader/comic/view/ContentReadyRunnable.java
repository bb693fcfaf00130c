/*
 * Success step of an image load: hides the progress and error overlays, then sizes the image from
 * the chapter model's width and height, not the drawable's.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.view.View;

public class ContentReadyRunnable implements Runnable {
    public final ImageLoadListener listener;

    public ContentReadyRunnable(ImageLoadListener imageLoadListener) {
        listener = imageLoadListener;
    }

    @Override
    public void run() {
        listener.contentView.binding.llProgressLayout.setVisibility(View.GONE);
        listener.contentView.binding.llErrorLayout.setVisibility(View.GONE);
        listener.contentView.adjustImageHeight(listener.chapter.getWidth(), listener.chapter.getHeight());
    }
}
