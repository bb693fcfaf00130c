/*
 * Gives typed access to eight child views of view_mine_top_layout2. The plain inflate and bind
 * overloads pass DataBindingUtil's default component to the deprecated overloads. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.view_mine_top_layout2. The subclass finds
 * the views and supplies them through the constructor. Callers must use this binding only with
 * views inflated from that layout, since bind casts the result to this type.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewMineTopLayout2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final LinearLayout layoutGetGift;

  @NonNull
  public final LinearLayout layoutId;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView mineAvatarChristmas;

  @NonNull
  public final TextView tvAvatarId;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final FrameLayout userPfp;

  /**
   * Parameters run alphabetically from imgCopy to userPfp. The subclass passes the views in this
   * order, and each is kept unchanged in its final field.
   */
  public ViewMineTopLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCopy, LinearLayout layoutGetGift, LinearLayout layoutId, ImageView mineAvatar,
      ImageView mineAvatarChristmas, TextView tvAvatarId, TextView tvAvatarName,
      FrameLayout userPfp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCopy = imgCopy;
    this.layoutGetGift = layoutGetGift;
    this.layoutId = layoutId;
    this.mineAvatar = mineAvatar;
    this.mineAvatarChristmas = mineAvatarChristmas;
    this.tvAvatarId = tvAvatarId;
    this.tvAvatarName = tvAvatarName;
    this.userPfp = userPfp;
  }

  @NonNull
  public static ViewMineTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is non-null and attachToRoot is false, root only provides layout parameters. The
    // caller adds the returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineTopLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineTopLayout2Binding bind(@NonNull View view) {
    // The view must be the root of view_mine_top_layout2, or the cast in the deprecated overload
    // fails.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineTopLayout2Binding>inflateInternal(inflater, R.layout.view_mine_top_layout2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the layout's root gets no parent-derived layout
    // parameters.
    return ViewDataBinding.<ViewMineTopLayout2Binding>inflateInternal(inflater, R.layout.view_mine_top_layout2, null, false, component);
  }

  @Deprecated
  public static ViewMineTopLayout2Binding bind(@NonNull View view, @Nullable Object component) {
    // Depends on the base class producing this type for the layout id.
    return (ViewMineTopLayout2Binding)bind(component, view, R.layout.view_mine_top_layout2);
  }
}
