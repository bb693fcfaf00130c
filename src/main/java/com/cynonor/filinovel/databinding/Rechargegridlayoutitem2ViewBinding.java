/*
 * Holds typed references to fifteen views of the rechargegridlayoutitem2_view layout: a root
 * RelativeLayout, a ShadowLayout, an image view, linear layouts and text views. It creates or
 * attaches that layout through the data binding library. The constructor assigns every field once
 * from the views the library's subclass hands it, so the fields never change after construction.
 * The static bind and inflate overloads all end in ViewDataBinding's bind or inflateInternal with
 * this layout's id. Those without a component argument pass DataBindingUtil's default component,
 * and each overload casts the result to this abstract type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;

public abstract class Rechargegridlayoutitem2ViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ShadowLayout layoutContent;

  @NonNull
  public final LinearLayout layoutFreeBonus;

  @NonNull
  public final LinearLayout layoutRechargeCoins;

  @NonNull
  public final LinearLayout layoutUnitBonus;

  @NonNull
  public final LinearLayout linRechargeMoney;

  @NonNull
  public final TextView rechargeCoins;

  @NonNull
  public final TextView rechargeGiveAway;

  @NonNull
  public final TextView rechargeMoney;

  /**
   * The subclass fills relAll from slot 0, which is the layout's root view.
   */
  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relItem;

  @NonNull
  public final TextView unitBonus;

  @NonNull
  public final TextView unitBonusAdd;

  @NonNull
  public final TextView unitBonusAddNumber;

  @NonNull
  public final TextView unitCoins;

  /**
   * Parameters arrive in alphabetical field order, not in the order of the layout's views. For
   * example, imgBg comes first here but is slot 2 in the subclass, which picks the matching slot
   * for each parameter.
   */
  public Rechargegridlayoutitem2ViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBg, ShadowLayout layoutContent,
      LinearLayout layoutFreeBonus, LinearLayout layoutRechargeCoins, LinearLayout layoutUnitBonus,
      LinearLayout linRechargeMoney, TextView rechargeCoins, TextView rechargeGiveAway,
      TextView rechargeMoney, RelativeLayout relAll, RelativeLayout relItem, TextView unitBonus,
      TextView unitBonusAdd, TextView unitBonusAddNumber, TextView unitCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBg = imgBg;
    this.layoutContent = layoutContent;
    this.layoutFreeBonus = layoutFreeBonus;
    this.layoutRechargeCoins = layoutRechargeCoins;
    this.layoutUnitBonus = layoutUnitBonus;
    this.linRechargeMoney = linRechargeMoney;
    this.rechargeCoins = rechargeCoins;
    this.rechargeGiveAway = rechargeGiveAway;
    this.rechargeMoney = rechargeMoney;
    this.relAll = relAll;
    this.relItem = relItem;
    this.unitBonus = unitBonus;
    this.unitBonusAdd = unitBonusAdd;
    this.unitBonusAddNumber = unitBonusAddNumber;
    this.unitCoins = unitCoins;
  }

  /**
   * Binds an already inflated view, which should be the root of a rechargegridlayoutitem2_view
   * hierarchy because the layout id is fixed.
   */
  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static Rechargegridlayoutitem2ViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (Rechargegridlayoutitem2ViewBinding)bind(component, view, R.layout.rechargegridlayoutitem2_view);
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast assumes the library maps this layout id to a binding of this type.
    return (Rechargegridlayoutitem2ViewBinding)inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, root, attachToRoot, component);
  }

  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static Rechargegridlayoutitem2ViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root hierarchy itself.
    return (Rechargegridlayoutitem2ViewBinding)inflateInternal(inflater, R.layout.rechargegridlayoutitem2_view, null, false, component);
  }
}
