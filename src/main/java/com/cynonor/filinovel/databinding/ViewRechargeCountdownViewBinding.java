/*
 * Binds the recharge countdown layout without exposing any child view fields, so the inflated view
 * is reached through getRoot. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.view_recharge_countdown_view, and each bind overload ends in ViewDataBinding.bind. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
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

public abstract class ViewRechargeCountdownViewBinding extends ViewDataBinding {
  public ViewRechargeCountdownViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object here and is forwarded unchanged to inflateInternal.
    return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRechargeCountdownViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned root is detached and has no
    // parent layout params.
    return ViewDataBinding.<ViewRechargeCountdownViewBinding>inflateInternal(inflater, R.layout.view_recharge_countdown_view, null, false, component);
  }

  public static ViewRechargeCountdownViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRechargeCountdownViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_recharge_countdown_view for the cast to hold.
    return (ViewRechargeCountdownViewBinding)bind(component, view, R.layout.view_recharge_countdown_view);
  }
}
