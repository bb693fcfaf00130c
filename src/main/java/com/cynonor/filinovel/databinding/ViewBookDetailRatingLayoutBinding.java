/*
 * Holds the five views of the book-detail rating layout and offers the factory methods that
 * inflate that layout or attach to an existing view. Each public field is set once in the
 * constructor. The overloads without a component argument supply DataBindingUtil's default
 * component and forward to the deprecated forms. Those forms call inflateInternal, or
 * ViewDataBinding.bind, with R.layout.view_book_detail_rating_layout.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewBookDetailRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView RatingKey;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsKey;

  /**
   * A subclass passes the views it resolved. _localFieldCount goes to ViewDataBinding, which sizes
   * its tracking of observable fields by it.
   */
  public ViewBookDetailRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView RatingKey, AppCompatRatingBar ratingBar, TextView score,
      TextView views, TextView viewsKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.RatingKey = RatingKey;
    this.ratingBar = ratingBar;
    this.score = score;
    this.views = views;
    this.viewsKey = viewsKey;
  }

  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the layout is inflated detached, with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With root null, the top view's
    // layout params are not resolved against a parent.
    return inflateInternal(inflater, R.layout.view_book_detail_rating_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return inflateInternal(inflater, R.layout.view_book_detail_rating_layout, null, false, component);
  }

  public static ViewBookDetailRatingLayoutBinding bind(@NonNull View view) {
    // Uses the default component for views that are already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewBookDetailRatingLayoutBinding) bind(component, view, R.layout.view_book_detail_rating_layout);
  }
}
