/*
 * Binding for the view_title_common layout; it holds no view fields, only the root kept by
 * ViewDataBinding. Inflate overloads create a new tree from the layout, and bind overloads wrap an
 * existing one. The forms without a component pass DataBindingUtil's default component on to the
 * forms that take it, which end in inflateInternal or bind with this layout's id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewTitleCommonBinding extends ViewDataBinding {
  /**
   * Only the root is passed up, since the layout has no id'd views to expose.
   */
  public ViewTitleCommonBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends layout params and, when attachToRoot is true, also becomes the new tree's parent.
    return ViewDataBinding.<ViewTitleCommonBinding>inflateInternal(inflater, R.layout.view_title_common, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewTitleCommonBinding>inflateInternal(inflater, R.layout.view_title_common, null, false, component);
  }

  public static ViewTitleCommonBinding bind(@NonNull View view) {
    // Uses the default component, so callers need not pass one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTitleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewTitleCommonBinding)bind(component, view, R.layout.view_title_common);
  }
}
