/*
 * Exposes the five id-bearing text views of the item_recharge_banner_style3 layout as final fields
 * and provides static factories that create the binding. The factories either inflate that layout
 * or attach to an already inflated view. Each overload without a component argument forwards with
 * DataBindingUtil.getDefaultComponent(), and each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind for the same layout resource. A subclass supplies the looked-up views
 * through the constructor.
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

public abstract class ItemRechargeBannerStyle3Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBouns;

  @NonNull
  public final TextView bannerTip;

  @NonNull
  public final TextView bonusRate;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView totalCoins;

  /**
   * Every view arrives already cast to TextView by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track, and the shown subclass passes 0.
   */
  public ItemRechargeBannerStyle3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardBouns, TextView bannerTip, TextView bonusRate, TextView rechargeMoney,
      TextView totalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBouns = awardBouns;
    this.bannerTip = bannerTip;
    this.bonusRate = bonusRate;
    this.rechargeMoney = rechargeMoney;
    this.totalCoins = totalCoins;
  }

  @NonNull
  public static ItemRechargeBannerStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. Parent and attach behaviour follow
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBannerStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBannerStyle3Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBannerStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBannerStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ItemRechargeBannerStyle3Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style3, null, false, component);
  }

  public static ItemRechargeBannerStyle3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBannerStyle3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_recharge_banner_style3.
    return (ItemRechargeBannerStyle3Binding)bind(component, view, R.layout.item_recharge_banner_style3);
  }
}
