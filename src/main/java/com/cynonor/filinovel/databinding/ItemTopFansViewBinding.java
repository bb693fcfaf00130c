/*
 * Holds typed references to the ranking, avatar, nickname and vote count views of the
 * item_top_fans_view layout. It also offers static calls to inflate that layout or to bind an
 * existing view of it. Each short overload fills in DataBindingUtil's default component and
 * forwards to the deprecated overload that takes the component and does the work.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemTopFansViewBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarBg;

  @NonNull
  public final FrameLayout avatarLayout;

  @NonNull
  public final TextView currentRanking;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView voteCount;

  /**
   * Stores the six views in parameter order. avatarBg and ivAvatar are both ImageView, and three
   * parameters are TextView, so a swapped argument would compile and assign the wrong view to a
   * field.
   */
  public ItemTopFansViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarBg, FrameLayout avatarLayout, TextView currentRanking, ImageView ivAvatar,
      TextView nickName, TextView voteCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarBg = avatarBg;
    this.avatarLayout = avatarLayout;
    this.currentRanking = currentRanking;
    this.ivAvatar = ivAvatar;
    this.nickName = nickName;
    this.voteCount = voteCount;
  }

  public static ItemTopFansViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged, so they act as in LayoutInflater: root
    // supplies layout parameters, and the view is added to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTopFansViewBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemTopFansViewBinding)bind(component, view, R.layout.item_top_fans_view);
  }

  @Deprecated
  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTopFansViewBinding>inflateInternal(inflater, R.layout.item_top_fans_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemTopFansViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTopFansViewBinding>inflateInternal(inflater, R.layout.item_top_fans_view, null, false, component);
  }
}
