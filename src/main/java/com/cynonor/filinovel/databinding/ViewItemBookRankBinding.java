/*
 * Holds typed references to six child views of view_item_book_rank: a book image, a TipFlowLayout
 * and four text views. It offers static factories that either inflate that layout or attach to an
 * existing view inflated from it. Overloads without a component fill in DataBindingUtil's default
 * component and forward to the overload that calls ViewDataBinding.inflateInternal, and bind
 * forwards the same way. The final fields are set once by a subclass constructor and stay fixed
 * afterwards.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ViewItemBookRankBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final TextView imgRankTag;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvFree;

  /**
   * A subclass passes the views positionally, so its argument order must match this list exactly;
   * note that bookName comes before image here. _localFieldCount is the number of observable
   * fields the superclass watches.
   */
  public ViewItemBookRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView image, TextView imgRankTag, TipFlowLayout tipFlowLayout,
      TextView tvDiscount, TextView tvFree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.imgRankTag = imgRankTag;
    this.tipFlowLayout = tipFlowLayout;
    this.tvDiscount = tvDiscount;
    this.tvFree = tvFree;
  }

  /**
   * Supplies DataBindingUtil's default component so the caller needs none.
   */
  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root, while false uses root only for layout parameters;
    // the binding comes back cast to this type.
    return ViewDataBinding.<ViewItemBookRankBinding>inflateInternal(inflater, R.layout.view_item_book_rank, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false give a detached tree with no parent layout parameters, which the caller
    // must attach.
    return ViewDataBinding.<ViewItemBookRankBinding>inflateInternal(inflater, R.layout.view_item_book_rank, null, false, component);
  }

  public static ViewItemBookRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookRankBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view inflated from view_item_book_rank, because the superclass chooses the
    // binding class by that layout id.
    return (ViewItemBookRankBinding)bind(component, view, R.layout.view_item_book_rank);
  }
}
