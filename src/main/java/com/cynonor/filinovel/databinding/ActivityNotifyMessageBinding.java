/*
 * Declares the typed views of the notification message layout (pull-to-load list, status view,
 * title bar, tip button) and a nullable message view model. It also offers static inflate and bind
 * entry points that all resolve to R.layout.activity_notify_message. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated ones, which call
 * inflateInternal or bind with that layout id. The concrete subclass supplies the views and the
 * setter.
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
import com.cynonor.filinovel.view.SuperButton;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.MessageViewModel;

public abstract class ActivityNotifyMessageBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recycleView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleBar;

  @NonNull
  public final SuperButton titleTip;

  @Bindable
  protected MessageViewModel mMessageViewmodel;

  protected ActivityNotifyMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recycleView, StatusView statusView, TitleCommonView titleBar,
      SuperButton titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycleView = recycleView;
    this.statusView = statusView;
    this.titleBar = titleBar;
    this.titleTip = titleTip;
  }

  /**
   * Implemented by the subclass, which only stores the reference.
   */
  public abstract void setMessageViewmodel(@Nullable MessageViewModel messageViewmodel);

  @Nullable
  public MessageViewModel getMessageViewmodel() {
    return mMessageViewmodel;
  }

  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNotifyMessageBinding>inflateInternal(inflater, R.layout.activity_notify_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotifyMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not added to any
    // ViewGroup.
    return ViewDataBinding.<ActivityNotifyMessageBinding>inflateInternal(inflater, R.layout.activity_notify_message, null, false, component);
  }

  public static ActivityNotifyMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotifyMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_notify_message layout; the binding the library
    // returns for that layout id is cast to this type.
    return (ActivityNotifyMessageBinding)bind(component, view, R.layout.activity_notify_message);
  }
}
