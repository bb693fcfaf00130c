/*
 * Exposes seventeen views of the book-detail info fragment as public final fields, many of them
 * app-specific components such as the info, chapter, author, rating, comment-share, fan-gift and
 * countdown views. It also holds one bindable variable, a BookDetailsInfoModel. Static factories
 * inflate R.layout.fragment_book_details_info or bind an existing view by going through
 * ViewDataBinding's inflateInternal or bind. These produce the concrete subclass, which assigns
 * the views through the constructor and implements setBookDetailsInfoModel.
 * getBookDetailsInfoModel returns whatever that setter last stored, or null before any call.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.CountDownTimeView2;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.filinovel.view.detail.BookCommentShareComponent;
import com.cynonor.filinovel.view.detail.BookDetailAuthorView;
import com.cynonor.filinovel.view.detail.BookDetailChapterView;
import com.cynonor.filinovel.view.detail.BookDetailFragmentInfoView;
import com.cynonor.filinovel.view.detail.BookDetailFragmentRatingView;
import com.cynonor.filinovel.view.detail.FansGiftSupportView;
import com.cynonor.filinovel.viewmodels.BookDetailsInfoModel;

public abstract class FragmentBookDetailsInfoBinding extends ViewDataBinding {
  @NonNull
  public final BookDetailFragmentInfoView bookDetailInfo;

  @NonNull
  public final BookDetailChapterView chaptersLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final BookCommentShareComponent detailComment;

  @NonNull
  public final StatusView detailInfoStatus;

  @NonNull
  public final BookSmallCoverComponent detailSmall;

  @NonNull
  public final FansGiftSupportView fansGiftSupport;

  @NonNull
  public final ImageView imgExpandableMoreIcon;

  @NonNull
  public final ImageView imgTop;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivLoadingTop;

  @NonNull
  public final BookDetailAuthorView mBookDetailAuthorView;

  @NonNull
  public final BookDetailFragmentRatingView mBookRatingView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  @NonNull
  public final View viewBottomLine;

  @Bindable
  protected BookDetailsInfoModel mBookDetailsInfoModel;

  public FragmentBookDetailsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookDetailFragmentInfoView bookDetailInfo, BookDetailChapterView chaptersLayout,
      LinearLayout contentLayout, CountDownTimeView2 countDownTime,
      BookCommentShareComponent detailComment, StatusView detailInfoStatus,
      BookSmallCoverComponent detailSmall, FansGiftSupportView fansGiftSupport,
      ImageView imgExpandableMoreIcon, ImageView imgTop, TextView introduction, ImageView ivLoading,
      ImageView ivLoadingTop, BookDetailAuthorView mBookDetailAuthorView,
      BookDetailFragmentRatingView mBookRatingView, GnHorizontalRecyclerView tagRecyclerView,
      View viewBottomLine) {
    // The subclass passes 0 observed local fields, so the model is stored but not observed for
    // changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookDetailInfo = bookDetailInfo;
    this.chaptersLayout = chaptersLayout;
    this.contentLayout = contentLayout;
    this.countDownTime = countDownTime;
    this.detailComment = detailComment;
    this.detailInfoStatus = detailInfoStatus;
    this.detailSmall = detailSmall;
    this.fansGiftSupport = fansGiftSupport;
    this.imgExpandableMoreIcon = imgExpandableMoreIcon;
    this.imgTop = imgTop;
    this.introduction = introduction;
    this.ivLoading = ivLoading;
    this.ivLoadingTop = ivLoadingTop;
    this.mBookDetailAuthorView = mBookDetailAuthorView;
    this.mBookRatingView = mBookRatingView;
    this.tagRecyclerView = tagRecyclerView;
    this.viewBottomLine = viewBottomLine;
  }

  /**
   * Abstract so that the subclass decides what happens on assignment. setVariable routes
   * BR.bookDetailsInfoModel here.
   */
  public abstract void setBookDetailsInfoModel(@Nullable BookDetailsInfoModel bookDetailsInfoModel);

  @Nullable
  public BookDetailsInfoModel getBookDetailsInfoModel() {
    // Returns null until a model has been set.
    return mBookDetailsInfoModel;
  }

  @NonNull
  public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and lets the caller pick a parent and attach mode.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_book_details_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the overload below, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookDetailsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root returned is unattached and has no parent layout params.
    return ViewDataBinding.<FragmentBookDetailsInfoBinding>inflateInternal(inflater, R.layout.fragment_book_details_info, null, false, component);
  }

  public static FragmentBookDetailsInfoBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookDetailsInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated fragment_book_details_info layout, because the
    // result is cast to this class.
    return (FragmentBookDetailsInfoBinding)bind(component, view, R.layout.fragment_book_details_info);
  }
}
