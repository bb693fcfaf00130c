/*
 * Typed access to seven views of R.layout.view_open_screen: three ImageViews, two TextViews, a
 * FrameLayout and a RelativeLayout. Instances are made through the static inflate and bind
 * methods, which end in ViewDataBinding calls with this layout's id. The shorter overloads fill in
 * DataBindingUtil's default component. The constructor stores each view handed to it by the
 * concrete subclass in a final field.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewOpenScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView openScreenBg;

  @NonNull
  public final FrameLayout openScreenBtn;

  @NonNull
  public final TextView openScreenBtnHint;

  @NonNull
  public final ImageView openScreenCover;

  @NonNull
  public final TextView openScreenIntro;

  @NonNull
  public final RelativeLayout openScreenRoot;

  @NonNull
  public final ImageView openScreenSpine;

  /**
   * Parameters follow field-name order; the subclass matches its slot indices to them by argument
   * position and cast.
   */
  public ViewOpenScreenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView openScreenBg, FrameLayout openScreenBtn, TextView openScreenBtnHint,
      ImageView openScreenCover, TextView openScreenIntro, RelativeLayout openScreenRoot,
      ImageView openScreenSpine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.openScreenBg = openScreenBg;
    this.openScreenBtn = openScreenBtn;
    this.openScreenBtnHint = openScreenBtnHint;
    this.openScreenCover = openScreenCover;
    this.openScreenIntro = openScreenIntro;
    this.openScreenRoot = openScreenRoot;
    this.openScreenSpine = openScreenSpine;
  }

  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false returns the view detached but with layout params suited to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewOpenScreenBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout rather than inflating anew.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_open_screen and returns the binding registered for
    // that layout id.
    return ViewDataBinding.<ViewOpenScreenBinding>inflateInternal(inflater, R.layout.view_open_screen, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewOpenScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewOpenScreenBinding>inflateInternal(inflater, R.layout.view_open_screen, null, false, component);
  }

  @Deprecated
  public static ViewOpenScreenBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the plain ViewDataBinding that the base bind returns.
    return (ViewOpenScreenBinding)bind(component, view, R.layout.view_open_screen);
  }
}
