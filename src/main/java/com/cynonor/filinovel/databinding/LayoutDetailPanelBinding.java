/*
 * Provides typed, final references to the views of the book detail panel layout, including custom
 * rating, author, chapter, gift-support and first-chapter views. The class also offers static ways
 * to create or attach the binding. The inflate overloads all reach inflateInternal with
 * R.layout.layout_detail_panel, while bind wraps an existing tree of that layout.
 * LayoutDetailPanelBindingImpl assigns the views through the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.ExpandableTextView;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.filinovel.view.detail.BookCommentShareComponent;
import com.cynonor.filinovel.view.detail.BookDetailAuthorView;
import com.cynonor.filinovel.view.detail.BookDetailChapterView;
import com.cynonor.filinovel.view.detail.BookDetailRatingView;
import com.cynonor.filinovel.view.detail.DetailFirstChapterView;
import com.cynonor.filinovel.view.detail.FansGiftSupportView;

public abstract class LayoutDetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final BookDetailChapterView chaptersLayout;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final BookCommentShareComponent detailComment;

  @NonNull
  public final BookSmallCoverComponent detailSmall;

  @NonNull
  public final FansGiftSupportView fansGiftSupport;

  @NonNull
  public final DetailFirstChapterView firstChapterView;

  /**
   * Filled from mapped slot 0 in LayoutDetailPanelBindingImpl, so it is the layout's root view.
   */
  @NonNull
  public final ImageView imgBg;

  /**
   * Typed as ExpandableTextView rather than a plain TextView, so callers get that view's own
   * methods without a cast.
   */
  @NonNull
  public final ExpandableTextView introduction;

  @NonNull
  public final BookDetailAuthorView mBookDetailAuthorView;

  @NonNull
  public final BookDetailRatingView mBookDetailRatingView;

  @NonNull
  public final GnHorizontalRecyclerView tagRecyclerView;

  /**
   * The subclass passes its mapped slots positionally, so reordering these parameters would assign
   * views to the wrong fields. The subclass passes 0 for _localFieldCount.
   */
  public LayoutDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookDetailChapterView chaptersLayout, LinearLayout contentLayout,
      BookCommentShareComponent detailComment, BookSmallCoverComponent detailSmall,
      FansGiftSupportView fansGiftSupport, DetailFirstChapterView firstChapterView, ImageView imgBg,
      ExpandableTextView introduction, BookDetailAuthorView mBookDetailAuthorView,
      BookDetailRatingView mBookDetailRatingView, GnHorizontalRecyclerView tagRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chaptersLayout = chaptersLayout;
    this.contentLayout = contentLayout;
    this.detailComment = detailComment;
    this.detailSmall = detailSmall;
    this.fansGiftSupport = fansGiftSupport;
    this.firstChapterView = firstChapterView;
    this.imgBg = imgBg;
    this.introduction = introduction;
    this.mBookDetailAuthorView = mBookDetailAuthorView;
    this.mBookDetailRatingView = mBookDetailRatingView;
    this.tagRecyclerView = tagRecyclerView;
  }

  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to the default DataBindingComponent and then inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the root takes layout parameters from root but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDetailPanelBinding>inflateInternal(inflater, R.layout.layout_detail_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the returned root has no parent layout parameters until the caller adds
    // it somewhere.
    return ViewDataBinding.<LayoutDetailPanelBinding>inflateInternal(inflater, R.layout.layout_detail_panel, null, false, component);
  }

  public static LayoutDetailPanelBinding bind(@NonNull View view) {
    // Reuses a view tree already inflated from layout_detail_panel instead of inflating.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the base bind returning a binding made for layout_detail_panel.
    return (LayoutDetailPanelBinding)bind(component, view, R.layout.layout_detail_panel);
  }
}
