/*
 * Typed entry point for the book list item layout, which holds a cover image, a checkbox, two
 * RelativeLayout areas, a tag image, a SwipeItemLayout, a TipFlowLayout and four text views.
 * Callers reach it through the static inflate overloads, or through bind on an already inflated
 * view. All of these resolve to R.layout.view_list_item_book. The overloads without a component
 * argument add DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * ViewListItemBookBindingImpl finds the views and passes them to the protected-style constructor
 * below, which stores each one in its public final field.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.SwipeItemLayout;
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ViewListItemBookBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final RelativeLayout reBook;

  @NonNull
  public final RelativeLayout reDelete;

  @NonNull
  public final ImageView recommendTag;

  @NonNull
  public final SwipeItemLayout swipeItemLayout;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvAuthorViewed;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvTime;

  /**
   * The eleven view parameters are in the same order as the slot casts in
   * ViewListItemBookBindingImpl. Changing the order here without changing the casts would store
   * views in the wrong fields, or fail the casts.
   */
  public ViewListItemBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, CheckBox checkbox, RelativeLayout reBook,
      RelativeLayout reDelete, ImageView recommendTag, SwipeItemLayout swipeItemLayout,
      TipFlowLayout tipFlowLayout, TextView tvAuthor, TextView tvAuthorViewed, TextView tvBookName,
      TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.checkbox = checkbox;
    this.reBook = reBook;
    this.reDelete = reDelete;
    this.recommendTag = recommendTag;
    this.swipeItemLayout = swipeItemLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.tvAuthor = tvAuthor;
    this.tvAuthorViewed = tvAuthorViewed;
    this.tvBookName = tvBookName;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives the inflated root its layout params; attachToRoot true also adds the item to
    // root. A list adapter would usually pass false and let the list attach it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates view_list_item_book through the data binding machinery, so the
    // returned object is the binding for that layout, not a plain View.
    return ViewDataBinding.<ViewListItemBookBinding>inflateInternal(inflater, R.layout.view_list_item_book, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the root's layout params come from its own tag
    // alone.
    return ViewDataBinding.<ViewListItemBookBinding>inflateInternal(inflater, R.layout.view_list_item_book, null, false, component);
  }

  public static ViewListItemBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an inflated view_list_item_book for the lookup by layout id
    // to yield this binding type.
    return (ViewListItemBookBinding)bind(component, view, R.layout.view_list_item_book);
  }
}
