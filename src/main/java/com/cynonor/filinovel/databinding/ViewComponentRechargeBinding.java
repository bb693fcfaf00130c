/*
 * Wraps the view_component_recharge layout, exposing its countdown container, item container and
 * RechargeCountDownView as final fields. Static factories create the binding by inflating the
 * layout or by binding an existing view. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and all of them end in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with this one layout resource. A subclass supplies the views to the
 * constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RechargeCountDownView;

public abstract class ViewComponentRechargeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final LinearLayout layoutItem;

  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  /**
   * The subclass passes views already cast to these types. _localFieldCount is the
   * observable-field count for ViewDataBinding, and the shown subclass passes 0.
   */
  public ViewComponentRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutCountdown, LinearLayout layoutItem,
      RechargeCountDownView rechargeCountdownTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCountdown = layoutCountdown;
    this.layoutItem = layoutItem;
    this.rechargeCountdownTips = rechargeCountdownTips;
  }

  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. Parent and attach behave as in
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewComponentRechargeBinding>inflateInternal(inflater, R.layout.view_component_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving the caller to add the resulting root
    // view.
    return ViewDataBinding.<ViewComponentRechargeBinding>inflateInternal(inflater, R.layout.view_component_recharge, null, false, component);
  }

  public static ViewComponentRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from view_component_recharge.
    return (ViewComponentRechargeBinding)bind(component, view, R.layout.view_component_recharge);
  }
}
