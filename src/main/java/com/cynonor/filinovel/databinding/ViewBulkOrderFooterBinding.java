/*
 * Entry points for the bulk-order footer layout. The binding exposes no view fields, only the root
 * that ViewDataBinding holds. The overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated forms. Those forms call inflateInternal, or
 * ViewDataBinding.bind, with R.layout.view_bulk_order_footer.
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

public abstract class ViewBulkOrderFooterBinding extends ViewDataBinding {
  /**
   * There are no views to store, so only the component, the root and the observable field count
   * are passed on.
   */
  public ViewBulkOrderFooterBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the footer view is added to root.
    return inflateInternal(inflater, R.layout.view_bulk_order_footer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBulkOrderFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the footer is returned detached.
    return inflateInternal(inflater, R.layout.view_bulk_order_footer, null, false, component);
  }

  public static ViewBulkOrderFooterBinding bind(@NonNull View view) {
    // Binds an existing footer view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBulkOrderFooterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this footer layout.
    return (ViewBulkOrderFooterBinding) bind(component, view, R.layout.view_bulk_order_footer);
  }
}
