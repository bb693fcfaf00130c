/*
 * Exposes twelve views of the book detail rating layout as public final fields for callers to read
 * and change. The constructor stores each view after passing the component, root and
 * observable-field count up to ViewDataBinding. All inflate overloads end in inflateInternal with
 * R.layout.view_book_detail_fragment_rating_layout. They substitute DataBindingUtil's default
 * component when none is passed and use no parent in the short forms. bind looks up an already
 * inflated view through ViewDataBinding.bind with the same id and casts the result to this type.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.RatingBar;

public abstract class ViewBookDetailFragmentRatingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgGotoScore;

  /**
   * This is the app's own RatingBar from com.cynonor.filinovel.view, not the platform widget, so
   * only its own API applies.
   */
  @NonNull
  public final RatingBar ratingBar;

  /**
   * Despite its name, this field is a LinearLayout, not a RatingBar.
   */
  @NonNull
  public final LinearLayout ratingBar2;

  @NonNull
  public final RelativeLayout relViewCount;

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

  @NonNull
  public final TextView words;

  @NonNull
  public final TextView wordsKey;

  /**
   * Parameters are stored in the field of the same name, so a subclass must pass them in exactly
   * this order, twelve views after the field count.
   */
  public ViewBookDetailFragmentRatingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgGotoScore, RatingBar ratingBar,
      LinearLayout ratingBar2, RelativeLayout relViewCount, View scoreLine,
      TextView tvGotoScore, TextView tvScore, TextView tvScoreContent, TextView views,
      TextView viewsKey, TextView words, TextView wordsKey) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgGotoScore = imgGotoScore;
    this.ratingBar = ratingBar;
    this.ratingBar2 = ratingBar2;
    this.relViewCount = relViewCount;
    this.scoreLine = scoreLine;
    this.tvGotoScore = tvGotoScore;
    this.tvScore = tvScore;
    this.tvScoreContent = tvScoreContent;
    this.views = views;
    this.viewsKey = viewsKey;
    this.words = words;
    this.wordsKey = wordsKey;
  }

  @NonNull
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailFragmentRatingLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_fragment_rating_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailFragmentRatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is left for the caller
    // to attach.
    return ViewDataBinding.<ViewBookDetailFragmentRatingLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_fragment_rating_layout, null, false, component);
  }

  public static ViewBookDetailFragmentRatingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailFragmentRatingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast throws ClassCastException if a binding of another class comes back for this view.
    return (ViewBookDetailFragmentRatingLayoutBinding)bind(component, view, R.layout.view_book_detail_fragment_rating_layout);
  }
}
