/*
 * Holds typed references to the five child views of the view_grid_item_book layout and provides
 * static factories that either inflate that layout or wrap a view already inflated from it. Each
 * factory that takes no component fills in DataBindingUtil's default component and delegates to
 * the overload that does the work. The inflate overloads end in ViewDataBinding.inflateInternal,
 * and the bind overloads end in the superclass bind lookup. The view fields are final and are set
 * once by a subclass constructor, so they stay fixed for the binding's lifetime.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.lihang.ShadowLayout;

public abstract class ViewGridItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView recommendTag;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvBookName;

  /**
   * Called by a concrete subclass once it has located the views; the views are matched by
   * position, so a subclass must pass them in exactly this order, and _localFieldCount tells the
   * superclass how many observable fields it tracks.
   */
  public ViewGridItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, CheckBox checkbox, ImageView recommendTag,
      ShadowLayout shadowLayout, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.checkbox = checkbox;
    this.recommendTag = recommendTag;
    this.shadowLayout = shadowLayout;
    this.tvBookName = tvBookName;
  }

  /**
   * Supplies DataBindingUtil's default component so callers need no component of their own.
   */
  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, otherwise root only supplies
    // layout parameters; the result is the binding for view_grid_item_book cast to this type.
    return ViewDataBinding.<ViewGridItemBookBinding>inflateInternal(inflater, R.layout.view_grid_item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false yields a detached tree without parent layout parameters; the caller
    // must add the root view to a parent itself.
    return ViewDataBinding.<ViewGridItemBookBinding>inflateInternal(inflater, R.layout.view_grid_item_book, null, false, component);
  }

  public static ViewGridItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view was inflated from view_grid_item_book, because the
    // superclass picks the binding class by that layout id.
    return (ViewGridItemBookBinding)bind(component, view, R.layout.view_grid_item_book);
  }
}
