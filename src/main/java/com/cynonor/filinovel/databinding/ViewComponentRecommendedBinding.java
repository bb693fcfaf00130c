/*
 * Exposes the title text and the GnHorizontalRecyclerView of the view_component_recommended
 * layout, and offers static inflate and bind factories for it. Each factory supplies
 * DataBindingUtil's default component when none is given and delegates to ViewDataBinding with
 * R.layout.view_component_recommended. ViewComponentRecommendedBindingImpl finds the two views and
 * passes them to the constructor.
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
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentRecommendedBinding extends ViewDataBinding {
  @NonNull
  public final TextView recommendedTitle;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * The parameter order, title then list, must match the order of the subclass's casts; the fields
   * are final and set once.
   */
  protected ViewComponentRecommendedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView recommendedTitle, GnHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recommendedTitle = recommendedTitle;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is given with attachToRoot false, it only provides layout parameters to the inflated
    // top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The library maps this layout id to the concrete binding class, which is what is returned.
    return ViewDataBinding.<ViewComponentRecommendedBinding>inflateInternal(inflater, R.layout.view_component_recommended, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no root and attachToRoot false, the top view has no container layout parameters until
    // it is added.
    return ViewDataBinding.<ViewComponentRecommendedBinding>inflateInternal(inflater, R.layout.view_component_recommended, null, false, component);
  }

  public static ViewComponentRecommendedBinding bind(@NonNull View view) {
    // Returns a binding already stored on the root's tag if present.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRecommendedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated view_component_recommended hierarchy, since the
    // library checks its tag before this cast.
    return (ViewComponentRecommendedBinding)bind(component, view, R.layout.view_component_recommended);
  }
}
