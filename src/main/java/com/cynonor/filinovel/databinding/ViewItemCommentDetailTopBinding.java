/*
 * Holds typed references to the views of the layout R.layout.view_item_comment_detail_top and
 * supplies static inflate and bind entry points for it. Each non-deprecated factory passes
 * DataBindingUtil's default component on to a deprecated overload. That overload hands the layout
 * id to ViewDataBinding, which returns the matching binding instance with these final fields
 * filled in through the constructor. The class declares no binding variables, so callers work with
 * the exposed views directly after inflating.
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
import com.cynonor.filinovel.view.RatingBar;

public abstract class ViewItemCommentDetailTopBinding extends ViewDataBinding {
  @NonNull
  public final TextView authorFansNo;

  @NonNull
  public final TextView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final LinearLayout commentLikeLayout;

  @NonNull
  public final TextView commentLikeNum;

  @NonNull
  public final LinearLayout commentSendLayout;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  @NonNull
  public final TextView commmentTime;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imgMember;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * Stores each view reference once. A subclass must pass the views in exactly this parameter
   * order. Neighbouring parameters often share a type (authorFansNo and authorImg are both
   * TextView, for example), so a swapped argument would still compile but would wire the wrong
   * view to the field.
   */
  public ViewItemCommentDetailTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView authorFansNo, TextView authorImg, ImageView avatarChristmas, TextView commentContent,
      TextView commentContent2, ImageView commentIcon, TextView commentIconNum,
      ImageView commentLike, LinearLayout commentLikeLayout, TextView commentLikeNum,
      LinearLayout commentSendLayout, TextView commentTitle, TextView commentTitle2,
      TextView commmentTime, FrameLayout cover, ImageView imageViewReport, ImageView imgMember,
      ImageView ivHead, RatingBar ratingBar) {
    // _localFieldCount is the number of observable fields ViewDataBinding should track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorFansNo = authorFansNo;
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeNum = commentLikeNum;
    this.commentSendLayout = commentSendLayout;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.commmentTime = commmentTime;
    this.cover = cover;
    this.imageViewReport = imageViewReport;
    this.imgMember = imgMember;
    this.ivHead = ivHead;
    this.ratingBar = ratingBar;
  }

  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component lets callers that never registered one still reach the
    // overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the inflated root is neither attached to a container nor given
    // layout params by one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemCommentDetailTopBinding bind(@NonNull View view) {
    // The view must come from view_item_comment_detail_top so the library can resolve it to this
    // binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root, and this method still returns
    // the binding rather than root.
    return ViewDataBinding.<ViewItemCommentDetailTopBinding>inflateInternal(inflater, R.layout.view_item_comment_detail_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemCommentDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree that the caller adds to a
    // container itself.
    return ViewDataBinding.<ViewItemCommentDetailTopBinding>inflateInternal(inflater, R.layout.view_item_comment_detail_top, null, false, component);
  }

  @Deprecated
  public static ViewItemCommentDetailTopBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the layout id resolves to a ViewItemCommentDetailTopBinding, which holds
    // when the view was inflated from this layout.
    return (ViewItemCommentDetailTopBinding)bind(component, view, R.layout.view_item_comment_detail_top);
  }
}
