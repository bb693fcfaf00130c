/*
 * Holds the twenty-eight views of the item_detail_top_view layout as final fields, from the
 * CollapsingToolbarLayout and Toolbar down to text, image, rating, pager, shimmer and countdown
 * views. Each inflate overload reaches inflateInternal with that layout id, and each bind overload
 * reaches the base bind with it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). Only a subclass constructor fills the fields, so the
 * concrete binding decides which mapped view lands in each one.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.CountDownTimeView2;

/**
 * Bookdetail顶部大图区
 */
public abstract class ItemDetailTopViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ViewPager bannerImage;

  /**
   * bookImage and titleImg share the app's BookImageView type but come from different ids, slots 4
   * and 22 in the concrete binding.
   */
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final ImageView bookImageShadow;

  @NonNull
  public final TextView bookLan;

  @NonNull
  public final RelativeLayout bookLanParent;

  @NonNull
  public final TextView bookMoreInfo;

  @NonNull
  public final LinearLayout bookMoreInfoParent;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout booklanLl;

  /**
   * Read from slot 0 of the mapped views. It is the only field whose tag the concrete binding
   * clears.
   */
  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * The binding holds this view but never sets data on it, because executeBindings writes nothing.
   */
  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final ImageView imageViewReport;

  @NonNull
  public final ImageView imageViewShare;

  @NonNull
  public final LinearLayout layoutGrade;

  @NonNull
  public final LinearLayout limiteLayout;

  @NonNull
  public final View roundBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final BookImageView titleImg;

  @NonNull
  public final TextView titleName;

  @NonNull
  public final AppCompatRatingBar titleRatingBar;

  @NonNull
  public final TextView titleRatingScore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * topViewBg and roundBottom are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View topViewBg;

  @NonNull
  public final TextView tvBookTag;

  @NonNull
  public final TextView tvUnSignTip;

  /**
   * Parameters are ordered by field name, not by layout position. The subclass must therefore cast
   * each mapped slot to the matching type in exactly this order; a mismatched type fails with
   * ClassCastException at construction.
   */
  public ItemDetailTopViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, ImageView back, ViewPager bannerImage, BookImageView bookImage,
      ImageView bookImageShadow, TextView bookLan, RelativeLayout bookLanParent,
      TextView bookMoreInfo, LinearLayout bookMoreInfoParent, TextView bookName,
      LinearLayout booklanLl, CollapsingToolbarLayout collapsingToolbarLayout,
      ConstraintLayout contentLayout, CountDownTimeView2 countDownTime, ImageView imageViewReport,
      ImageView imageViewShare, LinearLayout layoutGrade, LinearLayout limiteLayout,
      View roundBottom, ShimmerFrameLayout shimmerViewContainer, BookImageView titleImg,
      TextView titleName, AppCompatRatingBar titleRatingBar, TextView titleRatingScore,
      Toolbar toolbar, View topViewBg, TextView tvBookTag, TextView tvUnSignTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.back = back;
    this.bannerImage = bannerImage;
    this.bookImage = bookImage;
    this.bookImageShadow = bookImageShadow;
    this.bookLan = bookLan;
    this.bookLanParent = bookLanParent;
    this.bookMoreInfo = bookMoreInfo;
    this.bookMoreInfoParent = bookMoreInfoParent;
    this.bookName = bookName;
    this.booklanLl = booklanLl;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.contentLayout = contentLayout;
    this.countDownTime = countDownTime;
    this.imageViewReport = imageViewReport;
    this.imageViewShare = imageViewShare;
    this.layoutGrade = layoutGrade;
    this.limiteLayout = limiteLayout;
    this.roundBottom = roundBottom;
    this.shimmerViewContainer = shimmerViewContainer;
    this.titleImg = titleImg;
    this.titleName = titleName;
    this.titleRatingBar = titleRatingBar;
    this.titleRatingScore = titleRatingScore;
    this.toolbar = toolbar;
    this.topViewBg = topViewBg;
    this.tvBookTag = tvBookTag;
    this.tvUnSignTip = tvUnSignTip;
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns a detached root with no parent layout params; callers
    // that need those use the ViewGroup overloads.
    return ViewDataBinding.<ItemDetailTopViewBinding>inflateInternal(inflater, R.layout.item_detail_top_view, null, false, component);
  }

  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and attachToRoot decides whether the view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailTopViewBinding>inflateInternal(inflater, R.layout.item_detail_top_view, root, attachToRoot, component);
  }

  public static ItemDetailTopViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailTopViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an item_detail_top_view layout, since the
    // library picks the concrete binding by that id.
    return (ItemDetailTopViewBinding)bind(component, view, R.layout.item_detail_top_view);
  }
}
