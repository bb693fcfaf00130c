/*
 * Glide target that shows a loaded Drawable as the TextView's left compound drawable. The
 * placeholder, the error image and the loaded image all go into that same left slot, and the top,
 * right and bottom slots are set to null each time.
 */
package com.cynonor.filinovel.view.glide;

import android.graphics.drawable.Drawable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class TextViewDrawableTarget extends CustomViewTarget<TextView, Drawable> {
    public TextViewDrawableTarget(@NonNull TextView view) {
        super(view);
    }

    @Override
    public void onResourceCleared(@Nullable Drawable placeholder) {
        view.setCompoundDrawablesWithIntrinsicBounds(placeholder, null, null, null);
    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        view.setCompoundDrawablesWithIntrinsicBounds(errorDrawable, null, null, null);
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        view.setCompoundDrawablesWithIntrinsicBounds(resource, null, null, null);
        // The 20-pixel gap between image and text is set only on success, so placeholder and error
        // states keep the view's existing padding.
        view.setCompoundDrawablePadding(20);
    }
}
