/*
 * Holds typed references to 45 views of the layout_community layout and provides static factories
 * that inflate that layout or attach to a view already inflated from it. The calls without a
 * component fetch DataBindingUtil's default component and forward to deprecated overloads that
 * pass R.layout.layout_community to ViewDataBinding. A concrete subclass builds the instance and
 * assigns every field through the protected constructor. The fields are public and final, so
 * callers read them directly after inflate or bind and never replace them.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.SuperButton;
import com.cynonor.filinovel.view.nineLayout.AutoNineLayout;

/**
 * Cannot be instantiated itself; only a subclass that supplies all 45 views through the
 * constructor can produce a binding.
 */
public abstract class LayoutCommunityBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookAuthorName;

  /**
   * BookImageView is a view class from com.cynonor.filinovel.view rather than a framework widget,
   * so its extra methods are usable here without a cast.
   */
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final RelativeLayout bookLayout;

  @NonNull
  public final TextView bookName;

  /**
   * AppCompatRatingBar extends the framework RatingBar, so setRating and getRating are available
   * on this field.
   */
  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  /**
   * Declared as plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final FrameLayout follow;

  @NonNull
  public final TextView followAuthorName;

  @NonNull
  public final AutoNineLayout followAutoNineLayout;

  @NonNull
  public final ImageView followAvatar;

  @NonNull
  public final FrameLayout followBookLayout;

  @NonNull
  public final RelativeLayout followBottomLayout;

  /**
   * One of four SuperButton fields, with forwardEmpty, forwardFollowBtn and strokeLine; all four
   * are typed to that class, so its own methods are usable without a cast.
   */
  @NonNull
  public final SuperButton followBtn;

  @NonNull
  public final LinearLayout followCountLayout;

  @NonNull
  public final ImageView followDelete;

  @NonNull
  public final ImageView followForwardAvatar;

  @NonNull
  public final TextView followForwardIntroduction;

  @NonNull
  public final TextView followForwardLookCount;

  @NonNull
  public final TextView followForwardLookStatus;

  @NonNull
  public final TextView followForwardName;

  @NonNull
  public final TextView followIntroduction;

  @NonNull
  public final RelativeLayout followLayout;

  @NonNull
  public final ImageView followLike;

  @NonNull
  public final TextView followLikeCount;

  @NonNull
  public final LinearLayout followLikeLayout;

  @NonNull
  public final TextView followLikeTv;

  @NonNull
  public final TextView followLookCount;

  @NonNull
  public final TextView followLookStatus;

  @NonNull
  public final TextView followNewChapter;

  @NonNull
  public final ImageView followRenew;

  @NonNull
  public final TextView followRenewCount;

  @NonNull
  public final LinearLayout followRenewLayout;

  @NonNull
  public final TextView followRenewTv;

  @NonNull
  public final TextView followShare;

  @NonNull
  public final TextView followShareCount;

  @NonNull
  public final ImageView forwardDelete;

  @NonNull
  public final SuperButton forwardEmpty;

  @NonNull
  public final FrameLayout forwardFollow;

  @NonNull
  public final SuperButton forwardFollowBtn;

  @NonNull
  public final RelativeLayout forwardLayout;

  @NonNull
  public final TextView newChapterName;

  @NonNull
  public final RelativeLayout ratingbarParent;

  @NonNull
  public final TextView score;

  @NonNull
  public final SuperButton strokeLine;

  /**
   * Parameters run in alphabetical order of the field names, not in layout order, and many
   * neighbors share a type; swapping two TextView or ImageView arguments compiles cleanly yet
   * wires fields to the wrong views, so a subclass must keep this exact order.
   */
  protected LayoutCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookAuthorName, BookImageView bookCover, TextView bookIntroduction,
      RelativeLayout bookLayout, TextView bookName, AppCompatRatingBar bookRatingbar,
      View bottomLine, FrameLayout follow, TextView followAuthorName,
      AutoNineLayout followAutoNineLayout, ImageView followAvatar, FrameLayout followBookLayout,
      RelativeLayout followBottomLayout, SuperButton followBtn, LinearLayout followCountLayout,
      ImageView followDelete, ImageView followForwardAvatar, TextView followForwardIntroduction,
      TextView followForwardLookCount, TextView followForwardLookStatus,
      TextView followForwardName, TextView followIntroduction, RelativeLayout followLayout,
      ImageView followLike, TextView followLikeCount, LinearLayout followLikeLayout,
      TextView followLikeTv, TextView followLookCount, TextView followLookStatus,
      TextView followNewChapter, ImageView followRenew, TextView followRenewCount,
      LinearLayout followRenewLayout, TextView followRenewTv, TextView followShare,
      TextView followShareCount, ImageView forwardDelete, SuperButton forwardEmpty,
      FrameLayout forwardFollow, SuperButton forwardFollowBtn, RelativeLayout forwardLayout,
      TextView newChapterName, RelativeLayout ratingbarParent, TextView score,
      SuperButton strokeLine) {
    // The base constructor receives the root view and the count of observable fields before any
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookAuthorName = bookAuthorName;
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookLayout = bookLayout;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.bottomLine = bottomLine;
    this.follow = follow;
    this.followAuthorName = followAuthorName;
    this.followAutoNineLayout = followAutoNineLayout;
    this.followAvatar = followAvatar;
    this.followBookLayout = followBookLayout;
    this.followBottomLayout = followBottomLayout;
    this.followBtn = followBtn;
    this.followCountLayout = followCountLayout;
    this.followDelete = followDelete;
    this.followForwardAvatar = followForwardAvatar;
    this.followForwardIntroduction = followForwardIntroduction;
    this.followForwardLookCount = followForwardLookCount;
    this.followForwardLookStatus = followForwardLookStatus;
    this.followForwardName = followForwardName;
    this.followIntroduction = followIntroduction;
    this.followLayout = followLayout;
    this.followLike = followLike;
    this.followLikeCount = followLikeCount;
    this.followLikeLayout = followLikeLayout;
    this.followLikeTv = followLikeTv;
    this.followLookCount = followLookCount;
    this.followLookStatus = followLookStatus;
    this.followNewChapter = followNewChapter;
    this.followRenew = followRenew;
    this.followRenewCount = followRenewCount;
    this.followRenewLayout = followRenewLayout;
    this.followRenewTv = followRenewTv;
    this.followShare = followShare;
    this.followShareCount = followShareCount;
    this.forwardDelete = forwardDelete;
    this.forwardEmpty = forwardEmpty;
    this.forwardFollow = forwardFollow;
    this.forwardFollowBtn = forwardFollowBtn;
    this.forwardLayout = forwardLayout;
    this.newChapterName = newChapterName;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.strokeLine = strokeLine;
  }

  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false with a non-null root only borrows that
    // root's layout parameters.
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout parameters, so the caller
    // sets any parameters when adding it.
    return ViewDataBinding.<LayoutCommunityBinding>inflateInternal(inflater, R.layout.layout_community, null, false, component);
  }

  public static LayoutCommunityBinding bind(@NonNull View view) {
    // Wraps a view that was inflated elsewhere; no new view is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to create, and the cast requires view to be the root of
    // layout_community.
    return (LayoutCommunityBinding)bind(component, view, R.layout.layout_community);
  }
}
