/*
 * Provides typed, final references to the views of the comic detail panel layout, plus static
 * entry points that either inflate that layout or wrap a view tree that is already inflated. Every
 * inflate overload ends in inflateInternal with R.layout.layout_comic_detail_panel. Both bind
 * overloads cast what the base bind returns. LayoutComicDetailPanelBindingImpl finds the views and
 * passes them to the constructor, so callers read the fields directly once inflate or bind
 * returns.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RatingBar;
import com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent;
import com.cynonor.filinovel.view.detail.BookCommentShareComponent;

public abstract class LayoutComicDetailPanelBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookUpdateTime;

  @NonNull
  public final RelativeLayout chaptersLayout;

  @NonNull
  public final TextView chaptersNum;

  @NonNull
  public final BookCommentShareComponent detailComment;

  @NonNull
  public final BookSmallCoverComponent detailSmall;

  @NonNull
  public final ImageView imgExpandableMoreIcon;

  @NonNull
  public final ImageView imgGotoScore;

  @NonNull
  public final TextView introduction;

  @NonNull
  public final RatingBar ratingBar;

  /**
   * In LayoutComicDetailPanelBindingImpl this is filled from mapped slot 0, which is the layout's
   * root view.
   */
  @NonNull
  public final RelativeLayout relViewCount;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final View scoreLine;

  @NonNull
  public final TextView tvGotoScore;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvScoreContent;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView viewsKey;

  /**
   * Views arrive by position, so this parameter order must stay in step with the order in which
   * the subclass passes its mapped slots. _localFieldCount sets how many observable fields the
   * base class can track; the subclass passes 0.
   */
  public LayoutComicDetailPanelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookUpdateTime, RelativeLayout chaptersLayout, TextView chaptersNum,
      BookCommentShareComponent detailComment, BookSmallCoverComponent detailSmall,
      ImageView imgExpandableMoreIcon, ImageView imgGotoScore, TextView introduction,
      RatingBar ratingBar, RelativeLayout relViewCount, ImageView rightArrow, View scoreLine,
      TextView tvGotoScore, TextView tvScore, TextView tvScoreContent, TextView views,
      TextView viewsKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookUpdateTime = bookUpdateTime;
    this.chaptersLayout = chaptersLayout;
    this.chaptersNum = chaptersNum;
    this.detailComment = detailComment;
    this.detailSmall = detailSmall;
    this.imgExpandableMoreIcon = imgExpandableMoreIcon;
    this.imgGotoScore = imgGotoScore;
    this.introduction = introduction;
    this.ratingBar = ratingBar;
    this.relViewCount = relViewCount;
    this.rightArrow = rightArrow;
    this.scoreLine = scoreLine;
    this.tvGotoScore = tvGotoScore;
    this.tvScore = tvScore;
    this.tvScoreContent = tvScoreContent;
    this.views = views;
    this.viewsKey = viewsKey;
  }

  @NonNull
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater) {
    // Looks up the default DataBindingComponent and continues into the two-argument overload,
    // which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) gives the root layout parameters from parent
    // but leaves attaching to the caller, while true also adds the root to parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutComicDetailPanelBinding>inflateInternal(inflater, R.layout.layout_comic_detail_panel, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutComicDetailPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflated root gets no parent layout parameters
    // and stays detached.
    return ViewDataBinding.<LayoutComicDetailPanelBinding>inflateInternal(inflater, R.layout.layout_comic_detail_panel, null, false, component);
  }

  public static LayoutComicDetailPanelBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutComicDetailPanelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind producing a binding for layout_comic_detail_panel.
    return (LayoutComicDetailPanelBinding)bind(component, view, R.layout.layout_comic_detail_panel);
  }
}
