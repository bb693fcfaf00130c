/*
 * Typed entry point for the newer book list item layout. It exposes a cover image, a checkbox, a
 * tag image, a RelativeLayout and six text views, among them a progress label with a separate
 * background view. The static inflate and bind methods all go to R.layout.view_list_item_book_new.
 * The overloads without a component fill in DataBindingUtil.getDefaultComponent() and call the
 * deprecated overloads, which call the ViewDataBinding helpers. ViewListItemBookNewBindingImpl
 * supplies the views through the constructor.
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

public abstract class ViewListItemBookNewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final RelativeLayout reBook;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookProgress;

  @NonNull
  public final TextView tvBookProgressBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  /**
   * The view parameters follow the slot order in ViewListItemBookNewBindingImpl, where slot 1 is
   * bookViewCover and slot 10 is tvUpdate. The two have to change together.
   */
  public ViewListItemBookNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookViewCover, CheckBox checkbox, ImageView ivTag, RelativeLayout reBook,
      TextView tvAuthor, TextView tvBookName, TextView tvBookProgress, TextView tvBookProgressBg,
      TextView tvTime, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookViewCover = bookViewCover;
    this.checkbox = checkbox;
    this.ivTag = ivTag;
    this.reBook = reBook;
    this.tvAuthor = tvAuthor;
    this.tvBookName = tvBookName;
    this.tvBookProgress = tvBookProgress;
    this.tvBookProgressBg = tvBookProgressBg;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the item is added to root right away; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_list_item_book_new and returns the binding created for it, with all ten fields
    // filled.
    return ViewDataBinding.<ViewListItemBookNewBinding>inflateInternal(inflater, R.layout.view_list_item_book_new, root, attachToRoot, component);
  }

  @NonNull
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewListItemBookNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the item comes back detached and without parent layout params.
    return ViewDataBinding.<ViewListItemBookNewBinding>inflateInternal(inflater, R.layout.view_list_item_book_new, null, false, component);
  }

  public static ViewListItemBookNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewListItemBookNewBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on the root of a view_list_item_book_new layout; for another layout the binding
    // found would not be this type.
    return (ViewListItemBookNewBinding)bind(component, view, R.layout.view_list_item_book_new);
  }
}
