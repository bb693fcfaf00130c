/*
 * Typed entry point for a layout that exposes a single TextView, named textview, as a public final
 * field. The static inflate and bind overloads all resolve to R.layout.view_popular. The overloads
 * without a component argument add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads. ViewPopularBindingImpl supplies the TextView through the constructor.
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

public abstract class ViewPopularBinding extends ViewDataBinding {
  @NonNull
  public final TextView textview;

  /**
   * Receives the TextView from slot 1 of ViewPopularBindingImpl's bindings array.
   */
  public ViewPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textview = textview;
  }

  @NonNull
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; otherwise root only shapes its
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPopularBinding>inflateInternal(inflater, R.layout.view_popular, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPopularBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the result is detached.
    return ViewDataBinding.<ViewPopularBinding>inflateInternal(inflater, R.layout.view_popular, null, false, component);
  }

  public static ViewPopularBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPopularBinding bind(@NonNull View view, @Nullable Object component) {
    // Only the root of an inflated view_popular layout yields this binding type.
    return (ViewPopularBinding)bind(component, view, R.layout.view_popular);
  }
}
