/*
 * Typed holder for the gems-detail layout: an app bar with a top view, a history title, a
 * pull-to-load-more history list, a status view and a title view, plus a GemsViewModel variable.
 * The static inflate and bind methods all go through ViewDataBinding with
 * R.layout.activity_gems_detail. The non-deprecated overloads supply DataBindingUtil's default
 * component and delegate to the deprecated ones. The concrete subclass finds the six views, passes
 * them to the constructor, and implements the model setter.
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

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.gems.GemsTopView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.GemsViewModel;

public abstract class ActivityGemsDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final PullLoadMoreRecyclerView gemsHistoryRv;

  @NonNull
  public final TextView historyTitle;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final GemsTopView topview;

  @Bindable
  protected GemsViewModel mGemsViewModel;

  /**
   * The argument order is fixed, and subclasses pass the views in exactly this order: app bar,
   * history list, history title, status view, title view, top view. Swapping two views of
   * different types would fail the caller's casts.
   */
  public ActivityGemsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, PullLoadMoreRecyclerView gemsHistoryRv, TextView historyTitle,
      StatusView statusView, TitleCommonView titleCommonView, GemsTopView topview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.gemsHistoryRv = gemsHistoryRv;
    this.historyTitle = historyTitle;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
    this.topview = topview;
  }

  /**
   * The subclass implements this setter. getGemsViewModel only reads back the protected field that
   * the setter writes.
   */
  public abstract void setGemsViewModel(@Nullable GemsViewModel gemsViewModel);

  @Nullable
  public GemsViewModel getGemsViewModel() {
    return mGemsViewModel;
  }

  @NonNull
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. If root is given and attachToRoot is false, the new
    // view takes root's layout params but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload above with no parent, which is the usual form when the result is passed
    // to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGemsDetailBinding>inflateInternal(inflater, R.layout.activity_gems_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGemsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is left detached.
    return ViewDataBinding.<ActivityGemsDetailBinding>inflateInternal(inflater, R.layout.activity_gems_detail, null, false, component);
  }

  public static ActivityGemsDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGemsDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view already inflated from activity_gems_detail. The cast assumes
    // the view really came from that layout.
    return (ActivityGemsDetailBinding)bind(component, view, R.layout.activity_gems_detail);
  }
}
