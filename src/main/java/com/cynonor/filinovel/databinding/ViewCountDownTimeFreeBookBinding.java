/*
 * Gives typed access to the view_count_down_time_free_book layout. The class adds no view fields,
 * so only the root reached through getRoot is available. The inflate overloads build a new tree
 * from that layout id, and the bind overloads attach a binding to a tree already inflated from it.
 * The shorter forms add DataBindingUtil.getDefaultComponent() and delegate to the longer ones.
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

public abstract class ViewCountDownTimeFreeBookBinding extends ViewDataBinding {
  /**
   * Forwards everything to the base class, since there are no view references to store.
   */
  public ViewCountDownTimeFreeBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only lends layout parameters to the
    // inflated tree.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, R.layout.view_count_down_time_free_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCountDownTimeFreeBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent leaves the new tree detached, and its root gets no parent layout parameters.
    return ViewDataBinding.<ViewCountDownTimeFreeBookBinding>inflateInternal(inflater, R.layout.view_count_down_time_free_book, null, false, component);
  }

  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCountDownTimeFreeBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a free_book countdown tree; the cast narrows the general
    // binding found for that layout id.
    return (ViewCountDownTimeFreeBookBinding)bind(component, view, R.layout.view_count_down_time_free_book);
  }
}
