/*
 * Exposes the fifteen views of the layout_user_page layout as public final fields, including a
 * collapsing toolbar, a toolbar, avatar images, name and count texts, the follower and following
 * rows, and a ShadowLayout. Static factories either inflate that layout or attach to an already
 * inflated root. Every path goes through ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_user_page, using DataBindingUtil's default component unless the caller supplies
 * one. LayoutUserPageBindingImpl locates the views and passes them into the protected constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;

public abstract class LayoutUserPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView bookCount;

  @NonNull
  public final TextView bookCountTip;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final LinearLayout followers;

  @NonNull
  public final TextView followersCount;

  @NonNull
  public final LinearLayout following;

  @NonNull
  public final TextView followingCount;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Takes the views in alphabetical field order, not layout order; the subclass must pass its
   * casts in exactly this sequence, or a view lands in the wrong field or fails its cast.
   * _localFieldCount is forwarded to ViewDataBinding unchanged.
   */
  protected LayoutUserPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, TextView authorName, ImageView back, TextView bookCount,
      TextView bookCountTip, CollapsingToolbarLayout collapsingToolbarLayout, LinearLayout followers,
      TextView followersCount, LinearLayout following, TextView followingCount,
      ImageView mineAvatar, TextView name, ImageView setting, ShadowLayout shadowLayout,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorName = authorName;
    this.back = back;
    this.bookCount = bookCount;
    this.bookCountTip = bookCountTip;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.followers = followers;
    this.followersCount = followersCount;
    this.following = following;
    this.followingCount = followingCount;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.setting = setting;
    this.shadowLayout = shadowLayout;
    this.toolBar = toolBar;
  }

  @NonNull
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. A non-null root with attachToRoot false still lends
    // its layout parameters to the inflated top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned object's runtime class is the concrete binding, because the library maps this
    // layout id to that class.
    return ViewDataBinding.<LayoutUserPageBinding>inflateInternal(inflater, R.layout.layout_user_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for building the view with no parent, such as inside a fragment's or
    // activity's own setup code.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutUserPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null as root and false as attachToRoot means the top view gets no layout parameters
    // until it is added to a container.
    return ViewDataBinding.<LayoutUserPageBinding>inflateInternal(inflater, R.layout.layout_user_page, null, false, component);
  }

  public static LayoutUserPageBinding bind(@NonNull View view) {
    // Reuses a binding already stored on the root's tag, if any, instead of mapping the tree
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutUserPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_user_page hierarchy; the library checks its
    // tag against this layout id before the result is cast.
    return (LayoutUserPageBinding)bind(component, view, R.layout.layout_user_page);
  }
}
