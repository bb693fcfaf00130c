/*
 * Gives typed access to a title row in the view_common_item_title layout, made up of a left icon,
 * a title, a subtitle and a "more" text. Every inflate and bind overload ends in the data-binding
 * library for R.layout.view_common_item_title and returns the concrete subclass. Overloads without
 * a component argument supply DataBindingUtil's default component and delegate. The four fields
 * are final, so the subclass must resolve every view before the constructor returns.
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

public abstract class ViewCommonItemTitleBinding extends ViewDataBinding {
  /**
   * Filled from slot 0, the tagged root view.
   */
  @NonNull
  public final ImageView ivLeft;

  /**
   * Filled from slot 2, located by its tag.
   */
  @NonNull
  public final TextView tvMore;

  /**
   * Filled from slot 4, located by the tv_sub_title id.
   */
  @NonNull
  public final TextView tvSubTitle;

  /**
   * Filled from slot 3, located by the tv_title id.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are matched by position, so the subclass must pass the icon, "more" text, subtitle
   * and title in this order.
   */
  public ViewCommonItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLeft, TextView tvMore, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLeft = ivLeft;
    this.tvMore = tvMore;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, and root only shapes its layout
    // params.
    return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCommonItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCommonItemTitleBinding>inflateInternal(inflater, R.layout.view_common_item_title, null, false, component);
  }

  public static ViewCommonItemTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCommonItemTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this class's concrete subclass.
    return (ViewCommonItemTitleBinding)bind(component, view, R.layout.view_common_item_title);
  }
}
