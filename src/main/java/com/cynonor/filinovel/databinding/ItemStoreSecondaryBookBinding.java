/*
 * Holds fourteen view references for the store's secondary book item, among them text labels, the
 * cover image, a rating bar with its RelativeLayout parent, an author row, a TipFlowLayout and the
 * rootLayout container. The constructor only stores references that a subclass has resolved. The
 * static factories either inflate item_store_secondary_book through
 * ViewDataBinding.inflateInternal or bind an existing view to that layout and cast the result.
 * Overloads lacking a component argument pass DataBindingUtil's default component.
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

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ItemStoreSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  @NonNull
  public final LinearLayout authorLayout;

  @NonNull
  public final TextView bookMoreInfo;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final AppCompatRatingBar bookRatingbar;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView eyeNum;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final RelativeLayout ratingbarParent;

  @NonNull
  public final TextView ratings;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final TextView score;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * slot in exactly this sequence.
   */
  public ItemStoreSecondaryBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView author, LinearLayout authorLayout, TextView bookMoreInfo,
      TextView bookName, AppCompatRatingBar bookRatingbar, TextView content, TextView eyeNum,
      BookImageView image, RelativeLayout ratingbarParent, TextView ratings,
      RelativeLayout rootLayout, TextView score, TextView signTag, TipFlowLayout tipFlowLayout) {
    // The subclass in this document passes 0 local fields, because nothing in this layout is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.authorLayout = authorLayout;
    this.bookMoreInfo = bookMoreInfo;
    this.bookName = bookName;
    this.bookRatingbar = bookRatingbar;
    this.content = content;
    this.eyeNum = eyeNum;
    this.image = image;
    this.ratingbarParent = ratingbarParent;
    this.ratings = ratings;
    this.rootLayout = rootLayout;
    this.score = score;
    this.signTag = signTag;
    this.tipFlowLayout = tipFlowLayout;
  }

  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the deprecated two-argument overload, so the view is inflated with no parent and not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Preserves the caller's parent and attach flag while supplying the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true, the inflated view is added to root, which must therefore be
    // non-null.
    return ViewDataBinding.<ItemStoreSecondaryBookBinding>inflateInternal(inflater, R.layout.item_store_secondary_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemStoreSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, LayoutInflater drops the root element's layout_ attributes, and the caller
    // must attach the view.
    return ViewDataBinding.<ItemStoreSecondaryBookBinding>inflateInternal(inflater, R.layout.item_store_secondary_book, null, false, component);
  }

  public static ItemStoreSecondaryBookBinding bind(@NonNull View view) {
    // The view is expected to have been inflated from item_store_secondary_book.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemStoreSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library's generic binding, which was resolved for the fixed layout id, to this
    // type.
    return (ItemStoreSecondaryBookBinding)bind(component, view, R.layout.item_store_secondary_book);
  }
}
