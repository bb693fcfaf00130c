/*
 * Holds typed references to the nineteen views of the fragment_new_page_rank layout, plus one
 * RankPageViewModel slot. Static factories either inflate that layout or wrap a view that is
 * already inflated. Every inflate and bind overload without a component argument gets the default
 * component from DataBindingUtil and forwards to its deprecated counterpart, which calls into
 * ViewDataBinding with R.layout.fragment_new_page_rank. The concrete subclass supplies the views
 * through the constructor and implements the setter, and the getter here only reads the protected
 * field that setter writes.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RankTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.RankPageViewModel;

public abstract class FragmentNewPageRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final RankTabLayout genresLayout;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final LinearLayout layoutFilter;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final ConstraintLayout llTopLayout;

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
  public final TextView tvFemale;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMale;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @Bindable
  protected RankPageViewModel mRankNewPageViewModel;

  /**
   * Stores each view reference exactly as given. The parameter order must match the field list,
   * because swapping two views of the same type, such as two of the TextViews, would still compile
   * but wire the wrong widgets. _localFieldCount tells the ViewDataBinding base how many
   * observable local fields to track.
   */
  public FragmentNewPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout contentLayout, View dividerLine,
      RankTabLayout genresLayout, ImageView ivTip, LinearLayout layoutFilter,
      LinearLayout layoutTitle, ConstraintLayout llTopLayout, RecyclerView rankLeftRecycler,
      PullLoadMoreRecyclerView rankRightRecycler, StatusView rightStatusView, TextView sortFilter,
      StatusView statusView, TextView tvCollect, TextView tvFemale, TextView tvLine, TextView tvMale,
      TextView tvTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.genresLayout = genresLayout;
    this.ivTip = ivTip;
    this.layoutFilter = layoutFilter;
    this.layoutTitle = layoutTitle;
    this.llTopLayout = llTopLayout;
    this.rankLeftRecycler = rankLeftRecycler;
    this.rankRightRecycler = rankRightRecycler;
    this.rightStatusView = rightStatusView;
    this.sortFilter = sortFilter;
    this.statusView = statusView;
    this.tvCollect = tvCollect;
    this.tvFemale = tvFemale;
    this.tvLine = tvLine;
    this.tvMale = tvMale;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  /**
   * The getter below returns whatever the implementing class stores in mRankNewPageViewModel.
   */
  public abstract void setRankNewPageViewModel(@Nullable RankPageViewModel rankNewPageViewModel);

  @Nullable
  public RankPageViewModel getRankNewPageViewModel() {
    return mRankNewPageViewModel;
  }

  @NonNull
  public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component from DataBindingUtil. The two-argument overload then inflates
    // with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters, and the caller must add the
    // returned binding's root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentNewPageRankBinding>inflateInternal(inflater, R.layout.fragment_new_page_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the inflated view gets no layout parameters from a
    // parent and is not added anywhere.
    return ViewDataBinding.<FragmentNewPageRankBinding>inflateInternal(inflater, R.layout.fragment_new_page_rank, null, false, component);
  }

  public static FragmentNewPageRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentNewPageRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_new_page_rank, and the cast expects the library
    // to return a binding of this layout's type.
    return (FragmentNewPageRankBinding)bind(component, view, R.layout.fragment_new_page_rank);
  }
}
