/*
 * Declares the typed views of the user page layout, among them the author info header, tab strip,
 * divider line, pager, floating follow image and a community frame with its text, plus a nullable
 * UserPageViewModel. Static inflate and bind overloads resolve to R.layout.activity_user_page.
 * Those without a component forward DataBindingUtil's default component to the deprecated
 * variants. The constructor assigns each final field once from the subclass's casts, and setting
 * the view model is left to the subclass.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.detail.UserPageTopView;
import com.cynonor.filinovel.viewmodels.UserPageViewModel;

public abstract class ActivityUserPageBinding extends ViewDataBinding {
  @NonNull
  public final UserPageTopView authorInfoLayout;

  @NonNull
  public final FrameLayout communityLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView followFloting;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCommunity;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected UserPageViewModel mUserPageViewModel;

  /**
   * The eight view arguments are positional; the subclass must supply them in this order with
   * matching types, or its casts fail at construction.
   */
  protected ActivityUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      UserPageTopView authorInfoLayout, FrameLayout communityLayout,
      CoordinatorLayout coordinatorLayout, ImageView followFloting, TabLayout tabLayout,
      TextView tvCommunity, View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorInfoLayout = authorInfoLayout;
    this.communityLayout = communityLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.followFloting = followFloting;
    this.tabLayout = tabLayout;
    this.tvCommunity = tvCommunity;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  public abstract void setUserPageViewModel(@Nullable UserPageViewModel userPageViewModel);

  @Nullable
  public UserPageViewModel getUserPageViewModel() {
    return mUserPageViewModel;
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component, so both paths inflate the
    // same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, R.layout.activity_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returned unattached: there is no parent and attachToRoot is false.
    return ViewDataBinding.<ActivityUserPageBinding>inflateInternal(inflater, R.layout.activity_user_page, null, false, component);
  }

  public static ActivityUserPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_user_page layout for the cast to hold.
    return (ActivityUserPageBinding)bind(component, view, R.layout.activity_user_page);
  }
}
