/*
 * Typed references to the four views of layout_home_appbar: a CollapsingToolbarLayout, a
 * ConstraintLayout, the title TextView and a line View. The static inflate overloads create the
 * views from the layout, and bind attaches to views already inflated. ViewDataBinding creates the
 * instance in both routes.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.filinovel.R;

public abstract class LayoutHomeAppbarBinding extends ViewDataBinding {
  @NonNull
  public final CollapsingToolbarLayout ctlTitle;

  @NonNull
  public final ConstraintLayout layoutCustom;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  /**
   * Hands the component, the root and the local field count to ViewDataBinding, then stores the
   * four views as given.
   */
  public LayoutHomeAppbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CollapsingToolbarLayout ctlTitle, ConstraintLayout layoutCustom, TextView tvTitle,
      View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ctlTitle = ctlTitle;
    this.layoutCustom = layoutCustom;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Routes through the deprecated overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_home_appbar, adding it to root only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeAppbarBinding>inflateInternal(inflater, R.layout.layout_home_appbar, root, attachToRoot, component);
  }

  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so placing the root is left to the caller.
    return ViewDataBinding.<LayoutHomeAppbarBinding>inflateInternal(inflater, R.layout.layout_home_appbar, null, false, component);
  }

  public static LayoutHomeAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeAppbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree of R.layout.layout_home_appbar rather than inflating a new one.
    return (LayoutHomeAppbarBinding)bind(component, view, R.layout.layout_home_appbar);
  }
}
