/*
 * Holds typed references to five child views of view_item_book_child_rank: a book image, three
 * text views and a LinearLayout. It offers static factories that inflate that layout or attach to
 * an existing view from it. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the overload that calls ViewDataBinding.inflateInternal, and bind
 * forwards the same way. The final fields are set once by a subclass constructor and never change
 * afterwards.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ViewItemBookChildRankBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookRankHot;

  @NonNull
  public final TextView bookRankLevel;

  @NonNull
  public final LinearLayout promotionTip;

  /**
   * A subclass supplies the views positionally in this order, and _localFieldCount tells the
   * superclass how many observable fields to watch.
   */
  public ViewItemBookChildRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookImage, TextView bookName, TextView bookRankHot, TextView bookRankLevel,
      LinearLayout promotionTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.bookRankHot = bookRankHot;
    this.bookRankLevel = bookRankLevel;
    this.promotionTip = promotionTip;
  }

  /**
   * Supplies DataBindingUtil's default component on the caller's behalf.
   */
  @NonNull
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // If attachToRoot is true the tree is added to root; otherwise root only contributes layout
    // parameters, and the binding is returned cast to this type.
    return ViewDataBinding.<ViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.view_item_book_child_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookChildRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false produce a detached tree without parent layout parameters, which the
    // caller must add to a parent.
    return ViewDataBinding.<ViewItemBookChildRankBinding>inflateInternal(inflater, R.layout.view_item_book_child_rank, null, false, component);
  }

  public static ViewItemBookChildRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookChildRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from view_item_book_child_rank, since the
    // superclass chooses the binding class by layout id.
    return (ViewItemBookChildRankBinding)bind(component, view, R.layout.view_item_book_child_rank);
  }
}
