/*
 * Declares the binding type for the new ranking page layout, holding twenty-one view fields and
 * one bindable view-model slot. The constructor assigns every view once, so the fields stay fixed
 * for the binding's life, while the view model is written only through the abstract setter. Static
 * inflate overloads reach inflateInternal with R.layout.activity_new_page_rank, filling in the
 * default component when none is given, and the bind overloads wrap a view already inflated from
 * that layout.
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
import com.cynonor.filinovel.ui.home.category.model.RankNewPageViewModel;
import com.cynonor.filinovel.view.RankTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;

public abstract class ActivityNewPageRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout content;

  @NonNull
  public final FrameLayout contentLayout;

  /**
   * Typed as plain View, as is viewLine, so only View methods are available on both without a
   * cast.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final RankTabLayout genresLayout;

  @NonNull
  public final ImageView ivBack;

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

  /**
   * Two StatusView fields exist, this one and statusView; they are distinct views, and a swap
   * between them still compiles.
   */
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
  public final TextView tvRank;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final View viewLine;

  @Bindable
  protected RankNewPageViewModel mMRankNewPageViewModel;

  /**
   * Parameters arrive in alphabetical order of field name and are assigned one to one. Where
   * neighbours share a type, such as the TextViews, the two StatusViews or the two plain Views,
   * passing them in the wrong order still compiles but binds the wrong view, so the order must
   * match the layout's mapping exactly.
   */
  public ActivityNewPageRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout content, FrameLayout contentLayout, View dividerLine, RankTabLayout genresLayout,
      ImageView ivBack, ImageView ivTip, LinearLayout layoutFilter, LinearLayout layoutTitle,
      ConstraintLayout llTopLayout, RecyclerView rankLeftRecycler,
      PullLoadMoreRecyclerView rankRightRecycler, StatusView rightStatusView, TextView sortFilter,
      StatusView statusView, TextView tvCollect, TextView tvFemale, TextView tvLine,
      TextView tvMale, TextView tvRank, TextView tvTip, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.genresLayout = genresLayout;
    this.ivBack = ivBack;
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
    this.tvRank = tvRank;
    this.tvTip = tvTip;
    this.viewLine = viewLine;
  }

  public abstract void setMRankNewPageViewModel(@Nullable RankNewPageViewModel mRankNewPageViewModel);

  @Nullable
  public RankNewPageViewModel getMRankNewPageViewModel() {
    return mMRankNewPageViewModel;
  }

  @NonNull
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the ranking layout into root when attachToRoot is true; the type argument casts the
    // result, so the layout must map to this binding type.
    return ViewDataBinding.<ActivityNewPageRankBinding>inflateInternal(inflater, R.layout.activity_new_page_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewPageRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's XML layout parameters are not resolved, and the caller must
    // attach the returned root.
    return ViewDataBinding.<ActivityNewPageRankBinding>inflateInternal(inflater, R.layout.activity_new_page_rank, null, false, component);
  }

  public static ActivityNewPageRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewPageRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_new_page_rank.
    return (ActivityNewPageRankBinding)bind(component, view, R.layout.activity_new_page_rank);
  }
}
