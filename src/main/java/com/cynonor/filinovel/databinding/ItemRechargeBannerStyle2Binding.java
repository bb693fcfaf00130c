/*
 * Holds direct references to the eight id-bearing views of the item_recharge_banner_style2 layout
 * and offers static factories that build a binding, either by inflating that layout or by
 * attaching to a view already inflated from it. Every factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout resource. The
 * overloads without a component argument supply DataBindingUtil.getDefaultComponent(). The class
 * is abstract, so a subclass looks the views up and hands them to the constructor, and the final
 * fields never change for the binding's lifetime.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public abstract class ItemRechargeBannerStyle2Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBouns;

  @NonNull
  public final TextView bannerTip;

  @NonNull
  public final ImageView bannerTip02;

  @NonNull
  public final TextView getCoinsBouns;

  @NonNull
  public final View maskLayou;

  @NonNull
  public final SuperButton recharegelayout;

  @NonNull
  public final SuperButton rechargeMoney;

  @NonNull
  public final TextView totalCoins;

  /**
   * Takes views that the subclass has already looked up and cast. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks, and the shown subclass passes 0.
   */
  public ItemRechargeBannerStyle2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardBouns, TextView bannerTip, ImageView bannerTip02, TextView getCoinsBouns,
      View maskLayou, SuperButton recharegelayout, SuperButton rechargeMoney, TextView totalCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBouns = awardBouns;
    this.bannerTip = bannerTip;
    this.bannerTip02 = bannerTip02;
    this.getCoinsBouns = getCoinsBouns;
    this.maskLayou = maskLayou;
    this.recharegelayout = recharegelayout;
    this.rechargeMoney = rechargeMoney;
    this.totalCoins = totalCoins;
  }

  @NonNull
  public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, so callers need not pass one. The root and
    // attachToRoot arguments behave as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRechargeBannerStyle2Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBannerStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so no parent layout params are applied and
    // the caller must add the returned root view to a container itself.
    return ViewDataBinding.<ItemRechargeBannerStyle2Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style2, null, false, component);
  }

  public static ItemRechargeBannerStyle2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBannerStyle2Binding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from item_recharge_banner_style2. The cast to this
    // type relies on the view coming from that layout.
    return (ItemRechargeBannerStyle2Binding)bind(component, view, R.layout.item_recharge_banner_style2);
  }
}
