/*
 * Exposes twelve views of the view_unlock_recharge layout as public final fields. Most come in two
 * parallel sets: coins, coinsLayout, rechargeTips, rechargeFreeBonus and recharege each have a
 * twin ending in 1. There is also a moreRecharge button and a ShadowLayout. The static inflate
 * overloads create the layout through ViewDataBinding.inflateInternal, and the bind overloads wrap
 * a view that was already inflated. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public abstract class ViewUnlockRechargeBinding extends ViewDataBinding {
  @NonNull
  public final TextView coins;

  @NonNull
  public final TextView coins1;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final LinearLayout coinsLayout1;

  @NonNull
  public final SuperButton moreRecharge;

  @NonNull
  public final SuperButton recharege;

  @NonNull
  public final SuperButton recharege1;

  @NonNull
  public final SuperButton rechargeFreeBonus;

  @NonNull
  public final SuperButton rechargeFreeBonus1;

  @NonNull
  public final TextView rechargeTips;

  @NonNull
  public final TextView rechargeTips1;

  @NonNull
  public final ShadowLayout shadowlayout2;

  /**
   * Each parameter is stored unchanged in the field of the same name. A subclass must pass them in
   * exactly this order. Several share a type (four TextViews, five SuperButtons), so a swap would
   * still compile but wire the wrong view.
   */
  protected ViewUnlockRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView coins, TextView coins1, LinearLayout coinsLayout, LinearLayout coinsLayout1,
      SuperButton moreRecharge, SuperButton recharege, SuperButton recharege1,
      SuperButton rechargeFreeBonus, SuperButton rechargeFreeBonus1, TextView rechargeTips,
      TextView rechargeTips1, ShadowLayout shadowlayout2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coins = coins;
    this.coins1 = coins1;
    this.coinsLayout = coinsLayout;
    this.coinsLayout1 = coinsLayout1;
    this.moreRecharge = moreRecharge;
    this.recharege = recharege;
    this.recharege1 = recharege1;
    this.rechargeFreeBonus = rechargeFreeBonus;
    this.rechargeFreeBonus1 = rechargeFreeBonus1;
    this.rechargeTips = rechargeTips;
    this.rechargeTips1 = rechargeTips1;
    this.shadowlayout2 = shadowlayout2;
  }

  @NonNull
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewUnlockRechargeBinding>inflateInternal(inflater, R.layout.view_unlock_recharge, root, attachToRoot, component);
  }

  @NonNull
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewUnlockRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the returned root is attached nowhere; the caller adds
    // binding.getRoot() to a container.
    return ViewDataBinding.<ViewUnlockRechargeBinding>inflateInternal(inflater, R.layout.view_unlock_recharge, null, false, component);
  }

  public static ViewUnlockRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewUnlockRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewUnlockRechargeBinding)bind(component, view, R.layout.view_unlock_recharge);
  }
}
