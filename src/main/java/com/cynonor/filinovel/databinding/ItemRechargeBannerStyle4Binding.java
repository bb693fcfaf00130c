/*
 * Gives typed, final access to the ten id-bearing views of the item_recharge_banner_style4 layout,
 * mostly text views plus an image view and a LinearLayout. Static factories produce a binding by
 * inflating that layout or by binding a view already inflated from it. Overloads lacking a
 * component argument substitute DataBindingUtil.getDefaultComponent() and delegate to the
 * component-taking overload. Those overloads call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the same layout resource. The fields are assigned once in the
 * constructor, which a subclass calls after looking up and casting the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemRechargeBannerStyle4Binding extends ViewDataBinding {
  @NonNull
  public final TextView awardBouns;

  @NonNull
  public final TextView bannerTip;

  @NonNull
  public final TextView bonus;

  @NonNull
  public final TextView bonusRate;

  @NonNull
  public final TextView dayBonus;

  @NonNull
  public final TextView getCoinsBouns;

  @NonNull
  public final ImageView rechargeArrow;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView totalCoins;

  @NonNull
  public final LinearLayout totalCoinsLayout;

  /**
   * Parameters follow alphabetical field order, and the subclass must pass the views in exactly
   * this order. _localFieldCount is the number of observable fields ViewDataBinding tracks, and
   * the shown subclass passes 0.
   */
  public ItemRechargeBannerStyle4Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView awardBouns, TextView bannerTip, TextView bonus, TextView bonusRate,
      TextView dayBonus, TextView getCoinsBouns, ImageView rechargeArrow, TextView rechargeMoney,
      TextView totalCoins, LinearLayout totalCoinsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardBouns = awardBouns;
    this.bannerTip = bannerTip;
    this.bonus = bonus;
    this.bonusRate = bonusRate;
    this.dayBonus = dayBonus;
    this.getCoinsBouns = getCoinsBouns;
    this.rechargeArrow = rechargeArrow;
    this.rechargeMoney = rechargeMoney;
    this.totalCoins = totalCoins;
    this.totalCoinsLayout = totalCoinsLayout;
  }

  @NonNull
  public static ItemRechargeBannerStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. Parent and attach semantics follow
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBannerStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths produce a binding for the same layout resource, so switching between them
    // does not change which views are found.
    return ViewDataBinding.<ItemRechargeBannerStyle4Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style4, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRechargeBannerStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRechargeBannerStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the root view and no parent
    // layout params are applied during inflation.
    return ViewDataBinding.<ItemRechargeBannerStyle4Binding>inflateInternal(inflater, R.layout.item_recharge_banner_style4, null, false, component);
  }

  public static ItemRechargeBannerStyle4Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRechargeBannerStyle4Binding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view of item_recharge_banner_style4. The cast depends
    // on the view coming from that layout.
    return (ItemRechargeBannerStyle4Binding)bind(component, view, R.layout.item_recharge_banner_style4);
  }
}
