/*
 * Gives typed access to the RecyclerView, title text and more text of the
 * view_component_book_linear layout, and offers static ways to inflate it or bind an existing
 * view. Overloads without a component argument look up DataBindingUtil's default component and
 * delegate to the overload that takes one. Inflation without a parent argument returns a detached
 * root; the three-argument inflate honours the caller's parent and attach flag.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class ViewComponentBookLinearBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns the three final references once; later code reads them directly instead of calling
   * findViewById.
   */
  public ViewComponentBookLinearBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public static ViewComponentBookLinearBinding bind(@NonNull View view) {
    // Delegates with the default component; the view must already be inflated from the linear
    // layout for the cast in the two-argument form to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) reaches inflateInternal with the same parent,
    // false and the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookLinearBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; the base bind result is cast to this type.
    return (ViewComponentBookLinearBinding)bind(component, view, R.layout.view_component_book_linear);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewComponentBookLinearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_linear, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookLinearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is fixed to null and attachToRoot to false, so layout params from a parent are
    // not applied here.
    return (ViewComponentBookLinearBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_linear, null, false, component);
  }
}
