/*
 * Typed holder for the view_component_tag layout, exposing a single GnHorizontalRecyclerView. Each
 * inflate and bind overload leads to ViewDataBinding with the layout id, and takes
 * DataBindingUtil's default component unless one is passed.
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
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

/**
 * Abstract; the implementation resolves tagRecyclerView.
 */
public abstract class ViewComponentTagBinding extends ViewDataBinding {
  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  /**
   * The recycler view arrives already found and cast by the subclass.
   */
  public ViewComponentTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagRecyclerView = tagRecyclerView;
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the new root to root; false only uses root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The mapper builds the binding class registered for this layout id.
    return ViewDataBinding.<ViewComponentTagBinding>inflateInternal(inflater, R.layout.view_component_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComponentTagBinding>inflateInternal(inflater, R.layout.view_component_tag, null, false, component);
  }

  public static ViewComponentTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from this layout; the result is cast to this type.
    return (ViewComponentTagBinding)bind(component, view, R.layout.view_component_tag);
  }
}
