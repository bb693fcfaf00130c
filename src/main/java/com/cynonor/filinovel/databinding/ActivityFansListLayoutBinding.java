/*
 * Gives typed access to the views of the fans-list screen and holds its FansListModel variable.
 * Every static inflate and bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_fans_list_layout, and that layout id selects the concrete subclass that is
 * returned. The subclass looks the four views up and passes them to the constructor, which stores
 * them as final fields. The model is set only through the abstract setter, and the subclass
 * decides what that setter does.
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
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.mine.FansTitleLayout;
import com.cynonor.filinovel.view.mine.MineTopView;
import com.cynonor.filinovel.viewmodels.FansListModel;

public abstract class ActivityFansListLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FansTitleLayout mFansTitleLayout;

  @NonNull
  public final MineTopView mMineTopView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final StatusView statusView;

  @Bindable
  protected FansListModel mFansListModel;

  /**
   * _localFieldCount is how many observable fields the binding watches for changes. Each view
   * argument must already be cast to its declared type, because the fields are final and never
   * reassigned.
   */
  public ActivityFansListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FansTitleLayout mFansTitleLayout, MineTopView mMineTopView, ViewPager mViewPager,
      StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mFansTitleLayout = mFansTitleLayout;
    this.mMineTopView = mMineTopView;
    this.mViewPager = mViewPager;
    this.statusView = statusView;
  }

  /**
   * The subclass implements this setter. The getter below returns whatever the setter last stored,
   * or null if it was never called.
   */
  public abstract void setFansListModel(@Nullable FansListModel fansListModel);

  @Nullable
  public FansListModel getFansListModel() {
    return mFansListModel;
  }

  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component, which stays null unless the app installs one.
    // With attachToRoot false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root view gets no layout params from a container and is
    // not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFansListLayoutBinding>inflateInternal(inflater, R.layout.activity_fans_list_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFansListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFansListLayoutBinding>inflateInternal(inflater, R.layout.activity_fans_list_layout, null, false, component);
  }

  public static ActivityFansListLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFansListLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the binding lookup pick the class to build. The cast succeeds only when
    // the view was inflated from activity_fans_list_layout.
    return (ActivityFansListLayoutBinding)bind(component, view, R.layout.activity_fans_list_layout);
  }
}
