/*
 * Holds typed references to the three views of the view_component_book_des layout (a title text, a
 * "more" text and a horizontal recycler) and provides static entry points that either inflate that
 * layout or attach to a view already inflated from it. Each overload without a component argument
 * fills in DataBindingUtil's default component and forwards to the overload that takes one. Every
 * path therefore ends in either bind(component, view, layoutId) or inflateInternal, always with
 * R.layout.view_component_book_des.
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
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentBookDesBinding extends ViewDataBinding {
  @NonNull
  public final TextView storeTopicMore;

  @NonNull
  public final GnHorizontalRecyclerView storeTopicRec;

  @NonNull
  public final TextView storeTopicTitle;

  /**
   * The three view references are assigned once here and never change afterwards; _localFieldCount
   * goes straight to ViewDataBinding.
   */
  public ViewComponentBookDesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView storeTopicMore, GnHorizontalRecyclerView storeTopicRec, TextView storeTopicTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeTopicMore = storeTopicMore;
    this.storeTopicRec = storeTopicRec;
    this.storeTopicTitle = storeTopicTitle;
  }

  public static ViewComponentBookDesBinding bind(@NonNull View view) {
    // Same as the two-argument bind, with the default component looked up on every call.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookDesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; bind(View) reaches it with the default component, and the base result is
    // cast to this type.
    return (ViewComponentBookDesBinding)bind(component, view, R.layout.view_component_book_des);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewComponentBookDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_des, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root comes back detached;
    // inflate(inflater) ends here with the default component.
    return (ViewComponentBookDesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_des, null, false, component);
  }
}
