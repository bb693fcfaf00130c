/*
 * Holds typed references to the views of the layout_author_info header. These include a
 * CollapsingToolbarLayout root, a Toolbar with a back image, avatar images, a ShadowLayout and the
 * name, count and follower text views. Callers get an instance from bind on a view already
 * inflated from that layout, or from an inflate overload. The overloads without a component use
 * DataBindingUtil's default component and delegate to the deprecated ones, which carry
 * R.layout.layout_author_info into ViewDataBinding.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;

public abstract class LayoutAuthorInfoBinding extends ViewDataBinding {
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
  public final ShadowLayout mShadowLayout;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvFollowersText;

  @NonNull
  public final TextView wordCount;

  /**
   * Assigns the twelve views in parameter order. Six of them are TextView and three are ImageView,
   * so swapped arguments of the same type would compile and attach a field to the wrong view.
   */
  public LayoutAuthorInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, TextView authorName, ImageView back, TextView bookCount,
      TextView bookCountTip, CollapsingToolbarLayout collapsingToolbarLayout,
      ShadowLayout mShadowLayout, ImageView mineAvatar, TextView name, Toolbar toolBar,
      TextView tvFollowersText, TextView wordCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.authorName = authorName;
    this.back = back;
    this.bookCount = bookCount;
    this.bookCountTip = bookCountTip;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.mShadowLayout = mShadowLayout;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.toolBar = toolBar;
    this.tvFollowersText = tvFollowersText;
    this.wordCount = wordCount;
  }

  public static LayoutAuthorInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutAuthorInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutAuthorInfoBinding)bind(component, view, R.layout.layout_author_info);
  }

  @Deprecated
  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout becomes a child of root; when it is false,
    // root only supplies layout parameters.
    return ViewDataBinding.<LayoutAuthorInfoBinding>inflateInternal(inflater, R.layout.layout_author_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutAuthorInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so layout_ attributes on the root element are not applied until
    // the caller adds the view with its own parameters.
    return ViewDataBinding.<LayoutAuthorInfoBinding>inflateInternal(inflater, R.layout.layout_author_info, null, false, component);
  }
}
