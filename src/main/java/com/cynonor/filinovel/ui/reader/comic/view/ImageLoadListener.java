/*
 * Glide listener bound to one ComicContentView and the chapter that started its load. Success and
 * failure each post a runnable through GnSchedulers.main, and that runnable reads contentView and
 * chapter back from this listener.
 */
package com.cynonor.filinovel.ui.reader.comic.view;

import android.graphics.drawable.Drawable;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.module.common.net.GnSchedulers;
import com.cynonor.filinovel.ui.reader.comic.model.ComicChapterModel;

public class ImageLoadListener implements RequestListener<Drawable> {
    public final ComicContentView contentView;
    public final ComicChapterModel chapter;

    public ImageLoadListener(ComicContentView view, ComicChapterModel data) {

        contentView = view;
        chapter = data;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        GnSchedulers.main(new ContentReadyRunnable(this));
        // Returning false lets Glide carry on with its normal handling, so the drawable still
        // reaches the target.
        return false;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        GnSchedulers.main(new ErrorRunnable(this));
        return false;
    }
}
