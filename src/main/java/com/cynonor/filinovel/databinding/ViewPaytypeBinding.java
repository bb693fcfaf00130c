/*
 * Typed access to six views of R.layout.view_paytype, among them a ShadowLayout, a plain View and
 * a LinearLayout. Instances come from the static inflate or bind methods. Those without a
 * component argument add DataBindingUtil's default component and call the deprecated overloads,
 * which pass this layout's id to ViewDataBinding. The constructor stores the views once, as handed
 * over by a concrete subclass.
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

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;

public abstract class ViewPaytypeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final RelativeLayout imgLayout;

  /**
   * Declared as a plain View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View selectBg;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final LinearLayout tvTip;

  @NonNull
  public final TextView tvTip1;

  /**
   * Views arrive already located and cast; parameters are in field-name order.
   */
  public ViewPaytypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon, RelativeLayout imgLayout, View selectBg, ShadowLayout shadowLayout,
      LinearLayout tvTip, TextView tvTip1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.imgLayout = imgLayout;
    this.selectBg = selectBg;
    this.shadowLayout = shadowLayout;
    this.tvTip = tvTip;
    this.tvTip1 = tvTip1;
  }

  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false keeps the new view out of root while still sizing its layout params for
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned unattached, with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPaytypeBinding bind(@NonNull View view) {
    // Binds a hierarchy already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_paytype and builds the binding registered for that
    // id.
    return ViewDataBinding.<ViewPaytypeBinding>inflateInternal(inflater, R.layout.view_paytype, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewPaytypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewPaytypeBinding>inflateInternal(inflater, R.layout.view_paytype, null, false, component);
  }

  @Deprecated
  public static ViewPaytypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind yields a ViewDataBinding chosen by layout id; the cast narrows it to this
    // type.
    return (ViewPaytypeBinding)bind(component, view, R.layout.view_paytype);
  }
}
