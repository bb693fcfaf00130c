/*
 * Exposes the RecyclerView and title text of the view_component_wait_recommend layout, with static
 * inflate and bind factories. The factories fill in DataBindingUtil's default component when the
 * caller omits it, then delegate to ViewDataBinding with R.layout.view_component_wait_recommend.
 * ViewComponentWaitRecommendBindingImpl locates both views and passes them in.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class ViewComponentWaitRecommendBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes the list before the title; the subclass passes slot 1 then slot 0 to match this order.
   */
  protected ViewComponentWaitRecommendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only lends layout parameters; true attaches the new
    // hierarchy to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned instance is the concrete binding class registered for this layout id.
    return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentWaitRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give the top view no container layout parameters until it
    // is added.
    return ViewDataBinding.<ViewComponentWaitRecommendBinding>inflateInternal(inflater, R.layout.view_component_wait_recommend, null, false, component);
  }

  public static ViewComponentWaitRecommendBinding bind(@NonNull View view) {
    // Returns the binding already stored on the root's tag if there is one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentWaitRecommendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated view_component_wait_recommend hierarchy, since
    // the library checks its tag before this cast.
    return (ViewComponentWaitRecommendBinding)bind(component, view, R.layout.view_component_wait_recommend);
  }
}
