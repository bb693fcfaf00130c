/*
 * Declares typed references to the secondary store list screen's recycler, status and title views,
 * plus a StoreSecondaryViewModel slot and static factories for the activity_store_secondary_list
 * layout. The inflate overloads all reach ViewDataBinding.inflateInternal, and the bind overloads
 * reach the library's bind, both with the same layout id, so each returns a subclass instance
 * already holding its views. The model is written through the abstract setter and read back
 * through getStoreSecondaryVieModel.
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
import com.cynonor.filinovel.viewmodels.StoreSecondaryViewModel;

public abstract class ActivityStoreSecondaryListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected StoreSecondaryViewModel mStoreSecondaryVieModel;

  /**
   * The subclass supplies the three views it located in the inflated tree. They are final, so they
   * cannot be swapped after construction.
   */
  public ActivityStoreSecondaryListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setStoreSecondaryVieModel(@Nullable StoreSecondaryViewModel StoreSecondaryVieModel);

  @Nullable
  public StoreSecondaryViewModel getStoreSecondaryVieModel() {
    // Returns null until a model has been stored through the setter or setVariable.
    return mStoreSecondaryVieModel;
  }

  @NonNull
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component, which stays null unless one has been
    // set for the whole app.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root; otherwise root only
    // provides layout params.
    return ViewDataBinding.<ActivityStoreSecondaryListBinding>inflateInternal(inflater, R.layout.activity_store_secondary_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStoreSecondaryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityStoreSecondaryListBinding>inflateInternal(inflater, R.layout.activity_store_secondary_list, null, false, component);
  }

  public static ActivityStoreSecondaryListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStoreSecondaryListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_store_secondary_list layout for the library lookup
    // and the cast to succeed.
    return (ActivityStoreSecondaryListBinding)bind(component, view, R.layout.activity_store_secondary_list);
  }
}
