/*
 * Exposes the views of layout_filter_category as typed fields: two FlowLayout containers, a
 * RecyclerView, the submit TextView and their enclosing layouts. Instances come from the static
 * inflate methods, which inflate the layout, or from bind, which wraps an existing view. In each
 * case ViewDataBinding supplies the concrete subclass.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.FlowLayout;

public abstract class LayoutFilterCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FlowLayout chaptersFlowLayout;

  @NonNull
  public final FrameLayout filterContent;

  @NonNull
  public final LinearLayout filterLayout;

  @NonNull
  public final RecyclerView popularRecycler;

  @NonNull
  public final FlowLayout statusFlowLayout;

  @NonNull
  public final TextView submit;

  /**
   * Forwards the binding component, the root and the observable-field count to ViewDataBinding,
   * then keeps each view reference unchanged.
   */
  public LayoutFilterCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FlowLayout chaptersFlowLayout, FrameLayout filterContent,
      LinearLayout filterLayout, RecyclerView popularRecycler, FlowLayout statusFlowLayout,
      TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptersFlowLayout = chaptersFlowLayout;
    this.filterContent = filterContent;
    this.filterLayout = filterLayout;
    this.popularRecycler = popularRecycler;
    this.statusFlowLayout = statusFlowLayout;
    this.submit = submit;
  }

  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and hands off to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.layout_filter_category; root supplies layout parameters and becomes the
    // parent only when attachToRoot is true.
    return ViewDataBinding.<LayoutFilterCategoryBinding>inflateInternal(inflater, R.layout.layout_filter_category, root, attachToRoot, component);
  }

  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent, so the root view comes back unattached and without layout parameters derived
    // from a parent.
    return ViewDataBinding.<LayoutFilterCategoryBinding>inflateInternal(inflater, R.layout.layout_filter_category, null, false, component);
  }

  public static LayoutFilterCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutFilterCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches a binding to a view already inflated from R.layout.layout_filter_category.
    return (LayoutFilterCategoryBinding)bind(component, view, R.layout.layout_filter_category);
  }
}
