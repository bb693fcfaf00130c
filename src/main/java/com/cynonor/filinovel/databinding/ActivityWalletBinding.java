/*
 * Declares typed references to the wallet screen's ten views (containers, labels, the close icon
 * and the recharge text) and a WalletViewModel slot, plus static factories for the activity_wallet
 * layout. The inflate overloads reach ViewDataBinding.inflateInternal and the bind overloads reach
 * the library's bind, both with R.layout.activity_wallet, so each returns a concrete subclass
 * instance already holding these views. The model is written through the abstract setter and read
 * back through getWalletViewModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.WalletViewModel;

public abstract class ActivityWalletBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bonusKey;

  @NonNull
  public final ImageView walletClose;

  @NonNull
  public final LinearLayout walletExpense;

  @NonNull
  public final LinearLayout walletMangerUnlock;

  @NonNull
  public final LinearLayout walletPurchase;

  @NonNull
  public final TextView walletRecharge;

  @NonNull
  public final LinearLayout walletReward;

  @NonNull
  public final TextView walletTitle;

  @NonNull
  public final TextView walletTvBonus;

  @NonNull
  public final TextView walletTvCoins;

  @Bindable
  protected WalletViewModel mWalletViewModel;

  /**
   * The subclass passes the ten views in this parameter order, which matches the mapped slots 1 to
   * 10 one by one. Each view goes into a final field, so it cannot change after construction.
   */
  public ActivityWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bonusKey, ImageView walletClose, LinearLayout walletExpense,
      LinearLayout walletMangerUnlock, LinearLayout walletPurchase, TextView walletRecharge,
      LinearLayout walletReward, TextView walletTitle, TextView walletTvBonus,
      TextView walletTvCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusKey = bonusKey;
    this.walletClose = walletClose;
    this.walletExpense = walletExpense;
    this.walletMangerUnlock = walletMangerUnlock;
    this.walletPurchase = walletPurchase;
    this.walletRecharge = walletRecharge;
    this.walletReward = walletReward;
    this.walletTitle = walletTitle;
    this.walletTvBonus = walletTvBonus;
    this.walletTvCoins = walletTvCoins;
  }

  public abstract void setWalletViewModel(@Nullable WalletViewModel walletViewModel);

  @Nullable
  public WalletViewModel getWalletViewModel() {
    // Returns null until a model has been stored.
    return mWalletViewModel;
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component, which stays null unless one has been set
    // app-wide.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; with false, root only
    // supplies layout params.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attaching, so the caller places the root view itself.
    return ViewDataBinding.<ActivityWalletBinding>inflateInternal(inflater, R.layout.activity_wallet, null, false, component);
  }

  public static ActivityWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWalletBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_wallet layout so the library finds a binding for
    // this id and the cast succeeds.
    return (ActivityWalletBinding)bind(component, view, R.layout.activity_wallet);
  }
}
