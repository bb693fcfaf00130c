/*
 * Binding for the view_tag_group layout, exposing a TipFlowLayout and a title TextView as final
 * fields. The inflate overloads build a new tree from the layout, and the bind overloads attach to
 * an existing one. Each overload without a component argument adds DataBindingUtil's default
 * component and defers to its sibling, which calls ViewDataBinding's inflateInternal or bind with
 * this layout's id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ViewTagGroupBinding extends ViewDataBinding {
  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView titleName;

  /**
   * tipFlowLayout arrives already cast to the app's TipFlowLayout type; both fields are set once
   * here and never reassigned.
   */
  public ViewTagGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TipFlowLayout tipFlowLayout, TextView titleName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tipFlowLayout = tipFlowLayout;
    this.titleName = titleName;
  }

  @NonNull
  public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params to the inflated tree, and attachToRoot decides whether the new tree
    // is also added to it.
    return ViewDataBinding.<ViewTagGroupBinding>inflateInternal(inflater, R.layout.view_tag_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTagGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTagGroupBinding>inflateInternal(inflater, R.layout.view_tag_group, null, false, component);
  }

  public static ViewTagGroupBinding bind(@NonNull View view) {
    // Goes through the default component, so callers need no component of their own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTagGroupBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTagGroupBinding)bind(component, view, R.layout.view_tag_group);
  }
}
