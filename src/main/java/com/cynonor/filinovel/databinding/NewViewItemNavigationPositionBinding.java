/*
 * Gives typed access to the cover image and name text of the new_view_item_navigation_position
 * layout, and creates or attaches that layout through the data binding library. Every static bind
 * and inflate overload ends in ViewDataBinding's bind or inflateInternal with this layout's id.
 * The overloads without a component argument pass DataBindingUtil's default component. Each casts
 * the result to this abstract type, whose fields the constructor fills from the views the
 * library's subclass locates.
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

public abstract class NewViewItemNavigationPositionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCover;

  @NonNull
  public final TextView tvName;

  /**
   * Stores the two child views once; the fields are final, so a binding always points at the views
   * of the hierarchy it was built from.
   */
  public NewViewItemNavigationPositionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgCover, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCover = imgCover;
    this.tvName = tvName;
  }

  public static NewViewItemNavigationPositionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemNavigationPositionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the library's binding for this layout id is of this type; otherwise it
    // fails with ClassCastException.
    return (NewViewItemNavigationPositionBinding)bind(component, view, R.layout.new_view_item_navigation_position);
  }

  @Deprecated
  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (NewViewItemNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_item_navigation_position, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemNavigationPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the inflated root comes back detached
    // and takes no layout params from any parent.
    return (NewViewItemNavigationPositionBinding)inflateInternal(inflater, R.layout.new_view_item_navigation_position, null, false, component);
  }
}
