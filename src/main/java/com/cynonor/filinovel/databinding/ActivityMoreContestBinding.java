/*
 * Declares the binding type for the more-contest layout, adding a contest filter menu to the title
 * bar, pull-to-load list and status view. Each view is a final field set once by the constructor,
 * and a bindable view-model slot is written only through the abstract setter. Static inflate and
 * bind overloads fill in the default component when none is given and all use
 * R.layout.activity_more_contest.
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
import com.cynonor.filinovel.view.contest.ContestFilterMenu;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.MoreContestViewModel;

public abstract class ActivityMoreContestBinding extends ViewDataBinding {
  @NonNull
  public final ContestFilterMenu contestFilterMenu;

  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected MoreContestViewModel mMoreContestViewModel;

  /**
   * _localFieldCount tells the parent how many observable fields to track;
   * ActivityMoreContestBindingImpl passes 0, and the four views must arrive in this parameter
   * order.
   */
  public ActivityMoreContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestFilterMenu contestFilterMenu, PullLoadMoreRecyclerView recycleView,
      StatusView statusView, TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contestFilterMenu = contestFilterMenu;
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  /**
   * Abstract so the implementation controls what happens when the model changes; the getter below
   * returns the stored value or null.
   */
  public abstract void setMoreContestViewModel(@Nullable MoreContestViewModel moreContestViewModel);

  @Nullable
  public MoreContestViewModel getMoreContestViewModel() {
    return mMoreContestViewModel;
  }

  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root when attachToRoot is true, otherwise only uses
    // root for layout parameters, then returns the binding cast to this type.
    return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, R.layout.activity_more_contest, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityMoreContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMoreContestBinding>inflateInternal(inflater, R.layout.activity_more_contest, null, false, component);
  }

  public static ActivityMoreContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMoreContestBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for a view inflated from activity_more_contest; the cast assumes the library's
    // lookup for that layout ID yields this type.
    return (ActivityMoreContestBinding)bind(component, view, R.layout.activity_more_contest);
  }
}
