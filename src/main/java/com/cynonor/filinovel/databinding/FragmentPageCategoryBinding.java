/*
 * Holds typed references to the views of the fragment_page_category layout, which include a
 * pull-to-load list, a horizontal tag list, a filter menu and a status view, plus a slot for a
 * CategoryPageViewModel. The static inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on, and all of them end in ViewDataBinding.inflateInternal
 * with this layout's resource id. bind attaches to an existing view through the same layout id.
 * Every view field is final and assigned once in the constructor, and the model field is shared
 * with the subclass that implements its setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.category.CategoryFilterMenu;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CategoryPageViewModel;

public abstract class FragmentPageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView categoryFilter;

  @NonNull
  public final PullLoadMoreRecyclerView categoryRecycler;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final CategoryFilterMenu filterMenu;

  @NonNull
  public final LinearLayout layoutPopular;

  @NonNull
  public final FrameLayout layoutTopFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TextView tvOption;

  @NonNull
  public final TextView tvPopular;

  /**
   * Set only through the subclass setter. It is null until a model is set, and the getter returns
   * it as stored.
   */
  @Bindable
  protected CategoryPageViewModel mCategoryPageViewModel;

  /**
   * Ten views must be passed in this exact order, since each argument is assigned to its field by
   * position. _localFieldCount is given to the base class for its observable tracking.
   */
  public FragmentPageCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView categoryFilter, PullLoadMoreRecyclerView categoryRecycler, FrameLayout contentLayout,
      CategoryFilterMenu filterMenu, LinearLayout layoutPopular, FrameLayout layoutTopFilter,
      StatusView statusView, GnHorizontalRecyclerView tagRecyclerView, TextView tvOption,
      TextView tvPopular) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryFilter = categoryFilter;
    this.categoryRecycler = categoryRecycler;
    this.contentLayout = contentLayout;
    this.filterMenu = filterMenu;
    this.layoutPopular = layoutPopular;
    this.layoutTopFilter = layoutTopFilter;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.tvOption = tvOption;
    this.tvPopular = tvPopular;
  }

  public abstract void setCategoryPageViewModel(@Nullable CategoryPageViewModel categoryPageViewModel);

  @Nullable
  public CategoryPageViewModel getCategoryPageViewModel() {
    return mCategoryPageViewModel;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters, and the new root view is not
   * added to it.
   */
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent container, so the root view gets no layout parameters from one.
   */
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageCategoryBinding>inflateInternal(inflater, R.layout.fragment_page_category, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageCategoryBinding>inflateInternal(inflater, R.layout.fragment_page_category, null, false, component);
  }

  /**
   * Builds the binding for a view already inflated from fragment_page_category, using the default
   * component.
   */
  public static FragmentPageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base class resolving this layout id to a binding of this class.
    return (FragmentPageCategoryBinding)bind(component, view, R.layout.fragment_page_category);
  }
}
