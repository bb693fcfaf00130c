/*
 * Holds typed references to the four child views of the view_mine_secondary_card layout, so
 * callers reach them through fields instead of looking them up by id. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_mine_secondary_card. The concrete
 * subclass finds the views and hands them to the constructor.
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

public abstract class ViewMineSecondaryCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView secondaryCard;

  @NonNull
  public final ImageView secondaryCardTipsIv;

  @NonNull
  public final TextView secondaryCardTipsTv;

  @NonNull
  public final SuperButton secondaryCardVip;

  /**
   * The subclass calls this after mapping the layout's views. Each view argument is stored
   * unchanged in its final field, and _localFieldCount goes to the base class.
   */
  public ViewMineSecondaryCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView secondaryCard, ImageView secondaryCardTipsIv, TextView secondaryCardTipsTv,
      SuperButton secondaryCardVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.secondaryCard = secondaryCard;
    this.secondaryCardTipsIv = secondaryCardTipsIv;
    this.secondaryCardTipsTv = secondaryCardTipsTv;
    this.secondaryCardVip = secondaryCardVip;
  }

  @NonNull
  public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, LayoutInflater uses root only for layout
    // parameters. The caller then adds the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches, going through the two-argument deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineSecondaryCardBinding bind(@NonNull View view) {
    // The view must be the root of a view_mine_secondary_card layout, because the result is cast
    // to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineSecondaryCardBinding>inflateInternal(inflater, R.layout.view_mine_secondary_card, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMineSecondaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMineSecondaryCardBinding>inflateInternal(inflater, R.layout.view_mine_secondary_card, null, false, component);
  }

  @Deprecated
  public static ViewMineSecondaryCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding the base class creates for this layout id is an instance
    // of this class.
    return (ViewMineSecondaryCardBinding)bind(component, view, R.layout.view_mine_secondary_card);
  }
}
