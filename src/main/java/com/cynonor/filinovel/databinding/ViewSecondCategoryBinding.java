/*
 * Exposes the second category layout's TextView and ImageView as typed fields and supplies static
 * inflate and bind helpers. Inflate calls reach ViewDataBinding.inflateInternal with
 * R.layout.view_second_category, and bind calls reach ViewDataBinding.bind. The variants without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewSecondCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView tagCategory;

  @NonNull
  public final ImageView tagImg;

  /**
   * Stores the two views the subclass maps from R.id.tag_category and R.id.tag_img.
   */
  public ViewSecondCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tagCategory, ImageView tagImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tagCategory = tagCategory;
    this.tagImg = tagImg;
  }

  @NonNull
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is given it supplies layout params, and attachToRoot decides whether the view is
    // also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSecondCategoryBinding>inflateInternal(inflater, R.layout.view_second_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag give a detached root.
    return ViewDataBinding.<ViewSecondCategoryBinding>inflateInternal(inflater, R.layout.view_second_category, null, false, component);
  }

  public static ViewSecondCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of view_second_category.
    return (ViewSecondCategoryBinding)bind(component, view, R.layout.view_second_category);
  }
}
