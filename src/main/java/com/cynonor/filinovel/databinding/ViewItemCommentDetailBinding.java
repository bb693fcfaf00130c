/*
 * Gives typed access to the views of the view_item_comment_detail layout, covering a comment's
 * images, title and content text, time, like and icon counts, and the layouts that group them.
 * Code gets an instance either by inflating the layout with an inflate overload or by wrapping
 * existing views with bind. The overloads without a component forward to the deprecated ones with
 * the default component from DataBindingUtil. Each field is final and set once in the constructor,
 * so a holder can reuse the same references for every comment it shows.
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

public abstract class ViewItemCommentDetailBinding extends ViewDataBinding {
  /**
   * Each of these seventeen fields is a view with an id in the layout. The root RelativeLayout is
   * not exposed as a field.
   */
  @NonNull
  public final ImageView authorImg;

  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  @NonNull
  public final ImageView commentCover;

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
  public final LinearLayout commentOpLayout;

  @NonNull
  public final TextView commentTime;

  @NonNull
  public final TextView commentTitle;

  @NonNull
  public final TextView commentTitle2;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imgMember;

  /**
   * The subclass passes these views in this parameter order, already cast from its slot array. The
   * observable field count it supplies is 0.
   */
  public ViewItemCommentDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView authorImg, ImageView avatarChristmas,
      TextView commentContent, TextView commentContent2, ImageView commentCover,
      ImageView commentIcon, TextView commentIconNum, ImageView commentLike,
      LinearLayout commentLikeLayout, TextView commentLikeNum, LinearLayout commentOpLayout,
      TextView commentTime, TextView commentTitle, TextView commentTitle2, FrameLayout cover,
      ImageView imageViewReport, ImageView imgMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.authorImg = authorImg;
    this.avatarChristmas = avatarChristmas;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentCover = commentCover;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeLayout = commentLikeLayout;
    this.commentLikeNum = commentLikeNum;
    this.commentOpLayout = commentOpLayout;
    this.commentTime = commentTime;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.cover = cover;
    this.imageViewReport = imageViewReport;
    this.imgMember = imgMember;
  }

  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the library's default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the comment view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ViewItemCommentDetailBinding>inflateInternal(inflater, R.layout.view_item_comment_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ViewItemCommentDetailBinding>inflateInternal(inflater, R.layout.view_item_comment_detail, null, false, component);
  }

  public static ViewItemCommentDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemCommentDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated comment view. The layout id tells the static bind which binding to
    // build, and the result is cast to this type.
    return (ViewItemCommentDetailBinding)bind(component, view, R.layout.view_item_comment_detail);
  }
}
