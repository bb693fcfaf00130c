/*
 * Typed handle for R.layout.view_new_shelf_tab, whose single exposed view is a TabLayout. Callers
 * get an instance through the static inflate or bind methods. The forms without a component
 * argument add DataBindingUtil's default component and pass through to the deprecated overloads,
 * which call ViewDataBinding with this layout's resource id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.filinovel.R;

public abstract class ViewNewShelfTabBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout customTabLayout;

  /**
   * Receives the TabLayout already located and cast by the concrete subclass; _localFieldCount is
   * how many observable fields the base class tracks for this binding.
   */
  public ViewNewShelfTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout customTabLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customTabLayout = customTabLayout;
  }

  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewNewShelfTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding that matches this layout id;
    // attachToRoot true also adds the new view to root.
    return ViewDataBinding.<ViewNewShelfTabBinding>inflateInternal(inflater, R.layout.view_new_shelf_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewNewShelfTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewNewShelfTabBinding>inflateInternal(inflater, R.layout.view_new_shelf_tab, null, false, component);
  }

  @Deprecated
  public static ViewNewShelfTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding chosen by layout id, hence the cast.
    return (ViewNewShelfTabBinding)bind(component, view, R.layout.view_new_shelf_tab);
  }
}
