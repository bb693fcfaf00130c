/*
 * Exposes the five child views of view_mine_subscription_center_layout as typed final fields. The
 * plain inflate and bind overloads pass DataBindingUtil's default component to the deprecated
 * overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_mine_subscription_center_layout. The concrete subclass locates the views and
 * passes them to the constructor, whose parameter order it must match.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewMineSubscriptionCenterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout relTop;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvGo;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are in alphabetic order: imgIcon, relTop, tvDesc, tvGo, tvTitle. Each is stored as
   * passed, and _localFieldCount goes to the base class.
   */
  public ViewMineSubscriptionCenterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgIcon, RelativeLayout relTop, TextView tvDesc, TextView tvGo,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.relTop = relTop;
    this.tvDesc = tvDesc;
    this.tvGo = tvGo;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root supplies only layout parameters, and the
    // caller attaches the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineSubscriptionCenterLayoutBinding bind(@NonNull View view) {
    // The view must be the root of this layout for the cast to this type to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineSubscriptionCenterLayoutBinding>inflateInternal(inflater, R.layout.view_mine_subscription_center_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMineSubscriptionCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attaching to false, whatever the caller does next.
    return ViewDataBinding.<ViewMineSubscriptionCenterLayoutBinding>inflateInternal(inflater, R.layout.view_mine_subscription_center_layout, null, false, component);
  }

  @Deprecated
  public static ViewMineSubscriptionCenterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Relies on the base class returning an instance of this type for this layout id.
    return (ViewMineSubscriptionCenterLayoutBinding)bind(component, view, R.layout.view_mine_subscription_center_layout);
  }
}
