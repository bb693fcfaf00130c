/*
 * Holds final references to the unlock-manager screen's recycler view, status view and title view.
 * It also has a bindable UnlockMangerViewModel slot that a subclass fills through
 * setMangerViewModel. The static inflate overloads create the activity_unlock_manger layout
 * through ViewDataBinding.inflateInternal. The bind overloads attach to a root that is already
 * inflated. Each overload uses the default component from DataBindingUtil when none is given.
 * Because setMangerViewModel is abstract, a model can only be stored through an instance returned
 * by these factories.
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
import com.cynonor.filinovel.viewmodels.UnlockMangerViewModel;

public abstract class ActivityUnlockMangerBinding extends ViewDataBinding {

  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected UnlockMangerViewModel mMangerViewModel;

  public ActivityUnlockMangerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView,
      TitleCommonView titleCommonView) {
    // _localFieldCount sizes the base class's table of observed fields. A value of 0 means none
    // are watched.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
  }

  /**
   * The layout-specific subclass implements this setter. This class only exposes the stored value
   * through getMangerViewModel.
   */
  public abstract void setMangerViewModel(@Nullable UnlockMangerViewModel mangerViewModel);

  @Nullable
  public UnlockMangerViewModel getMangerViewModel() {
    return mMangerViewModel;
  }

  @NonNull
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityUnlockMangerBinding>inflateInternal(inflater, R.layout.activity_unlock_manger, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockMangerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the caller gets a detached tree and must attach
    // getRoot() itself.
    return ViewDataBinding.<ActivityUnlockMangerBinding>inflateInternal(inflater, R.layout.activity_unlock_manger, null, false, component);
  }

  public static ActivityUnlockMangerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockMangerBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_unlock_manger layout for the library to return
    // this binding type and for the cast to hold.
    return (ActivityUnlockMangerBinding)bind(component, view, R.layout.activity_unlock_manger);
  }
}
