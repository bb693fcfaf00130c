/*
 * Binds the activity_home_community layout to a CommunityHomeViewModel variable. It exposes a back
 * image, a TabLayout, a divider view and a ViewPager. The static inflate methods inflate the
 * layout and return the binding attached to it, and bind wraps a root view that is already
 * inflated. A subclass resolves the views and implements the view model setter, and the getter
 * returns what that setter stored.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.CommunityHomeViewModel;

public abstract class ActivityHomeCommunityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView communityBack;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Declared as a plain View, so only the methods of View are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Stays null until setCommunityHomeViewModel is called.
   */
  @Bindable
  protected CommunityHomeViewModel mCommunityHomeViewModel;

  /**
   * All four views are assigned once, from views that are already resolved.
   */
  protected ActivityHomeCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView communityBack, TabLayout tabLayout, View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.communityBack = communityBack;
    this.tabLayout = tabLayout;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setCommunityHomeViewModel(
      @Nullable CommunityHomeViewModel communityHomeViewModel);

  @Nullable
  public CommunityHomeViewModel getCommunityHomeViewModel() {
    return mCommunityHomeViewModel;
  }

  /**
   * Uses the default binding component. When attachToRoot is true, the inflated layout is added to
   * root.
   */
  @NonNull
  public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCommunityBinding>inflateInternal(inflater, R.layout.activity_home_community, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent view and without attaching, so the caller places the returned root
   * itself.
   */
  @NonNull
  public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeCommunityBinding>inflateInternal(inflater, R.layout.activity_home_community, null, false, component);
  }

  /**
   * The view must be the root of an activity_home_community layout. The result is cast to this
   * type.
   */
  public static ActivityHomeCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityHomeCommunityBinding)bind(component, view, R.layout.activity_home_community);
  }
}
