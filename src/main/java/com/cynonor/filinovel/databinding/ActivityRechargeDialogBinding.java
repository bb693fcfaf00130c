/*
 * Holds typed references to the 20 views of the activity_recharge_dialog layout, and declares no
 * view-model variable. The static inflate and bind methods pass that layout resource to
 * ViewDataBinding, which returns the binding for it with the located views supplied to this
 * constructor. Each view field is final and set once, so a binding keeps pointing at the views of
 * the one layout instance it was made from.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView;
import com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView;

public abstract class ActivityRechargeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RechargeMembershipExpiredView durationMemberExpiredStateView;

  @NonNull
  public final RecyclerView durationMemberList;

  /**
   * dzSimpleComicView and dzSimpleReaderView are both held as non-null fields, so both views exist
   * in the layout at once.
   */
  @NonNull
  public final ComicReaderView dzSimpleComicView;

  @NonNull
  public final NRSimpleReaderView dzSimpleReaderView;

  @NonNull
  public final ImageView imgAlphaBg;

  @NonNull
  public final LinearLayout linViewAll;

  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final RelativeLayout relAll;

  @NonNull
  public final RelativeLayout relContentAll;

  @NonNull
  public final RelativeLayout relPrice;

  @NonNull
  public final NestedScrollView scrollLayout;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusNum;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceCoinsOrBonus;

  @NonNull
  public final TextView tvPriceNum;

  /**
   * Parameters follow alphabetical field order. The views arrive already found inside _root, and
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  public ActivityRechargeDialogBinding(Object _bindingComponent, View _root,
      int _localFieldCount,
      RechargeMembershipExpiredView durationMemberExpiredStateView,
      RecyclerView durationMemberList, ComicReaderView dzSimpleComicView,
      NRSimpleReaderView dzSimpleReaderView, ImageView imgAlphaBg, LinearLayout linViewAll,
      RecyclerView rechargeRv, RelativeLayout relAll, RelativeLayout relContentAll,
      RelativeLayout relPrice, NestedScrollView scrollLayout, StatusView statusView,
      TextView tvBalance, TextView tvBonus, TextView tvBonusNum, TextView tvCoins,
      TextView tvCoinsNum, TextView tvPrice, TextView tvPriceCoinsOrBonus, TextView tvPriceNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.durationMemberExpiredStateView = durationMemberExpiredStateView;
    this.durationMemberList = durationMemberList;
    this.dzSimpleComicView = dzSimpleComicView;
    this.dzSimpleReaderView = dzSimpleReaderView;
    this.imgAlphaBg = imgAlphaBg;
    this.linViewAll = linViewAll;
    this.rechargeRv = rechargeRv;
    this.relAll = relAll;
    this.relContentAll = relContentAll;
    this.relPrice = relPrice;
    this.scrollLayout = scrollLayout;
    this.statusView = statusView;
    this.tvBalance = tvBalance;
    this.tvBonus = tvBonus;
    this.tvBonusNum = tvBonusNum;
    this.tvCoins = tvCoins;
    this.tvCoinsNum = tvCoinsNum;
    this.tvPrice = tvPrice;
    this.tvPriceCoinsOrBonus = tvPriceCoinsOrBonus;
    this.tvPriceNum = tvPriceNum;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), giving the same result as the four-argument
   * overload with that component.
   */
  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recharge_dialog and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRechargeDialogBinding>inflateInternal(inflater, R.layout.activity_recharge_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the returned root belongs to no hierarchy until the caller adds
    // it.
    return ViewDataBinding.<ActivityRechargeDialogBinding>inflateInternal(inflater, R.layout.activity_recharge_dialog, null, false, component);
  }

  @Deprecated
  public static ActivityRechargeDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the given view was inflated from activity_recharge_dialog.
    return (ActivityRechargeDialogBinding)bind(component, view, R.layout.activity_recharge_dialog);
  }
}
