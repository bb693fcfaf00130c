/*
 * Gives typed access to three views of fragment_category, a PullLoadMoreRecyclerView, a StatusView
 * and a FlowLayout, and carries one bindable CategoryViewModel. Instances come from the inflate
 * overloads or from bind on an existing view. Overloads without a component supply
 * DataBindingUtil's default and forward to those that pass R.layout.fragment_category to
 * ViewDataBinding. The concrete subclass implements the model setter, and getCategoryViewModel
 * reads the same protected field back.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.FlowLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CategoryViewModel;

public abstract class FragmentCategoryBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView categoryRecycler;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final FlowLayout tagFlowlayout;

  @Bindable
  protected CategoryViewModel mCategoryViewModel;

  /**
   * The three views come in field order from binding slots 1 to 3 of the concrete constructor.
   */
  public FragmentCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView categoryRecycler, StatusView statusView, FlowLayout tagFlowlayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRecycler = categoryRecycler;
    this.statusView = statusView;
    this.tagFlowlayout = tagFlowlayout;
  }

  /**
   * The concrete setter assigns the argument directly, so null clears the stored model.
   */
  public abstract void setCategoryViewModel(@Nullable CategoryViewModel CategoryViewModel);

  @Nullable
  public CategoryViewModel getCategoryViewModel() {
    // Returns null until a model has been set.
    return mCategoryViewModel;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot false means root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the view is detached and has no container layout parameters.
    return ViewDataBinding.<FragmentCategoryBinding>inflateInternal(inflater, R.layout.fragment_category, null, false, component);
  }

  public static FragmentCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id on the view, and the result is cast to
    // this type.
    return (FragmentCategoryBinding)bind(component, view, R.layout.fragment_category);
  }
}
