/*
 * Declares typed references to the statistics screen's views and a StatisticsViewModel slot, plus
 * static factories that build a binding for that layout. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.activity_statistics, and every bind overload ends
 * in the library's bind with the same layout id. Either way, the caller gets back a concrete
 * subclass instance already wired to its views. The model is set through the abstract setter that
 * the subclass implements and read back through getStaViewModel.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.ShowPopWindowView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.StatisticsViewModel;

public abstract class ActivityStatisticsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final ShowPopWindowView showTips;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @Bindable
  protected StatisticsViewModel mStaViewModel;

  /**
   * The subclass passes in the views it found in the inflated tree. Each one is stored in a final
   * field, so the references stay fixed for the binding's whole life.
   */
  public ActivityStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, LinearLayout layoutContent, ShowPopWindowView showTips, StatusView statusView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.layoutContent = layoutContent;
    this.showTips = showTips;
    this.statusView = statusView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  public abstract void setStaViewModel(@Nullable StatisticsViewModel staViewModel);

  @Nullable
  public StatisticsViewModel getStaViewModel() {
    // Returns null until setStaViewModel or setVariable has stored a model.
    return mStaViewModel;
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component from DataBindingUtil, which is null unless one
    // has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // is not attached anywhere.
    return ViewDataBinding.<ActivityStatisticsBinding>inflateInternal(inflater, R.layout.activity_statistics, null, false, component);
  }

  public static ActivityStatisticsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStatisticsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_statistics layout, because the library resolves its
    // binding by this layout id before the cast.
    return (ActivityStatisticsBinding)bind(component, view, R.layout.activity_statistics);
  }
}
