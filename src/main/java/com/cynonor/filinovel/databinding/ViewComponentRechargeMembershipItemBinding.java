/*
 * Gives typed, final access to the thirteen id-bearing views of the
 * view_component_recharge_membership_item layout: several ConstraintLayout containers, a
 * selection-border image, a price row, and text views for price, title, discount and descriptions.
 * Static factories create the binding either by inflating the layout or by binding a view already
 * inflated from it. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the component-taking overload. That
 * overload calls ViewDataBinding.inflateInternal or ViewDataBinding.bind with this same layout
 * resource. Because the class is abstract, a concrete subclass must look the views up, cast them
 * and pass them to the constructor in its parameter order.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewComponentRechargeMembershipItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDiscountLayout;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivSelectBorder;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final TextView rechargeMoney;

  @NonNull
  public final TextView rechargeMoneyOriginal;

  @NonNull
  public final TextView rechargeMoneyUnit;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFreeTrialMBDesc;

  @NonNull
  public final TextView tvMembershipTitle;

  @NonNull
  public final TextView tvUnlockAllChaptersForFree;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass the views in exactly this
   * sequence because several neighbouring parameters share a type. For example, clDiscountLayout,
   * clRoot and layoutItem are all ConstraintLayout, so a swapped argument would compile and
   * silently bind the wrong container. _localFieldCount is the observable-field count handed to
   * ViewDataBinding.
   */
  public ViewComponentRechargeMembershipItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clDiscountLayout, ConstraintLayout clRoot,
      ImageView ivSelectBorder, ConstraintLayout layoutItem, LinearLayout llPrice,
      TextView rechargeMoney, TextView rechargeMoneyOriginal, TextView rechargeMoneyUnit,
      TextView tvDesc, TextView tvDiscount, TextView tvFreeTrialMBDesc, TextView tvMembershipTitle,
      TextView tvUnlockAllChaptersForFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clDiscountLayout = clDiscountLayout;
    this.clRoot = clRoot;
    this.ivSelectBorder = ivSelectBorder;
    this.layoutItem = layoutItem;
    this.llPrice = llPrice;
    this.rechargeMoney = rechargeMoney;
    this.rechargeMoneyOriginal = rechargeMoneyOriginal;
    this.rechargeMoneyUnit = rechargeMoneyUnit;
    this.tvDesc = tvDesc;
    this.tvDiscount = tvDiscount;
    this.tvFreeTrialMBDesc = tvFreeTrialMBDesc;
    this.tvMembershipTitle = tvMembershipTitle;
    this.tvUnlockAllChaptersForFree = tvUnlockAllChaptersForFree;
  }

  @NonNull
  public static ViewComponentRechargeMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component. Parent and attach behaviour follow
    // LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths resolve this one layout resource, so the thirteen fields are populated
    // the same way whichever overload is used.
    return ViewDataBinding.<ViewComponentRechargeMembershipItemBinding>inflateInternal(inflater, R.layout.view_component_recharge_membership_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentRechargeMembershipItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewComponentRechargeMembershipItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must add the root view and no
    // parent layout params are applied.
    return ViewDataBinding.<ViewComponentRechargeMembershipItemBinding>inflateInternal(inflater, R.layout.view_component_recharge_membership_item, null, false, component);
  }

  public static ViewComponentRechargeMembershipItemBinding bind(@NonNull View view) {
    // Uses the default binding component when binding an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentRechargeMembershipItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view of view_component_recharge_membership_item. The cast to this
    // type depends on the view having been inflated from that layout.
    return (ViewComponentRechargeMembershipItemBinding)bind(component, view, R.layout.view_component_recharge_membership_item);
  }
}
