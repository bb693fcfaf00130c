/*
 * Binds the activity_followers_list layout to a FollowListViewModel variable. It exposes the title
 * view, a pull-to-load-more list and a status view. The static inflate methods inflate the layout
 * and return the binding tied to it, and bind wraps a root view that is already inflated. The
 * subclass supplies the views and implements the setter.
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
import com.cynonor.filinovel.viewmodels.FollowListViewModel;

public abstract class ActivityFollowersListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView pullLoadMoreRecyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * The subclass setter writes this field and getFollowListViewModel reads it. It stays null until
   * a view model is set.
   */
  @Bindable
  protected FollowListViewModel mFollowListViewModel;

  /**
   * The three views are resolved by the subclass and assigned once. _localFieldCount is the number
   * of observable fields watched, which the subclass gives as 0.
   */
  protected ActivityFollowersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView pullLoadMoreRecyclerView, StatusView statusView,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pullLoadMoreRecyclerView = pullLoadMoreRecyclerView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  /**
   * Implemented by the subclass. The getter below only returns whatever that setter last stored.
   */
  public abstract void setFollowListViewModel(@Nullable FollowListViewModel followListViewModel);

  @Nullable
  public FollowListViewModel getFollowListViewModel() {
    return mFollowListViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is false and root is not null, root only
   * supplies layout params.
   */
  @NonNull
  public static ActivityFollowersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowersListBinding>inflateInternal(inflater, R.layout.activity_followers_list, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent view, so the returned root is not attached to anything yet.
   */
  @NonNull
  public static ActivityFollowersListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFollowersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFollowersListBinding>inflateInternal(inflater, R.layout.activity_followers_list, null, false, component);
  }

  /**
   * The view must be the root of an activity_followers_list layout. The result is cast to this
   * binding type.
   */
  public static ActivityFollowersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFollowersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFollowersListBinding)bind(component, view, R.layout.activity_followers_list);
  }
}
