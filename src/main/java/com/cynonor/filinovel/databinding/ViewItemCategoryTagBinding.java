/*
 * Wraps the view_item_category_tag layout, whose only exposed view is categoryTvTag, a
 * SuperButton. Callers either inflate new views through an inflate overload or attach to views
 * that already exist through bind. The two forms that take no component forward to the deprecated
 * forms with the default component from DataBindingUtil. The view reference is final and set once
 * in the constructor.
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
import com.cynonor.filinovel.view.SuperButton;

public abstract class ViewItemCategoryTagBinding extends ViewDataBinding {
  @NonNull
  public final SuperButton categoryTvTag;

  /**
   * The single view is passed in already located and cast by the subclass.
   */
  public ViewItemCategoryTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SuperButton categoryTvTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryTvTag = categoryTvTag;
  }

  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component-taking overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated tag view is added to root; otherwise root only
    // supplies layout parameters.
    return ViewDataBinding.<ViewItemCategoryTagBinding>inflateInternal(inflater, R.layout.view_item_category_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCategoryTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the tag view detached, with no parent layout parameters, because the parent is null
    // and attachToRoot is false.
    return ViewDataBinding.<ViewItemCategoryTagBinding>inflateInternal(inflater, R.layout.view_item_category_tag, null, false, component);
  }

  public static ViewItemCategoryTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCategoryTagBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to the static bind so it builds the matching binding for the given
    // view, then casts the result.
    return (ViewItemCategoryTagBinding)bind(component, view, R.layout.view_item_category_tag);
  }
}
