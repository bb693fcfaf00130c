/*
 * Exposes the two views of the view_generate_cover_preview layout: the ivBookCover image and the
 * tvBookName text. The inflate overloads build a new tree from
 * R.layout.view_generate_cover_preview through inflateInternal. The bind overloads attach to a
 * tree already inflated from it. The shorter forms add DataBindingUtil.getDefaultComponent() and
 * delegate, so every creation path uses this single layout id and returns an instance whose fields
 * a concrete subclass fills.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewGenerateCoverPreviewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBookCover;

  @NonNull
  public final TextView tvBookName;

  /**
   * Holds the image and the text view the subclass finds, and links the binding to _root through
   * the super call.
   */
  public ViewGenerateCoverPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBookCover, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBookCover = ivBookCover;
    this.tvBookName = tvBookName;
  }

  @NonNull
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters to the new tree.
    return ViewDataBinding.<ViewGenerateCoverPreviewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGenerateCoverPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent keeps the inflated tree detached, without parent layout parameters.
    return ViewDataBinding.<ViewGenerateCoverPreviewBinding>inflateInternal(inflater, R.layout.view_generate_cover_preview, null, false, component);
  }

  public static ViewGenerateCoverPreviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGenerateCoverPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a cover-preview tree; the cast narrows the binding returned
    // for that layout id.
    return (ViewGenerateCoverPreviewBinding)bind(component, view, R.layout.view_generate_cover_preview);
  }
}
