/*
 * Holds typed references to thirteen views of the view_item_recommend layout and offers static
 * factories for the binding. The views include a book cover, text fields, a rating bar, a
 * countdown view, two line views and two linear layouts. The binding is built either by inflating
 * the layout or by wrapping an already inflated root. The short overloads fetch DataBindingUtil's
 * default component and forward to the deprecated overloads. Those overloads call the parent's
 * inflateInternal or bind with the fixed layout id. The subclass passes in every view through the
 * constructor, and the final fields keep those references unchanged.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.CountDownTimeView2;

@SuppressWarnings("unused")
public abstract class ViewItemRecommendBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookIntroduction;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final TextView bookVisitors;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final LinearLayout ratingbarParent;

  @NonNull
  public final TextView score;

  /**
   * Typed only as View, so callers get the base view methods and nothing specific to a widget.
   */
  @NonNull
  public final View spaceLine;

  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final View topLine;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters follow alphabetical field order. A subclass must pass each view in that position,
   * whatever its place in the layout. The local field count tells the parent how many observable
   * fields to watch, and the subclass passes 0.
   */
  public ViewItemRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookIntroduction, TextView bookName,
      AppCompatRatingBar bookRatingbar, TextView bookVisitors, CountDownTimeView2 countDownTime,
      LinearLayout ratingbarParent, TextView score, View spaceLine, LinearLayout titleParent,
      View topLine, TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookIntroduction = bookIntroduction;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.bookVisitors = bookVisitors;
    this.countDownTime = countDownTime;
    this.ratingbarParent = ratingbarParent;
    this.score = score;
    this.spaceLine = spaceLine;
    this.titleParent = titleParent;
    this.topLine = topLine;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no container layout parameters, and the caller is responsible
    // for attaching it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing a parent with attachToParent false lets the parent shape the root's layout
    // parameters without adding the view to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true the root is also added to parent, as LayoutInflater does.
    return ViewDataBinding.<ViewItemRecommendBinding>inflateInternal(inflater, R.layout.view_item_recommend, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same path as the parented overload, with parent null and attachToParent false.
    return ViewDataBinding.<ViewItemRecommendBinding>inflateInternal(inflater, R.layout.view_item_recommend, null, false, component);
  }

  public static ViewItemRecommendBinding bind(@NonNull View view) {
    // Shares the default component with the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemRecommendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a view_item_recommend hierarchy, because the
    // layout id passed here selects the binding class.
    return (ViewItemRecommendBinding)bind(component, view, R.layout.view_item_recommend);
  }
}
