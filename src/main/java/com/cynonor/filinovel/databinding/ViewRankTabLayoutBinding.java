/*
 * Gives typed access to the rank tab layout but exposes no child views as fields, so callers reach
 * the inflated view through getRoot. The inflate overloads funnel into
 * ViewDataBinding.inflateInternal with R.layout.view_rank_tab_layout, and the bind overloads
 * funnel into ViewDataBinding.bind. Each uses DataBindingUtil's default component unless one is
 * passed in.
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

public abstract class ViewRankTabLayoutBinding extends ViewDataBinding {
  /**
   * Forwards the local field count to ViewDataBinding; the subclass passes 0 because nothing is
   * observed.
   */
  public ViewRankTabLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it supplies layout params, and with attachToRoot true the inflated view
    // is also added to it.
    return ViewDataBinding.<ViewRankTabLayoutBinding>inflateInternal(inflater, R.layout.view_rank_tab_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankTabLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankTabLayoutBinding>inflateInternal(inflater, R.layout.view_rank_tab_layout, null, false, component);
  }

  public static ViewRankTabLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankTabLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of view_rank_tab_layout.
    return (ViewRankTabLayoutBinding)bind(component, view, R.layout.view_rank_tab_layout);
  }
}
