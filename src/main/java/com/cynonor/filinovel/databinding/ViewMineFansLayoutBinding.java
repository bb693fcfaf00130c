/*
 * Typed entry point for the follower and following counters layout. It exposes four TextViews, a
 * label and a count for each of the two figures, as public final fields. The static inflate
 * overloads and the bind overloads all target R.layout.view_mine_fans_layout. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 * Those inflate or look up the binding through ViewDataBinding, and the concrete
 * ViewMineFansLayoutBindingImpl stores the views here.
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

public abstract class ViewMineFansLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersCount;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingCount;

  /**
   * The four TextViews arrive in slot order from ViewMineFansLayoutBindingImpl: tvFollowers,
   * tvFollowersCount, tvFollowing, then tvFollowingCount.
   */
  public ViewMineFansLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFollowers, TextView tvFollowersCount, TextView tvFollowing,
      TextView tvFollowingCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFollowers = tvFollowers;
    this.tvFollowersCount = tvFollowersCount;
    this.tvFollowing = tvFollowing;
    this.tvFollowingCount = tvFollowingCount;
  }

  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params; with attachToRoot true the counters are also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_mine_fans_layout and returns its binding with the four text views filled in.
    return ViewDataBinding.<ViewMineFansLayoutBinding>inflateInternal(inflater, R.layout.view_mine_fans_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMineFansLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root.
    return ViewDataBinding.<ViewMineFansLayoutBinding>inflateInternal(inflater, R.layout.view_mine_fans_layout, null, false, component);
  }

  public static ViewMineFansLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMineFansLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_mine_fans_layout for the cast to hold.
    return (ViewMineFansLayoutBinding)bind(component, view, R.layout.view_mine_fans_layout);
  }
}
