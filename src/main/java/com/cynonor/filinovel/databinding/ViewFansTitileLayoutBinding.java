/*
 * Exposes the title-bar views of the view_fans_titile_layout layout: an image and four text views
 * for followers, following and their underline lines. The inflate overloads create a new tree from
 * R.layout.view_fans_titile_layout using inflateInternal. The bind overloads wrap an existing tree
 * built from it. The overloads without a component pass DataBindingUtil.getDefaultComponent() to
 * their longer forms, so every path uses the same layout id. A concrete subclass fills the five
 * fields through the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewFansTitileLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTips;

  @NonNull
  public final TextView tvFollowers;

  @NonNull
  public final TextView tvFollowersLine;

  @NonNull
  public final TextView tvFollowing;

  @NonNull
  public final TextView tvFollowingLine;

  /**
   * Keeps the views in the order the subclass passes them: imgTips first, then the two followers
   * views, then the two following views.
   */
  public ViewFansTitileLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTips, TextView tvFollowers, TextView tvFollowersLine, TextView tvFollowing,
      TextView tvFollowingLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTips = imgTips;
    this.tvFollowers = tvFollowers;
    this.tvFollowersLine = tvFollowersLine;
    this.tvFollowing = tvFollowing;
    this.tvFollowingLine = tvFollowingLine;
  }

  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, root only gives layout parameters to the
    // inflated tree.
    return ViewDataBinding.<ViewFansTitileLayoutBinding>inflateInternal(inflater, R.layout.view_fans_titile_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFansTitileLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the new tree is detached and gets no parent layout parameters.
    return ViewDataBinding.<ViewFansTitileLayoutBinding>inflateInternal(inflater, R.layout.view_fans_titile_layout, null, false, component);
  }

  public static ViewFansTitileLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansTitileLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a fans-title tree. The base class looks up the binding for
    // that layout id, and the cast narrows it.
    return (ViewFansTitileLayoutBinding)bind(component, view, R.layout.view_fans_titile_layout);
  }
}
