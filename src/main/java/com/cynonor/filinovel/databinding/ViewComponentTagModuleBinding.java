/*
 * Typed holder for the view_component_tag_module layout: a TipFlowLayout for tags plus title and
 * more texts. The inflate and bind overloads all reach ViewDataBinding with this layout id. Those
 * without a component argument take DataBindingUtil's default.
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
import com.cynonor.filinovel.view.TipFlowLayout;

/**
 * Abstract; a subclass looks up the three views.
 */
public abstract class ViewComponentTagModuleBinding extends ViewDataBinding {
  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in the order flow layout, tvMore, tvTitle. The two TextViews can only be told
   * apart by position, so a subclass must keep that order.
   */
  public ViewComponentTagModuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TipFlowLayout tipFlowLayout, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipFlowLayout = tipFlowLayout;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout and returns the binding the mapper creates for it.
    return ViewDataBinding.<ViewComponentTagModuleBinding>inflateInternal(inflater, R.layout.view_component_tag_module, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentTagModuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false.
    return ViewDataBinding.<ViewComponentTagModuleBinding>inflateInternal(inflater, R.layout.view_component_tag_module, null, false, component);
  }

  public static ViewComponentTagModuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentTagModuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (ViewComponentTagModuleBinding)bind(component, view, R.layout.view_component_tag_module);
  }
}
