/*
 * Holds typed references to the two views of the fragment_page_contest layout, a pull-to-load list
 * and a status view, plus a slot for a ContestPageViewModel. The inflate overloads without a
 * component add DataBindingUtil.getDefaultComponent(), and all paths reach
 * ViewDataBinding.inflateInternal with this layout's id. bind does the same for an existing view.
 * The constructor assigns the final view fields once, and the subclass implements the model setter
 * over the shared protected field.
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
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.ContestPageViewModel;

public abstract class FragmentPageContestBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only by the subclass setter and returned unchanged by the getter. It is null until
   * set.
   */
  @Bindable
  protected ContestPageViewModel mContestPageViewModel;

  /**
   * Views are assigned by position, so the subclass must pass the list before the status view.
   */
  public FragmentPageContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  public abstract void setContestPageViewModel(@Nullable ContestPageViewModel contestPageViewModel);

  @Nullable
  public ContestPageViewModel getContestPageViewModel() {
    return mContestPageViewModel;
  }

  /**
   * attachToRoot false means root only supplies layout parameters, and the inflated root is not
   * added to it.
   */
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, R.layout.fragment_page_contest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPageContestBinding>inflateInternal(inflater, R.layout.fragment_page_contest, null, false, component);
  }

  /**
   * Uses the default component to bind a view already inflated from fragment_page_contest.
   */
  public static FragmentPageContestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes this layout id resolves to a binding of this class.
    return (FragmentPageContestBinding)bind(component, view, R.layout.fragment_page_contest);
  }
}
