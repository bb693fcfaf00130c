/*
 * Typed view holder for the view_component_recharge_new_style layout. The constructor stores ten
 * views found by a subclass, and the static factories either inflate that layout or attach to a
 * view already inflated from it. Each inflate or bind overload without a component argument passes
 * DataBindingUtil's default component to its deprecated twin, which does the work through
 * ViewDataBinding. Callers read the public final fields to reach the coin, price, bonus and
 * countdown views.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RechargeCountDownView;

/**
 * Abstract because view lookup and dirty tracking live in the implementation class. The fields are
 * final and non-null, so each listed view must be present in the inflated layout.
 */
public abstract class ViewComponentRechargeNewStyleBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutCoinsBonus;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutCountdown;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final TextView rechargeCoins;

  /**
   * Custom countdown view from the app's view package, held the same way as the plain views.
   */
  @NonNull
  public final RechargeCountDownView rechargeCountdownTips;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView tvCoinsBonusNum;

  @NonNull
  public final TextView unitCoins;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views arrive
   * already looked up and cast, in this parameter order.
   */
  public ViewComponentRechargeNewStyleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutCoinsBonus, LinearLayout layoutContent,
      LinearLayout layoutCountdown, ConstraintLayout layoutItem, TextView rechargeCoins,
      RechargeCountDownView rechargeCountdownTips, TextView rechargeMoney, TextView rechargeTips,
      TextView tvCoinsBonusNum, TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutCoinsBonus = layoutCoinsBonus;
    this.layoutContent = layoutContent;
    this.layoutCountdown = layoutCountdown;
    this.layoutItem = layoutItem;
    this.rechargeCoins = rechargeCoins;
    this.rechargeCountdownTips = rechargeCountdownTips;
    this.rechargeMoney = rechargeMoney;
    this.rechargeTips = rechargeTips;
    this.tvCoinsBonusNum = tvCoinsBonusNum;
    this.unitCoins = unitCoins;
  }

  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout params; with true,
    // the inflated view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and returns the binding that the data binding mapper
    // creates for the result.
    return ViewDataBinding.<ViewComponentRechargeNewStyleBinding>inflateInternal(inflater, R.layout.view_component_recharge_new_style, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no parent layout params are applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeNewStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, matching the one-argument form.
    return ViewDataBinding.<ViewComponentRechargeNewStyleBinding>inflateInternal(inflater, R.layout.view_component_recharge_new_style, null, false, component);
  }

  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view) {
    // Use this for a view inflated from this layout without a binding, for example by a plain
    // LayoutInflater.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeNewStyleBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-class result; the layout id tells the mapper which binding to build for the
    // view.
    return (ViewComponentRechargeNewStyleBinding)bind(component, view, R.layout.view_component_recharge_new_style);
  }
}
