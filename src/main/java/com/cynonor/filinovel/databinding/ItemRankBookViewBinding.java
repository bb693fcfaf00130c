/*
 * Declares the typed holder for the item_rank_book_view layout, exposing seventeen views, among
 * them image, bookName, author, and the rank, change and recommend widgets. A subclass passes the
 * views through the constructor, which stores each once in a final field. Callers get an instance
 * from the static inflate overloads or wrap an existing tree with bind.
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

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemRankBookViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final LinearLayout changeLayout;

  @NonNull
  public final TextView eyeNum;

  /**
   * A custom view from this app's view package. The layout must declare a BookImageView with id
   * image, or the cast in the subclass fails.
   */
  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgChange;

  @NonNull
  public final LinearLayout layoutRecommendTip;

  @NonNull
  public final FrameLayout promotionTip;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final TextView rankNum;

  @NonNull
  public final ImageView recommendTag;

  /**
   * Comes from the com.lihang library, so that dependency must stay available for this layout to
   * inflate.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvChangeNum;

  @NonNull
  public final TextView tvRecommendTip;

  @NonNull
  public final TextView tvScore;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewHint;

  /**
   * Parameters follow alphabetical field order, and the subclass passes mapped slots in exactly
   * this order. Many parameters share a type, so swapping two TextViews would still compile but
   * bind the wrong views.
   */
  public ItemRankBookViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, LinearLayout authorLayout, TextView bookName, LinearLayout changeLayout,
      TextView eyeNum, BookImageView image, ImageView imgChange, LinearLayout layoutRecommendTip,
      FrameLayout promotionTip, ImageView rankIcon, TextView rankNum, ImageView recommendTag,
      ShadowLayout shadowLayout, TextView tvChangeNum, TextView tvRecommendTip, TextView tvScore,
      View viewHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookName = bookName;
    this.changeLayout = changeLayout;
    this.eyeNum = eyeNum;
    this.image = image;
    this.imgChange = imgChange;
    this.layoutRecommendTip = layoutRecommendTip;
    this.promotionTip = promotionTip;
    this.rankIcon = rankIcon;
    this.rankNum = rankNum;
    this.recommendTag = recommendTag;
    this.shadowLayout = shadowLayout;
    this.tvChangeNum = tvChangeNum;
    this.tvRecommendTip = tvRecommendTip;
    this.tvScore = tvScore;
    this.viewHint = viewHint;
  }

  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflating without a parent returns an unattached tree. Use the three-argument form to get
    // the parent's layout params.
    return ViewDataBinding.<ItemRankBookViewBinding>inflateInternal(inflater, R.layout.item_rank_book_view, null, false, component);
  }

  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemRankBookViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRankBookViewBinding>inflateInternal(inflater, R.layout.item_rank_book_view, root, attachToRoot, component);
  }

  public static ItemRankBookViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankBookViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_rank_book_view instead of inflating a new one.
    return (ItemRankBookViewBinding) ViewDataBinding.bind(component, view, R.layout.item_rank_book_view);
  }
}
