/*
 * Declares typed handles to the three views of activity_expense_record and a bindable
 * ExpenseViewModel slot, plus static ways to obtain a concrete binding. Each inflate overload ends
 * in inflateInternal with that layout id, and each bind overload ends in ViewDataBinding.bind. The
 * overloads without a component supply DataBindingUtil.getDefaultComponent(). The view-model
 * setter is abstract, so the concrete subclass decides what storing the model does.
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
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.ExpenseViewModel;

public abstract class ActivityExpenseRecordBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected ExpenseViewModel mExpenseVieModel;

  /**
   * Receives views already located in the inflated tree; because the fields are final, they keep
   * those views for the binding's lifetime.
   */
  public ActivityExpenseRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  public abstract void setExpenseVieModel(@Nullable ExpenseViewModel expenseVieModel);

  @Nullable
  public ExpenseViewModel getExpenseVieModel() {
    return mExpenseVieModel;
  }

  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, attachToRoot has no effect and the view comes back detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseRecordBinding>inflateInternal(inflater, R.layout.activity_expense_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExpenseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExpenseRecordBinding>inflateInternal(inflater, R.layout.activity_expense_record, null, false, component);
  }

  public static ActivityExpenseRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExpenseRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which layout's binding to build for view, and the cast narrows the
    // general ViewDataBinding result to this type.
    return (ActivityExpenseRecordBinding)bind(component, view, R.layout.activity_expense_record);
  }
}
