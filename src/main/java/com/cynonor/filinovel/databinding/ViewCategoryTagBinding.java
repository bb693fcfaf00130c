/*
 * Gives typed access to the two horizontal recycler views in the view_category_tag layout. Every
 * inflate and bind overload ends in the data-binding library, which inflates or wraps the layout
 * with R.layout.view_category_tag and returns the concrete subclass. Overloads without a component
 * argument fill in DataBindingUtil's default component and then delegate, so callers normally use
 * the shorter forms.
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
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class ViewCategoryTagBinding extends ViewDataBinding {
  /**
   * Set from slot 1 of the mapped views in the subclass, the view whose id is
   * bookword_recyclerView.
   */
  @NonNull
  public final GnHorizontalRecyclerView bookwordRecyclerView;

  /**
   * Set from slot 2 of the mapped views, the view whose id is popular_recyclerView.
   */
  @NonNull
  public final GnHorizontalRecyclerView popularRecyclerView;

  /**
   * Subclasses must pass the two views in this order, bookword first and popular second, because
   * the arguments are matched by position.
   */
  public ViewCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      GnHorizontalRecyclerView bookwordRecyclerView, GnHorizontalRecyclerView popularRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookwordRecyclerView = bookwordRecyclerView;
    this.popularRecyclerView = popularRecyclerView;
  }

  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached even when root is given, and root only
    // shapes its layout params.
    return ViewDataBinding.<ViewCategoryTagBinding>inflateInternal(inflater, R.layout.view_category_tag, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryTagBinding>inflateInternal(inflater, R.layout.view_category_tag, null, false, component);
  }

  public static ViewCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this class's concrete subclass.
    return (ViewCategoryTagBinding)bind(component, view, R.layout.view_category_tag);
  }
}
