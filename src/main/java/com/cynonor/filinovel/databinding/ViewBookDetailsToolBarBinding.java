/*
 * Holds eight views of the book-details toolbar layout: three ImageViews, a BookImageView, a
 * RatingBar, two TextViews and the enclosing Toolbar. Each field is set once from the constructor
 * arguments. The inflate and bind overloads all resolve R.layout.view_book_details_tool_bar. Those
 * without a component argument supply DataBindingUtil's default component and forward to the
 * deprecated forms, which call inflateInternal or ViewDataBinding.bind.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.RatingBar;

public abstract class ViewBookDetailsToolBarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final RatingBar titleRatingBar;

  @NonNull
  public final TextView titleRatingScore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The argument order must match what the implementation passes. A swapped pair of same-typed
   * ImageViews or TextViews would still compile but would wire the wrong views.
   */
  public ViewBookDetailsToolBarBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, ImageView imageViewReport, ImageView imageViewShare,
      BookImageView titleImg, TextView titleName, RatingBar titleRatingBar,
      TextView titleRatingScore, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.imageViewReport = imageViewReport;
    this.imageViewShare = imageViewShare;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.titleRatingBar = titleRatingBar;
    this.titleRatingScore = titleRatingScore;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, the Toolbar's layout params are not resolved against a parent. With
    // attachToRoot true, the Toolbar is added to root.
    return inflateInternal(inflater, R.layout.view_book_details_tool_bar, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailsToolBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return inflateInternal(inflater, R.layout.view_book_details_tool_bar, null, false, component);
  }

  public static ViewBookDetailsToolBarBinding bind(@NonNull View view) {
    // Attaches to an already inflated toolbar view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailsToolBarBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this toolbar layout.
    return (ViewBookDetailsToolBarBinding) bind(component, view, R.layout.view_book_details_tool_bar);
  }
}
