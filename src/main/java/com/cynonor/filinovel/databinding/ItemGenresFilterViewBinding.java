/*
 * Holds the two views of the item_genres_filter_view layout as final fields: image, of the app's
 * AdapterImageView type, and the tvName text view. Every inflate overload reaches inflateInternal
 * with that layout id, and every bind overload reaches the base bind with it. Overloads without a
 * component pass DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.AdapterImageView;

public abstract class ItemGenresFilterViewBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView image;

  @NonNull
  public final TextView tvName;

  /**
   * Only a subclass can supply the two views, already resolved and cast, in the order image then
   * tvName.
   */
  public ItemGenresFilterViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView image, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root without a parent's layout
    // params; the ViewGroup overloads take a parent.
    return ViewDataBinding.<ItemGenresFilterViewBinding>inflateInternal(inflater, R.layout.item_genres_filter_view, null, false, component);
  }

  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemGenresFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemGenresFilterViewBinding>inflateInternal(inflater, R.layout.item_genres_filter_view, root, attachToRoot, component);
  }

  public static ItemGenresFilterViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemGenresFilterViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_genres_filter_view layout.
    return (ItemGenresFilterViewBinding)bind(component, view, R.layout.item_genres_filter_view);
  }
}
