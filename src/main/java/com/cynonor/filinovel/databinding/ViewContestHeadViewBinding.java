/*
 * Wraps R.layout.view_contest_head_view and exposes its two views that have ids, a SuperButton and
 * a TextView. inflate creates the views and bind attaches to views that already exist. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads that take it.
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
import com.cynonor.filinovel.view.SuperButton;

public abstract class ViewContestHeadViewBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton checkIn;

  @NonNull
  public final TextView tvTips;

  /**
   * The subclass must pass the button first and the text view second, matching the declared types.
   */
  public ViewContestHeadViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton checkIn, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkIn = checkIn;
    this.tvTips = tvTips;
  }

  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the root view comes back detached and without parent layout
    // params.
    return (ViewContestHeadViewBinding)inflateInternal(inflater, R.layout.view_contest_head_view, null, false, component);
  }

  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new views are added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewContestHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewContestHeadViewBinding)inflateInternal(inflater, R.layout.view_contest_head_view, root, attachToRoot, component);
  }

  public static ViewContestHeadViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewContestHeadViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view. The cast fails with ClassCastException if the view's binding is of
    // another class.
    return (ViewContestHeadViewBinding)bind(component, view, R.layout.view_contest_head_view);
  }
}
