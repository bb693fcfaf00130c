/*
 * Holds typed references to four views of activity_history (a TextView, a
 * PullLoadMoreRecyclerView, a StatusView and a TitleCommonView) together with a bindable
 * HistoryViewModel. Every static inflate overload ends in inflateInternal with
 * R.layout.activity_history, and bind narrows ViewDataBinding.bind to this type. The forms without
 * a component use DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.HistoryViewModel;

public abstract class ActivityHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnMoreBonus;

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  /**
   * Named mHistoryVieModel to pair with the BR id historyVieModel; the getter returns it and the
   * abstract setter assigns it.
   */
  @Bindable
  protected HistoryViewModel mHistoryVieModel;

  /**
   * Arguments arrive in the same order as the fields, matching the casts of bindings[1] to
   * bindings[4] in the implementation.
   */
  public ActivityHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnMoreBonus, PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMoreBonus = btnMoreBonus;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setHistoryVieModel(@Nullable HistoryViewModel historyVieModel);

  @Nullable
  public HistoryViewModel getHistoryVieModel() {
    return mHistoryVieModel;
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, passing root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<ActivityHistoryBinding>inflateInternal(inflater, R.layout.activity_history, null, false, component);
  }

  public static ActivityHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout's binding to build for view before the cast.
    return (ActivityHistoryBinding)bind(component, view, R.layout.activity_history);
  }
}
