/*
 * Exposes the single AdapterImageView of the new_view_item_resource layout, and creates or
 * attaches that layout through the data binding library. Every static bind and inflate overload
 * routes to ViewDataBinding's bind or inflateInternal with this layout id, and the shorter
 * overloads supply DataBindingUtil's default component. Each overload casts the result to this
 * abstract type, whose ivResourceImage field the constructor sets from the view the library's
 * subclass locates.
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
import com.cynonor.filinovel.view.AdapterImageView;

public abstract class NewViewItemResourceBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView ivResourceImage;

  public NewViewItemResourceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView ivResourceImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivResourceImage = ivResourceImage;
  }

  /**
   * The view should be the root of a new_view_item_resource hierarchy, because it is bound against
   * that fixed layout id.
   */
  public static NewViewItemResourceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewViewItemResourceBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewViewItemResourceBinding)bind(component, view, R.layout.new_view_item_resource);
  }

  @Deprecated
  @NonNull
  public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, but the returned binding
    // still refers to the inflated layout's own views.
    return (NewViewItemResourceBinding)inflateInternal(inflater, R.layout.new_view_item_resource, root, attachToRoot, component);
  }

  @NonNull
  public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewViewItemResourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (NewViewItemResourceBinding)inflateInternal(inflater, R.layout.new_view_item_resource, null, false, component);
  }
}
