/*
 * Holds typed references to the views of the activity_category_second_list layout and a slot for a
 * CategoryViewModel, and offers static factories that either inflate that layout or attach to a
 * view already inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with this one layout id, and both bind overloads end in ViewDataBinding.bind with the same id. A
 * concrete subclass supplies the view lookup and decides what storing the model does.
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
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.CategoryViewModel;

public abstract class ActivityCategorySecondListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected CategoryViewModel mCategoryViewModel;

  /**
   * The three view arguments arrive already resolved by the subclass, and _localFieldCount goes
   * straight to ViewDataBinding; the subclass shown passes 0 because it observes no fields.
   */
  public ActivityCategorySecondListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recycleView, StatusView statusView, TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  /**
   * Abstract so the concrete binding decides what storing a model means; getCategoryViewModel only
   * reads back what that setter last put in mCategoryViewModel.
   */
  public abstract void setCategoryViewModel(@Nullable CategoryViewModel categoryViewModel);

  @Nullable
  public CategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }

  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and delegates to the four-argument overload
    // below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the layout root is not added to any container
    // and its layout params are not resolved against one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCategorySecondListBinding>inflateInternal(inflater, R.layout.activity_category_second_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCategorySecondListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategorySecondListBinding>inflateInternal(inflater, R.layout.activity_category_second_list, root, attachToRoot, component);
  }

  public static ActivityCategorySecondListBinding bind(@NonNull View view) {
    // Uses whatever default component DataBindingUtil holds, then casts; the view passed should be
    // the root of this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategorySecondListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because the inherited bind returns the general ViewDataBinding type.
    return (ActivityCategorySecondListBinding)bind(component, view, R.layout.activity_category_second_list);
  }
}
