/*
 * Declares the fifteen typed views of the picture detail layout, from the photo pager and index
 * text to the avatar, name, content scroll area, like, empty and share controls, plus a nullable
 * CommunityViewModel. Static inflate overloads all end in inflateInternal or bind with
 * R.layout.activity_picture_detail. Those without a component argument supply DataBindingUtil's
 * default component. Each view field is assigned once in the constructor from the subclass's
 * bindings array, and setFollowViewModel is left to the subclass.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.AdapterImageView;
import com.cynonor.filinovel.view.PhotoViewPager;
import com.cynonor.filinovel.view.common.NRScrollView;
import com.cynonor.filinovel.viewmodels.CommunityViewModel;

public abstract class ActivityPictureDetailBinding extends ViewDataBinding {
  @NonNull
  public final AdapterImageView avatar;

  @NonNull
  public final NRScrollView contentLayout;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final TextView lookStatus;

  /**
   * The subclass passes slot 0 of its bindings array, the layout's root, here.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final View maskBg;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final ImageView tvLike;

  @NonNull
  public final LinearLayout tvLikeLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final PhotoViewPager viewpager;

  @Bindable
  protected CommunityViewModel mFollowViewModel;

  /**
   * Parameters after _localFieldCount must arrive in exactly this order, since the subclass passes
   * fifteen positional casts that line up with them.
   */
  protected ActivityPictureDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AdapterImageView avatar, NRScrollView contentLayout, View dividerLine,
      ConstraintLayout layoutContent, TextView lookStatus, ConstraintLayout mainLayout,
      View maskBg, TextView tvContent, TextView tvEmpty, TextView tvIndex, ImageView tvLike,
      LinearLayout tvLikeLayout, TextView tvName, AppCompatTextView tvShare,
      PhotoViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatar = avatar;
    this.contentLayout = contentLayout;
    this.dividerLine = dividerLine;
    this.layoutContent = layoutContent;
    this.lookStatus = lookStatus;
    this.mainLayout = mainLayout;
    this.maskBg = maskBg;
    this.tvContent = tvContent;
    this.tvEmpty = tvEmpty;
    this.tvIndex = tvIndex;
    this.tvLike = tvLike;
    this.tvLikeLayout = tvLikeLayout;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.viewpager = viewpager;
  }

  public abstract void setFollowViewModel(@Nullable CommunityViewModel followViewModel);

  @Nullable
  public CommunityViewModel getFollowViewModel() {
    return mFollowViewModel;
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent is used only for layout parameters; with true the
    // inflated view is also added to it.
    return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPictureDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the result is returned unattached.
    return ViewDataBinding.<ActivityPictureDetailBinding>inflateInternal(inflater, R.layout.activity_picture_detail, null, false, component);
  }

  public static ActivityPictureDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPictureDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_picture_detail layout for the cast to hold.
    return (ActivityPictureDetailBinding)bind(component, view, R.layout.activity_picture_detail);
  }
}
