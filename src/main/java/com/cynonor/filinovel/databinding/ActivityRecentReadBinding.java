/*
 * Binds the views of the activity_recent_read layout to typed fields, and holds an optional
 * RecentReadViewModel for that screen. The static inflate and bind methods pass the layout
 * resource to ViewDataBinding, and the concrete subclass then hands the views it found to this
 * constructor. The five view fields are final and set once. The view model is kept apart and
 * changes only through the abstract setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.ShelfManagerBottomView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RecentReadViewModel;

public abstract class ActivityRecentReadBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout center;

  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final TitleCommonView reViewed;

  @NonNull
  public final ShelfManagerBottomView shelfManagerBottomView;

  @NonNull
  public final StatusView statusView;

  /**
   * Stays null until setRecentReadViewModel, or setVariable with the matching BR id, stores a
   * value. The getter returns whatever was stored last.
   */
  @Bindable
  protected RecentReadViewModel mRecentReadViewModel;

  /**
   * Each argument is a view already found inside _root. _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public ActivityRecentReadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout center, PullLoadMoreRecyclerView pullLoadMoreRecyclerView,
      TitleCommonView reViewed, ShelfManagerBottomView shelfManagerBottomView,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.center = center;
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.reViewed = reViewed;
    this.shelfManagerBottomView = shelfManagerBottomView;
    this.statusView = statusView;
  }

  public abstract void setRecentReadViewModel(@Nullable RecentReadViewModel recentReadViewModel);

  @Nullable
  public RecentReadViewModel getRecentReadViewModel() {
    return mRecentReadViewModel;
  }

  /**
   * Uses the default binding component, so it behaves like the four-argument overload with
   * DataBindingUtil.getDefaultComponent().
   */
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecentReadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recent_read into root, attaching only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRecentReadBinding>inflateInternal(inflater, R.layout.activity_recent_read, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not yet in any hierarchy.
    return ViewDataBinding.<ActivityRecentReadBinding>inflateInternal(inflater, R.layout.activity_recent_read, null, false, component);
  }

  @Deprecated
  public static ActivityRecentReadBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_recent_read.
    return (ActivityRecentReadBinding)bind(component, view, R.layout.activity_recent_read);
  }
}
