/*
 * Binds the activity_community_detail layout to a CommunityDetailViewModel variable and exposes
 * three of its views: the community view, the status view and the title bar. The static inflate
 * methods inflate the layout and return the binding attached to it, and bind wraps a view that
 * already exists. The subclass fills in the view fields through the constructor and implements the
 * view model setter.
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
import com.cynonor.filinovel.view.community.CommunityView;
import com.cynonor.filinovel.viewmodels.CommunityDetailViewModel;

public abstract class ActivityCommunityDetailBinding extends ViewDataBinding {
  @NonNull
  public final CommunityView followView;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleBar;

  /**
   * The subclass setter writes this field, and the getter below only reads it back. It stays null
   * until a view model is set.
   */
  @Bindable
  protected CommunityDetailViewModel mCommunityDetailViewModel;

  /**
   * The views arrive already resolved from the layout, so the public fields are assigned once and
   * never change. _localFieldCount is the number of observable fields the subclass watches; the
   * subclass passes 0.
   */
  protected ActivityCommunityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommunityView followView, StatusView statusView, TitleCommonView titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.followView = followView;
    this.statusView = statusView;
    this.titleBar = titleBar;
  }

  public abstract void setCommunityDetailViewModel(
      @Nullable CommunityDetailViewModel communityDetailViewModel);

  @Nullable
  public CommunityDetailViewModel getCommunityDetailViewModel() {
    return mCommunityDetailViewModel;
  }

  /**
   * Uses the default binding component. With attachToRoot false and a non-null root, the layout is
   * measured against root's layout params but is not added to it.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view, so the caller must attach the returned root itself, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCommunityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCommunityDetailBinding>inflateInternal(inflater, R.layout.activity_community_detail, null, false, component);
  }

  /**
   * The view must be the root of an activity_community_detail layout. The result is cast to this
   * type.
   */
  public static ActivityCommunityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCommunityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCommunityDetailBinding)bind(component, view, R.layout.activity_community_detail);
  }
}
