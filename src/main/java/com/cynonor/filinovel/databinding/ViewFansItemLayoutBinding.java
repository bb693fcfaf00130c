/*
 * Wraps the fan list item layout and exposes six views. They cover the avatar, its label image,
 * the name, and two linear layouts, llFollow and llFollowing, plus the follow button text. A
 * caller gets an instance by inflating the layout with an inflate overload or by attaching to an
 * existing root with bind. Overloads without a component pass DataBindingUtil's default component
 * on. The fields are final and set once from the views passed to the constructor.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewFansItemLayoutBinding extends ViewDataBinding {
  /**
   * Image shown with the avatar; the binding only holds the view and sets no image.
   */
  @NonNull
  public final ImageView imgAvatarLabel;

  @NonNull
  public final ImageView imgMineAvatar;

  /**
   * llFollow and llFollowing are separate layouts. Code that changes follow state decides which
   * one shows, because this binding keeps neither in sync.
   */
  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llFollowing;

  @NonNull
  public final TextView tvAvatarName;

  /**
   * Text view for the follow button; click handling has to be set by the caller.
   */
  @NonNull
  public final TextView tvFollowBtn;

  /**
   * The six views come in alphabetical order of their field names. The two ImageView parameters
   * and the two LinearLayout parameters share a type, so swapping either pair still compiles.
   */
  public ViewFansItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgAvatarLabel, ImageView imgMineAvatar, LinearLayout llFollow,
      LinearLayout llFollowing, TextView tvAvatarName, TextView tvFollowBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgAvatarLabel = imgAvatarLabel;
    this.imgMineAvatar = imgMineAvatar;
    this.llFollow = llFollow;
    this.llFollowing = llFollowing;
    this.tvAvatarName = tvAvatarName;
    this.tvFollowBtn = tvFollowBtn;
  }

  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the fan item layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<ViewFansItemLayoutBinding>inflateInternal(inflater, R.layout.view_fans_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewFansItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the item root must be added to a container by the caller,
    // for example a list holder.
    return ViewDataBinding.<ViewFansItemLayoutBinding>inflateInternal(inflater, R.layout.view_fans_item_layout, null, false, component);
  }

  public static ViewFansItemLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewFansItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from the fan item layout and casts it to
    // this type.
    return (ViewFansItemLayoutBinding)bind(component, view, R.layout.view_fans_item_layout);
  }
}
