/*
 * Gives typed access to eleven views of view_mine_top_layout: eight ImageViews and three
 * TextViews. The plain inflate and bind overloads pass DataBindingUtil's default component to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * R.layout.view_mine_top_layout. The concrete subclass collects the views and passes them to the
 * constructor in its parameter order. The fields are final, so a binding keeps the same view
 * objects for its lifetime.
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

public abstract class ViewMineTopLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgAvatarLabel;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCopy;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final ImageView mineAvatarChristmas;

  @NonNull
  public final TextView tvAvatarId;

  @NonNull
  public final TextView tvAvatarName;

  @NonNull
  public final TextView tvLoginOrEdit;

  /**
   * Parameters are alphabetical: eight ImageViews from imgArrow to mineAvatarChristmas, then three
   * TextViews. The subclass must pass views in exactly this order.
   */
  public ViewMineTopLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArrow, ImageView imgAvatarLabel, ImageView imgBack, ImageView imgCopy,
      ImageView imgMember, ImageView imgTopBg, ImageView mineAvatar, ImageView mineAvatarChristmas,
      TextView tvAvatarId, TextView tvAvatarName, TextView tvLoginOrEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArrow = imgArrow;
    this.imgAvatarLabel = imgAvatarLabel;
    this.imgBack = imgBack;
    this.imgCopy = imgCopy;
    this.imgMember = imgMember;
    this.imgTopBg = imgTopBg;
    this.mineAvatar = mineAvatar;
    this.mineAvatarChristmas = mineAvatarChristmas;
    this.tvAvatarId = tvAvatarId;
    this.tvAvatarName = tvAvatarName;
    this.tvLoginOrEdit = tvLoginOrEdit;
  }

  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, LayoutInflater applies root's layout parameters
    // without adding the view. The caller attaches it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent, so the caller places its root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMineTopLayoutBinding bind(@NonNull View view) {
    // Valid only for a view inflated from view_mine_top_layout, because the result is cast to this
    // type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewMineTopLayoutBinding>inflateInternal(inflater, R.layout.view_mine_top_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMineTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always passes a null parent and false for attaching.
    return ViewDataBinding.<ViewMineTopLayoutBinding>inflateInternal(inflater, R.layout.view_mine_top_layout, null, false, component);
  }

  @Deprecated
  public static ViewMineTopLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base class creating this type for the layout id.
    return (ViewMineTopLayoutBinding)bind(component, view, R.layout.view_mine_top_layout);
  }
}
