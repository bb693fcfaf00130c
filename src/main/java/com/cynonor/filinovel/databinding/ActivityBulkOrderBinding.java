/*
 * Gives typed access to the views of the bulk order layout, such as the coin and bonus labels, a
 * recycler list and a title bar, plus its view model variable. The static inflate and bind methods
 * route through the base class with R.layout.activity_bulk_order. Any overload that omits a
 * component uses the default one. The concrete subclass implements the model setter, while this
 * class only exposes the stored value.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.BulkOrderViewModel;

public abstract class ActivityBulkOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout coinsLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvBonusTip;

  @NonNull
  public final TextView tvBuyMore;

  @NonNull
  public final TextView tvBuyMoreTip;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvCoinsTip;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTopCoins;

  /**
   * Filled only through the subclass setter; getBulkOrderViewModel returns null before that.
   */
  @Bindable
  protected BulkOrderViewModel mBulkOrderViewModel;

  /**
   * Each view reference is handed in already cast and is fixed here for the binding's lifetime.
   */
  public ActivityBulkOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout coinsLayout, RecyclerView recyclerView, ShadowLayout shadowLayout,
      TitleCommonView titleCommonView, TextView tvBonus, TextView tvBonusTip, TextView tvBuyMore,
      TextView tvBuyMoreTip, TextView tvCoins, TextView tvCoinsTip, TextView tvMsg,
      TextView tvTopCoins) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coinsLayout = coinsLayout;
    this.recyclerView = recyclerView;
    this.shadowLayout = shadowLayout;
    this.titleCommonView = titleCommonView;
    this.tvBonus = tvBonus;
    this.tvBonusTip = tvBonusTip;
    this.tvBuyMore = tvBuyMore;
    this.tvBuyMoreTip = tvBuyMoreTip;
    this.tvCoins = tvCoins;
    this.tvCoinsTip = tvCoinsTip;
    this.tvMsg = tvMsg;
    this.tvTopCoins = tvTopCoins;
  }

  /**
   * Null is accepted; any effect beyond storing the value belongs to the implementation.
   */
  public abstract void setBulkOrderViewModel(@Nullable BulkOrderViewModel bulkOrderViewModel);

  @Nullable
  public BulkOrderViewModel getBulkOrderViewModel() {
    return mBulkOrderViewModel;
  }

  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the tree is returned unattached and root only sizes the layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated tree is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate call that takes a parent finishes in this deprecated overload.
    return ViewDataBinding.<ActivityBulkOrderBinding>inflateInternal(inflater, R.layout.activity_bulk_order, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBulkOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityBulkOrderBinding>inflateInternal(inflater, R.layout.activity_bulk_order, null, false, component);
  }

  /**
   * The view should be the root of an activity_bulk_order tree, since binding is keyed by that
   * layout id.
   */
  public static ActivityBulkOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBulkOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the general ViewDataBinding result to this layout's type.
    return (ActivityBulkOrderBinding)bind(component, view, R.layout.activity_bulk_order);
  }
}
