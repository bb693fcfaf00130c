/*
 * Holds typed references to the views of the rank-history layout plus a slot for its
 * RankHistoryViewModel, and offers static factories that either inflate
 * R.layout.activity_rank_history or wrap a view already inflated from it. Every factory leads to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id. The concrete
 * subclass produced there fills the five final view fields through the constructor. Callers read
 * the views straight from the fields and hand over the view model through the abstract setter,
 * which the subclass implements.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RankHistoryViewModel;

public abstract class ActivityRankHistoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final TitleCommonView title;

  /**
   * Written only through the abstract setter in the subclass and read back by
   * getRankHistoryViewModel; it stays null until a model is set.
   */
  @Bindable
  protected RankHistoryViewModel mRankHistoryViewModel;

  public ActivityRankHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, PullLoadMoreRecyclerView recyclerview, StatusView statusView,
      GnHorizontalRecyclerView tagRecyclerView, TitleCommonView title) {
    // The local field count is passed straight to ViewDataBinding, which sizes its tracking of
    // observable fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.recyclerview = recyclerview;
    this.statusView = statusView;
    this.tagRecyclerView = tagRecyclerView;
    this.title = title;
  }

  public abstract void setRankHistoryViewModel(@Nullable RankHistoryViewModel rankHistoryViewModel);

  @Nullable
  public RankHistoryViewModel getRankHistoryViewModel() {
    return mRankHistoryViewModel;
  }

  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component held by DataBindingUtil, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRankHistoryBinding>inflateInternal(inflater, R.layout.activity_rank_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and attachToRoot false, so the returned root view is detached and the
    // caller must attach it, for example with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRankHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRankHistoryBinding>inflateInternal(inflater, R.layout.activity_rank_history, null, false, component);
  }

  public static ActivityRankHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRankHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRankHistoryBinding)bind(component, view, R.layout.activity_rank_history);
  }
}
