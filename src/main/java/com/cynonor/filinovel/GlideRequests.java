/*
 * Extends Glide's RequestManager so that the requests it starts come back typed as GlideRequest.
 * as is where those builders are built. asBitmap, asDrawable, asGif, downloadOnly and the load
 * overloads call the base versions and cast the result, which holds because the base class creates
 * its builders through as. setRequestOptions keeps the stored defaults in GlideOptions form.
 */
package com.cynonor.filinovel;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Request manager that hands out {@link GlideRequest} builders.
 *
 * @see GlideRequest
 */
public class GlideRequests extends com.bumptech.glide.RequestManager {
  public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
      @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
    super(glide, lifecycle, treeNode, context);
  }

  @NonNull
  @Override
  public synchronized GlideRequests applyDefaultRequestOptions(@NonNull RequestOptions requestOptions
      ) {
    // The base call returns this same manager, so the cast keeps chained calls on GlideRequests.
    return (GlideRequests) super.applyDefaultRequestOptions(requestOptions);
  }

  @Override
  @CheckResult
  @NonNull
  public <ResourceType> GlideRequest<ResourceType> as(
      @NonNull Class<ResourceType> resourceClass) {
    // Passes this manager in as owner, so every builder created here belongs to it; this is the
    // one place in the class that constructs a GlideRequest.
    return new GlideRequest<>(glide, this, resourceClass, context);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Bitmap> asBitmap() {
    return (GlideRequest<Bitmap>) super.asBitmap();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> asDrawable() {
    return (GlideRequest<Drawable>) super.asDrawable();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<GifDrawable> asGif() {
    return (GlideRequest<GifDrawable>) super.asGif();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<File> downloadOnly() {
    return (GlideRequest<File>) super.downloadOnly();
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(
      @Nullable Bitmap bitmap) {
    // Each load overload here starts a Drawable request, so the result is GlideRequest<Drawable>
    // whatever the model type.
    return (GlideRequest<Drawable>) super.load(bitmap);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(@Nullable
      File file) {
    return (GlideRequest<Drawable>) super.load(file);
  }

  @Override
  @CheckResult
  @NonNull
  public GlideRequest<Drawable> load(
      @Nullable String string) {
    return (GlideRequest<Drawable>) super.load(string);
  }

  /**
   * Stores the given options as-is when they are already {@link GlideOptions}, otherwise wraps them in a
   * new {@link GlideOptions} first.
   */
  @Override
  public void setRequestOptions(
      @NonNull RequestOptions defaultRequestOptions) {
    // The instanceof check stores options that are already GlideOptions directly instead of
    // wrapping them a second time.
    if (defaultRequestOptions instanceof GlideOptions) {
      super.setRequestOptions(defaultRequestOptions);
    } else {
      super.setRequestOptions(new GlideOptions().apply(defaultRequestOptions));
    }
  }
}
