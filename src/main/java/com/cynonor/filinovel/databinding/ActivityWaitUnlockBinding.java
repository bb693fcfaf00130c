/*
 * Gives typed access to the views of the activity_wait_unlock layout and holds one bindable
 * WaitUnlockListViewModel slot. Each static factory goes through ViewDataBinding. The overloads
 * without a component fetch DataBindingUtil's default component and pass it to the deprecated
 * overloads, which inflate the layout or bind an existing view. A subclass supplies the six view
 * references through the protected constructor and implements the view model setter. The getter
 * reads the protected field that setter writes.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.order.WaitRecommendComponent;
import com.cynonor.filinovel.viewmodels.WaitUnlockListViewModel;

public abstract class ActivityWaitUnlockBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutTip;

  @NonNull
  public final LinearLayout statusView;

  @NonNull
  public final TitleCommonView title;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final RecyclerView unlockRecycler;

  @NonNull
  public final WaitRecommendComponent waitRecommend;

  /**
   * Holds the last view model handed to the setter; it stays null until one is set.
   */
  @Bindable
  protected WaitUnlockListViewModel mWaitUnlockListViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks;
   * ActivityWaitUnlockBindingImpl passes 0.
   */
  protected ActivityWaitUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layoutTip, LinearLayout statusView, TitleCommonView title, TextView tvTip,
      RecyclerView unlockRecycler, WaitRecommendComponent waitRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTip = layoutTip;
    this.statusView = statusView;
    this.title = title;
    this.tvTip = tvTip;
    this.unlockRecycler = unlockRecycler;
    this.waitRecommend = waitRecommend;
  }

  public abstract void setWaitUnlockListViewModel(@Nullable WaitUnlockListViewModel waitUnlockListViewModel);

  @Nullable
  public WaitUnlockListViewModel getWaitUnlockListViewModel() {
    return mWaitUnlockListViewModel;
  }

  /**
   * root supplies layout params for the inflated view and, when attachToRoot is true, also becomes
   * its parent.
   */
  @NonNull
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding for the new view tree.
    return ViewDataBinding.<ActivityWaitUnlockBinding>inflateInternal(inflater, R.layout.activity_wait_unlock, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWaitUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false inflates the tree with no parent and no layout params from a
    // container.
    return ViewDataBinding.<ActivityWaitUnlockBinding>inflateInternal(inflater, R.layout.activity_wait_unlock, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_wait_unlock instead of inflating a new one.
   */
  public static ActivityWaitUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWaitUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWaitUnlockBinding)bind(component, view, R.layout.activity_wait_unlock);
  }
}
