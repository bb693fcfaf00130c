/*
 * Holds the four views of the book detail chapter layout, three TextViews and an ImageView, as
 * public final fields. The constructor stores them after handing the component, root and
 * observable-field count to ViewDataBinding. Static inflate overloads fill in DataBindingUtil's
 * default component when none is given and end in inflateInternal with
 * R.layout.view_book_detail_chapter_layout. The bind overloads resolve an already inflated view
 * through ViewDataBinding.bind with that same layout id.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewBookDetailChapterLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookUpdateTime;

  @NonNull
  public final TextView chaptersNum;

  @NonNull
  public final TextView chaptersNumStr;

  @NonNull
  public final ImageView rightArrow;

  /**
   * Each parameter is stored unchanged; the order must stay in step with the casts the subclass
   * passes in.
   */
  public ViewBookDetailChapterLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookUpdateTime, TextView chaptersNum, TextView chaptersNumStr,
      ImageView rightArrow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookUpdateTime = bookUpdateTime;
    this.chaptersNum = chaptersNum;
    this.chaptersNumStr = chaptersNumStr;
    this.rightArrow = rightArrow;
  }

  @NonNull
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component through; with a null root, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailChapterLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_chapter_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailChapterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach the returned
    // root itself.
    return ViewDataBinding.<ViewBookDetailChapterLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_chapter_layout, null, false, component);
  }

  public static ViewBookDetailChapterLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailChapterLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast fails with ClassCastException when ViewDataBinding.bind yields a binding of another
    // class for this layout id.
    return (ViewBookDetailChapterLayoutBinding)bind(component, view, R.layout.view_book_detail_chapter_layout);
  }
}
