/*
 * Declares the typed holder for the item_push_book_top_view layout, exposing its back image, title
 * text and toolbar as final fields. Callers get an instance from the static inflate overloads,
 * which inflate the layout resource, or from bind, which wraps an existing view tree. The
 * overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemPushBookTopViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The subclass supplies the views already cast, in alphabetical field order. The local field
   * count tells the base class how many observable fields it watches.
   */
  public ItemPushBookTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView titleName, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.titleName = titleName;
    this.toolbar = toolbar;
  }

  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree, so the root gets no layout
    // params from a parent.
    return ViewDataBinding.<ItemPushBookTopViewBinding>inflateInternal(inflater, R.layout.item_push_book_top_view, null, false, component);
  }

  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPushBookTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPushBookTopViewBinding>inflateInternal(inflater, R.layout.item_push_book_top_view, root, attachToRoot, component);
  }

  public static ItemPushBookTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPushBookTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base class uses the layout id to build the binding. The cast throws ClassCastException
    // if a different binding class comes back.
    return (ItemPushBookTopViewBinding) ViewDataBinding.bind(component, view, R.layout.item_push_book_top_view);
  }
}
