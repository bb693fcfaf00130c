/*
 * Binds the view_new_shelf_empty layout, whose only exposed view is a StatusView held in
 * statusView. The overloads without a component use DataBindingUtil's default, and every path
 * reaches the base class helper with R.layout.view_new_shelf_empty.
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
import com.cynonor.filinovel.view.StatusView;

public abstract class ViewNewShelfEmptyBinding extends ViewDataBinding {
  @NonNull
  public final StatusView statusView;

  /**
   * The subclass passes the single StatusView it found.
   */
  public ViewNewShelfEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
  }

  /**
   * The default component is read from DataBindingUtil and may be null.
   */
  public static ViewNewShelfEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewNewShelfEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base helper is cast to this type.
    return (ViewNewShelfEmptyBinding)bind(component, view, R.layout.view_new_shelf_empty);
  }

  @NonNull
  public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return (ViewNewShelfEmptyBinding)inflateInternal(inflater, R.layout.view_new_shelf_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewShelfEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the result.
    return (ViewNewShelfEmptyBinding)inflateInternal(inflater, R.layout.view_new_shelf_empty, null, false, component);
  }
}
