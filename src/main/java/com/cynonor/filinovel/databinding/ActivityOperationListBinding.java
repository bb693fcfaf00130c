/*
 * Declares typed references to the views of activity_operation_list and the static ways to create
 * a binding for it. The overloads without a component argument substitute DataBindingUtil's
 * default component. Inflation goes through inflateInternal with R.layout.activity_operation_list,
 * and bind attaches a binding to a view already inflated from that layout. A concrete subclass
 * hands in all twenty-one views through the constructor and implements the view model setter.
 * getOperationListViewModel reads back the stored view model.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.newshelf.widget.NSHViewPager;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.newshelf.OperationListViewModel;

public abstract class ActivityOperationListBinding extends ViewDataBinding {
  @NonNull
  public final View bg;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final ImageView ivOperationStar;

  @NonNull
  public final NSHViewPager nspOperationPage;

  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final StatusView operationStatus;

  @NonNull
  public final View paletteBg;

  @NonNull
  public final RelativeLayout rlHeaderView;

  /**
   * The subclass in this package passes the layout's root view, slot 0 of its bindings array, for
   * this field.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout rootOperationContinue;

  @NonNull
  public final View rootOperationContinueBg;

  @NonNull
  public final RelativeLayout rootOperationStar;

  @NonNull
  public final RelativeLayout rootOperationUp;

  @NonNull
  public final RecyclerView rvOperationList;

  @NonNull
  public final ShadowLayout shadowRootOperationStar;

  @NonNull
  public final ShadowLayout shadowRootOperationUp;

  @NonNull
  public final View transBg;

  @NonNull
  public final TextView tvHintFirst;

  @NonNull
  public final TextView tvHintSecond;

  @NonNull
  public final TextView tvOperationContinue;

  @NonNull
  public final TextView tvOperationStar;

  /**
   * Written by the subclass setter; stays null until that setter runs.
   */
  @Bindable
  protected OperationListViewModel mOperationListViewModel;

  /**
   * _localFieldCount is forwarded to ViewDataBinding, and the subclass passes 0. The constructor
   * takes twenty-one view arguments in alphabetical order of field name, and each is assigned to
   * the field of the same name.
   */
  public ActivityOperationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bg, FrameLayout flBack, ImageView ivOperationStar,
      NSHViewPager nspOperationPage, NestedScrollView nsv, StatusView operationStatus,
      View paletteBg, RelativeLayout rlHeaderView, RelativeLayout rootLayout,
      RelativeLayout rootOperationContinue, View rootOperationContinueBg,
      RelativeLayout rootOperationStar, RelativeLayout rootOperationUp,
      RecyclerView rvOperationList, ShadowLayout shadowRootOperationStar,
      ShadowLayout shadowRootOperationUp, View transBg, TextView tvHintFirst,
      TextView tvHintSecond, TextView tvOperationContinue, TextView tvOperationStar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.flBack = flBack;
    this.ivOperationStar = ivOperationStar;
    this.nspOperationPage = nspOperationPage;
    this.nsv = nsv;
    this.operationStatus = operationStatus;
    this.paletteBg = paletteBg;
    this.rlHeaderView = rlHeaderView;
    this.rootLayout = rootLayout;
    this.rootOperationContinue = rootOperationContinue;
    this.rootOperationContinueBg = rootOperationContinueBg;
    this.rootOperationStar = rootOperationStar;
    this.rootOperationUp = rootOperationUp;
    this.rvOperationList = rvOperationList;
    this.shadowRootOperationStar = shadowRootOperationStar;
    this.shadowRootOperationUp = shadowRootOperationUp;
    this.transBg = transBg;
    this.tvHintFirst = tvHintFirst;
    this.tvHintSecond = tvHintSecond;
    this.tvOperationContinue = tvOperationContinue;
    this.tvOperationStar = tvOperationStar;
  }

  /**
   * The subclass in this package only stores the value in mOperationListViewModel.
   */
  public abstract void setOperationListViewModel(
      @Nullable OperationListViewModel operationListViewModel);

  @Nullable
  public OperationListViewModel getOperationListViewModel() {
    // Returns whatever was last stored, including null.
    return mOperationListViewModel;
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and otherwise matches the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation with no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so every call yields a binding for activity_operation_list.
    return ViewDataBinding.<ActivityOperationListBinding>inflateInternal(inflater, R.layout.activity_operation_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityOperationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root is left unattached and gets no layout params from a
    // container.
    return ViewDataBinding.<ActivityOperationListBinding>inflateInternal(inflater, R.layout.activity_operation_list, null, false, component);
  }

  public static ActivityOperationListBinding bind(@NonNull View view) {
    // Uses the default component before the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOperationListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of activity_operation_list.
    return (ActivityOperationListBinding)bind(component, view, R.layout.activity_operation_list);
  }
}
