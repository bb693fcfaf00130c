/*
 * Holds typed references to the fifteen views of the view_item_reader_comment layout: image views,
 * text views and a frame layout. It also provides static factories that build the binding by
 * inflating that layout or by wrapping a root view already inflated from it. The short inflate and
 * bind overloads fetch DataBindingUtil's default component and forward to the deprecated overloads
 * taking an explicit component. Those overloads call the parent's inflateInternal or bind with the
 * fixed layout id. The concrete subclass finds each view and passes it through the constructor.
 * The final fields then keep those references for as long as the binding lives.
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

@SuppressWarnings("unused")
public abstract class ViewItemReaderCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarChristmas;

  @NonNull
  public final TextView commentContent;

  @NonNull
  public final TextView commentContent2;

  @NonNull
  public final ImageView commentCover;

  @NonNull
  public final ImageView commentCover2;

  @NonNull
  public final ImageView commentIcon;

  @NonNull
  public final TextView commentIconNum;

  @NonNull
  public final ImageView commentLike;

  @NonNull
  public final TextView commentLikeNum;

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

  /**
   * Parameters arrive in alphabetical field order. A caller mapping views by position must follow
   * that order, not the order of the views in the layout. The local field count tells the parent
   * how many observable fields to watch, and the subclass passes 0.
   */
  public ViewItemReaderCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarChristmas, TextView commentContent, TextView commentContent2,
      ImageView commentCover, ImageView commentCover2, ImageView commentIcon,
      TextView commentIconNum, ImageView commentLike, TextView commentLikeNum,
      TextView commentTitle, TextView commentTitle2, TextView commmentTime, FrameLayout cover,
      ImageView imageViewReport, ImageView imgMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarChristmas = avatarChristmas;
    this.commentContent = commentContent;
    this.commentContent2 = commentContent2;
    this.commentCover = commentCover;
    this.commentCover2 = commentCover2;
    this.commentIcon = commentIcon;
    this.commentIconNum = commentIconNum;
    this.commentLike = commentLike;
    this.commentLikeNum = commentLikeNum;
    this.commentTitle = commentTitle;
    this.commentTitle2 = commentTitle2;
    this.commmentTime = commmentTime;
    this.cover = cover;
    this.imageViewReport = imageViewReport;
    this.imgMember = imgMember;
  }

  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the parent unset, so the inflated root has no container layout parameters until the
    // caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Each item inflated for a list usually passes its parent with attachToParent false, so the
    // parent supplies layout parameters but the list decides when to attach the view.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the new root is added to parent as well, following LayoutInflater's
    // rules.
    return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, R.layout.view_item_reader_comment, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemReaderCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemReaderCommentBinding>inflateInternal(inflater, R.layout.view_item_reader_comment, null, false, component);
  }

  public static ViewItemReaderCommentBinding bind(@NonNull View view) {
    // Uses the same default component that the inflate overloads use, so bound and inflated
    // instances behave alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemReaderCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose hierarchy came from view_item_reader_comment, because
    // the layout id here decides which binding class is created.
    return (ViewItemReaderCommentBinding)bind(component, view, R.layout.view_item_reader_comment);
  }
}
