/*
 * Exposes the ten views of view_mine_wallet_member_layout as public final fields and provides the
 * bind and inflate entry points for that layout. The overloads without a component read the
 * process-wide default from DataBindingUtil and pass it to the overload that takes one. That
 * overload then calls the base class helper with R.layout.view_mine_wallet_member_layout and casts
 * the result to this type. This includes the coin and bonus rows, the container around them and
 * the recharge control.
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

import com.cynonor.filinovel.R;

public abstract class ViewMineWalletMemberLayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bonusLayout;

  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final RelativeLayout mineWalletInfo;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvMyWallet;

  /**
   * Typed as TextView, while the field of the same name in ViewMineWalletLayoutBinding is a
   * Button, so shared code must not treat the two fields as one type.
   */
  @NonNull
  public final TextView walletRechargeBtn;

  @NonNull
  public final TextView walletTvBonus;

  @NonNull
  public final TextView walletTvCoins;

  /**
   * Ten views arrive from the subclass in alphabetical field order, not in the order they appear
   * in the layout. _localFieldCount is passed through to the base class.
   */
  public ViewMineWalletMemberLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bonusLayout, LinearLayout coinsLayout, ImageView imgLine,
      RelativeLayout mineWalletInfo, TextView tvBonus, TextView tvCoins, TextView tvMyWallet,
      TextView walletRechargeBtn, TextView walletTvBonus, TextView walletTvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusLayout = bonusLayout;
    this.coinsLayout = coinsLayout;
    this.imgLine = imgLine;
    this.mineWalletInfo = mineWalletInfo;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvMyWallet = tvMyWallet;
    this.walletRechargeBtn = walletRechargeBtn;
    this.walletTvBonus = walletTvBonus;
    this.walletTvCoins = walletTvCoins;
  }

  /**
   * The default component may be null if none has been registered, and the call still goes ahead.
   */
  public static ViewMineWalletMemberLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineWalletMemberLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The returned binding comes from the base helper and is cast to this type, so a view from a
    // different layout is not expected here.
    return (ViewMineWalletMemberLayoutBinding)bind(component, view, R.layout.view_mine_wallet_member_layout);
  }

  @NonNull
  public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps root and attachToRoot unchanged and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated views are added to root. With false, root only provides
    // layout parameters.
    return (ViewMineWalletMemberLayoutBinding)inflateInternal(inflater, R.layout.view_mine_wallet_member_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for inflating with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineWalletMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the caller must attach the returned root view to a
    // container.
    return (ViewMineWalletMemberLayoutBinding)inflateInternal(inflater, R.layout.view_mine_wallet_member_layout, null, false, component);
  }
}
