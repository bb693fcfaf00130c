/*
 * Gives a fragment typed, final references to the views of the fragment_page_rank layout, plus a
 * bindable RankPageViewModel slot, so each view is reached without a lookup by id. Every static
 * inflate or bind entry point ends in ViewDataBinding.inflateInternal or the three-argument bind
 * with R.layout.fragment_page_rank. When no component is given, DataBindingUtil's default
 * component is used. A subclass supplies the located views through the constructor and implements
 * the setter, so the usual order is to inflate, then set the view model, then use the fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RankPageViewModel;

public abstract class FragmentPageRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final RecyclerView rankLeftRecycler;

  @NonNull
  public final PullLoadMoreRecyclerView rankRightRecycler;

  @NonNull
  public final StatusView rightStatusView;

  @NonNull
  public final TextView sortFilter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView tvCollect;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTip;

  /**
   * Protected so the subclass setter can write it directly. It is null until setRankPageViewModel
   * is called.
   */
  @Bindable
  protected RankPageViewModel mRankPageViewModel;

  /**
   * Receives views the subclass has already pulled out of the inflated hierarchy and stores them
   * once. _localFieldCount is the number of observed fields handed to ViewDataBinding;
   * FragmentPageRankBindingImpl passes 0.
   */
  public FragmentPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout contentLayout, View dividerLine, ImageView ivTip,
      LinearLayout layoutFilter, LinearLayout layoutTitle, RecyclerView rankLeftRecycler,
      PullLoadMoreRecyclerView rankRightRecycler, StatusView rightStatusView, TextView sortFilter,
      StatusView statusView, TextView tvCollect, TextView tvSubtitle, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.ivTip = ivTip;
    this.layoutFilter = layoutFilter;
    this.layoutTitle = layoutTitle;
    this.rankLeftRecycler = rankLeftRecycler;
    this.rankRightRecycler = rankRightRecycler;
    this.rightStatusView = rightStatusView;
    this.sortFilter = sortFilter;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvSubtitle = tvSubtitle;
    this.tvTip = tvTip;
  }

  /**
   * Abstract so the layout-specific subclass decides what setting the model triggers.
   * FragmentPageRankBindingImpl only stores the reference.
   */
  public abstract void setRankPageViewModel(@Nullable RankPageViewModel rankPageViewModel);

  @Nullable
  public RankPageViewModel getRankPageViewModel() {
    // Returns null if no model has been set yet.
    return mRankPageViewModel;
  }

  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both paths inflate
    // the same layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater: with true and a non-null root, the inflated view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<FragmentPageRankBinding>inflateInternal(inflater, R.layout.fragment_page_rank, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root view is detached and the caller must add it
    // to a container.
    return ViewDataBinding.<FragmentPageRankBinding>inflateInternal(inflater, R.layout.fragment_page_rank, null, false, component);
  }

  public static FragmentPageRankBinding bind(@NonNull View view) {
    // For a view hierarchy that is already inflated from fragment_page_rank; binds it with the
    // default component instead of inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPageRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build, and the result is cast to this
    // type.
    return (FragmentPageRankBinding)bind(component, view, R.layout.fragment_page_rank);
  }
}
