/*
 * Holds typed references to the views of the view_mine_wallet_layout layout and gives static
 * factories that either inflate that layout or attach to views already inflated. Every factory
 * ends in one of two base class helpers, bind or inflateInternal, called with this layout id, and
 * the binding they return is cast to this type. The public final fields are set once by the
 * constructor, so callers read the coin, bonus and recharge views directly instead of looking each
 * one up by id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;

public abstract class ViewMineWalletLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView ivBonus;

  @NonNull
  public final ImageView ivCoins;

  @NonNull
  public final ShadowLayout shadowlayout;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMyWallet;

  @NonNull
  public final Button walletRechargeBtn;

  @NonNull
  public final TextView walletTvBonus;

  @NonNull
  public final TextView walletTvCoins;

  /**
   * The concrete subclass calls this with views it has already located. _localFieldCount goes to
   * the base class, which keeps one observer slot per observed field.
   */
  public ViewMineWalletLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView ivBonus, ImageView ivCoins, ShadowLayout shadowlayout,
      TextView tvBonus, TextView tvCoins, TextView tvMyWallet, Button walletRechargeBtn,
      TextView walletTvBonus, TextView walletTvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.ivBonus = ivBonus;
    this.ivCoins = ivCoins;
    this.shadowlayout = shadowlayout;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvMyWallet = tvMyWallet;
    this.walletRechargeBtn = walletRechargeBtn;
    this.walletTvBonus = walletTvBonus;
    this.walletTvCoins = walletTvCoins;
  }

  /**
   * Uses whatever component is registered as the process-wide default in DataBindingUtil, which
   * may be null.
   */
  public static ViewMineWalletLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineWalletLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Nothing is checked here: the base helper resolves the binding for view against
    // view_mine_wallet_layout, and the cast assumes the result is this type.
    return (ViewMineWalletLayoutBinding)bind(component, view, R.layout.view_mine_wallet_layout);
  }

  @NonNull
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given and attachToRoot is false, root only supplies layout parameters; when
    // attachToRoot is true, the inflated views are also added to it.
    return (ViewMineWalletLayoutBinding)inflateInternal(inflater, R.layout.view_mine_wallet_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineWalletLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent-built layout parameters are applied to the outer
    // element until the caller adds the root view to a container.
    return (ViewMineWalletLayoutBinding)inflateInternal(inflater, R.layout.view_mine_wallet_layout, null, false, component);
  }
}
