/*
 * Exposes the ten views of R.layout.view_component_unlock_short_sub_member_item that have ids as
 * public final fields. An instance comes either from inflating the layout or from binding an
 * existing view. The two inflate overloads and the bind overload without a component fetch
 * DataBindingUtil's default component and pass it to the deprecated variants. Those variants name
 * the layout id and cast the ViewDataBinding result to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewComponentUnlockShortSubMemberItemBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 of the mapped views, which the subclass treats as the root and clears the
   * tag on. All other fields come from slots 1 to 9.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final LinearLayout llPriceAndUnit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvPriceUnitBottomLine;

  @NonNull
  public final TextView tvSubDesc;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * Stores the views exactly in parameter order. The subclass must pass each view to the parameter
   * of the matching type and name, because nothing here checks that they match.
   */
  public ViewComponentUnlockShortSubMemberItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clRoot, ConstraintLayout layoutItem,
      LinearLayout llPriceAndUnit, TextView tvDiscount, TextView tvOriginalPrice, TextView tvPrice,
      TextView tvPriceUnit, TextView tvPriceUnitBottomLine, TextView tvSubDesc,
      TextView tvSubTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.layoutItem = layoutItem;
    this.llPriceAndUnit = llPriceAndUnit;
    this.tvDiscount = tvDiscount;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvPriceUnitBottomLine = tvPriceUnitBottomLine;
    this.tvSubDesc = tvSubDesc;
    this.tvSubTitle = tvSubTitle;
  }

  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no layout params
    // derived from a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes null and false, so LayoutInflater returns the layout's own root view, unattached.
    return (ViewComponentUnlockShortSubMemberItemBinding)inflateInternal(inflater, R.layout.view_component_unlock_short_sub_member_item, null, false, component);
  }

  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true, the inflated views are added to root, which then must not be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentUnlockShortSubMemberItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (ViewComponentUnlockShortSubMemberItemBinding)inflateInternal(inflater, R.layout.view_component_unlock_short_sub_member_item, root, attachToRoot, component);
  }

  public static ViewComponentUnlockShortSubMemberItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout rather than creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentUnlockShortSubMemberItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for the view is of another class.
    return (ViewComponentUnlockShortSubMemberItemBinding)bind(component, view, R.layout.view_component_unlock_short_sub_member_item);
  }
}
