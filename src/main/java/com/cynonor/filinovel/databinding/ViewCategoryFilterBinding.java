/*
 * Gives typed access to the one TextView in the view_category_filter layout. Every static inflate
 * and bind overload ends in the data-binding library, which inflates or wraps that layout and
 * returns the concrete subclass. The overloads without a component argument only add
 * DataBindingUtil's default component and then delegate.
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

public abstract class ViewCategoryFilterBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor from the view the subclass located, so it points at the same
   * view for the whole life of the binding.
   */
  @NonNull
  public final TextView tvCategory;

  public ViewCategoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCategory = tvCategory;
  }

  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by way of the component overload further
    // down.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent with attachToRoot false lets that parent supply layout params while the
    // caller still decides when to insert the view.
    return ViewDataBinding.<ViewCategoryFilterBinding>inflateInternal(inflater, R.layout.view_category_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewCategoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewCategoryFilterBinding>inflateInternal(inflater, R.layout.view_category_filter, null, false, component);
  }

  public static ViewCategoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCategoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this class's concrete subclass.
    return (ViewCategoryFilterBinding)bind(component, view, R.layout.view_category_filter);
  }
}
