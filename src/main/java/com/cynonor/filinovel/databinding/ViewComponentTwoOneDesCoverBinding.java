/*
 * Gives typed access to the views of R.layout.view_component_two_one_des_cover through public
 * final fields, one for each view that has an id. A caller gets an instance in one of two ways: an
 * inflate overload inflates the layout, or bind wraps a view that was already inflated. Both paths
 * end in the ViewDataBinding helpers, which return the concrete subclass that fills the fields.
 * Overloads without a component argument fetch DataBindingUtil's default component and delegate to
 * the deprecated overloads that take one, so the layout id appears only in those.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.CountDownTimeView2;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

public abstract class ViewComponentTwoOneDesCoverBinding extends ViewDataBinding {
  /**
   * Fields ending in 1 and 2 come in matching pairs of the same view types (cover, rating bar,
   * score text, shadow, relative layout, name and description). Each field is assigned once in the
   * constructor and never changes.
   */
  @NonNull
  public final BookImageView bookCover1;

  @NonNull
  public final BookImageView bookCover2;

  @NonNull
  public final AppCompatRatingBar bookRatingbar1;

  @NonNull
  public final AppCompatRatingBar bookRatingbar2;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  @NonNull
  public final TextView score1;

  @NonNull
  public final TextView score2;

  @NonNull
  public final ShadowLayout shadowBook1;

  @NonNull
  public final ShadowLayout shadowBook2;

  @NonNull
  public final RelativeLayout storeLayoutBook1;

  @NonNull
  public final RelativeLayout storeLayoutBook2;

  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final TextView tvBookDes1;

  @NonNull
  public final TextView tvBookDes2;

  @NonNull
  public final TextView tvBookName1;

  @NonNull
  public final TextView tvBookName2;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only stores the views it is given. The subclass finds them in the hierarchy and passes them in
   * this exact parameter order, so any change to the parameter order has to be made in the same
   * way at every caller.
   */
  public ViewComponentTwoOneDesCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover1, BookImageView bookCover2,
      AppCompatRatingBar bookRatingbar1, AppCompatRatingBar bookRatingbar2,
      CountDownTimeView2 countDownTime, GnHorizontalRecyclerView recyclerView, TextView score1,
      TextView score2, ShadowLayout shadowBook1, ShadowLayout shadowBook2,
      RelativeLayout storeLayoutBook1, RelativeLayout storeLayoutBook2, LinearLayout titleParent,
      TextView tvBookDes1, TextView tvBookDes2, TextView tvBookName1, TextView tvBookName2,
      TextView tvMore, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover1 = bookCover1;
    this.bookCover2 = bookCover2;
    this.bookRatingbar1 = bookRatingbar1;
    this.bookRatingbar2 = bookRatingbar2;
    this.countDownTime = countDownTime;
    this.recyclerView = recyclerView;
    this.score1 = score1;
    this.score2 = score2;
    this.shadowBook1 = shadowBook1;
    this.shadowBook2 = shadowBook2;
    this.storeLayoutBook1 = storeLayoutBook1;
    this.storeLayoutBook2 = storeLayoutBook2;
    this.titleParent = titleParent;
    this.tvBookDes1 = tvBookDes1;
    this.tvBookDes2 = tvBookDes2;
    this.tvBookName1 = tvBookName1;
    this.tvBookName2 = tvBookName2;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent here, so LayoutInflater does not turn the XML root's layout attributes
    // into layout params. The caller must set params itself or add the root to a container that
    // supplies defaults.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewComponentTwoOneDesCoverBinding)inflateInternal(inflater, R.layout.view_component_two_one_des_cover, null, false, component);
  }

  @NonNull
  public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated views are added to root, which must then be
    // non-null. When it is false, root only supplies the layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentTwoOneDesCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewComponentTwoOneDesCoverBinding)inflateInternal(inflater, R.layout.view_component_two_one_des_cover, root, attachToRoot, component);
  }

  public static ViewComponentTwoOneDesCoverBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentTwoOneDesCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if the binding returned for this view belongs to another
    // class.
    return (ViewComponentTwoOneDesCoverBinding)bind(component, view, R.layout.view_component_two_one_des_cover);
  }
}
