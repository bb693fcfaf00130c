/*
 * Holds the single id-bearing child of view_item_book_des, a BookImageView, and offers static
 * factories to inflate that layout or wrap an existing view from it. Overloads without a component
 * supply DataBindingUtil's default component and forward to the one calling
 * ViewDataBinding.inflateInternal. bind forwards the same way to the superclass lookup by layout
 * id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ViewItemBookDesBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView storeTopicCover;

  /**
   * A subclass passes the located cover view here, and _localFieldCount sets how many observable
   * fields the superclass tracks.
   */
  public ViewItemBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView storeTopicCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicCover = storeTopicCover;
  }

  @NonNull
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component so callers need not provide one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters, and the
    // result is cast to this type.
    return ViewDataBinding.<ViewItemBookDesBinding>inflateInternal(inflater, R.layout.view_item_book_des, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces a detached tree with no parent layout parameters; the caller must attach it.
    return ViewDataBinding.<ViewItemBookDesBinding>inflateInternal(inflater, R.layout.view_item_book_des, null, false, component);
  }

  public static ViewItemBookDesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookDesBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_item_book_des, because the superclass picks the
    // binding class by that layout id.
    return (ViewItemBookDesBinding)bind(component, view, R.layout.view_item_book_des);
  }
}
