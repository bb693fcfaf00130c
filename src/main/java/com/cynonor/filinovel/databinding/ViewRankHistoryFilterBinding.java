/*
 * Exposes the three views of the rank history filter layout as typed fields: a selection mark and
 * month and year text views. It also supplies static inflate and bind entry points. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_rank_history_filter, and
 * every bind overload ends in ViewDataBinding.bind. The data binding library therefore builds the
 * instance and fills the fields, not this abstract class.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewRankHistoryFilterBinding extends ViewDataBinding {
  @NonNull
  public final View selectMark;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvYear;

  /**
   * Receives views the subclass has already located by mapping the layout, so each final field is
   * set once and never reassigned.
   */
  public ViewRankHistoryFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View selectMark, TextView tvMonth, TextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.selectMark = selectMark;
    this.tvMonth = tvMonth;
    this.tvYear = tvYear;
  }

  @NonNull
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewRankHistoryFilterBinding>inflateInternal(inflater, R.layout.view_rank_history_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root has no layout params
    // from a parent and the caller must add it to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewRankHistoryFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRankHistoryFilterBinding>inflateInternal(inflater, R.layout.view_rank_history_filter, null, false, component);
  }

  public static ViewRankHistoryFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewRankHistoryFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewRankHistoryFilterBinding)bind(component, view, R.layout.view_rank_history_filter);
  }
}
