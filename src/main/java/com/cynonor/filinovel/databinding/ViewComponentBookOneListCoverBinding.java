/*
 * Exposes eleven views of the view_component_book_one_list_cover layout: a title row with a
 * countdown and a more text, a horizontal recycler, and a book detail block made of a shadowed
 * cover, a name and a description. Static bind and inflate overloads either wrap an already
 * inflated view or inflate the layout. Overloads without a component argument resolve
 * DataBindingUtil's default component and forward to the overload that takes one, so each path
 * reaches either bind(component, view, layoutId) or inflateInternal with
 * R.layout.view_component_book_one_list_cover.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.CountDownTimeView2;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;

/**
 * Holders of a binding read views straight from these final fields; none of them is reassigned
 * after construction.
 */
public abstract class ViewComponentBookOneListCoverBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookDes;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final CountDownTimeView2 countDownTime;

  @NonNull
  public final RelativeLayout layoutDes;

  @NonNull
  public final LinearLayout layoutDesBook;

  @NonNull
  public final GnHorizontalRecyclerView recyclerView;

  /**
   * Typed as the third-party ShadowLayout, so this class depends on that library being on the
   * classpath.
   */
  @NonNull
  public final ShadowLayout shadowBook;

  @NonNull
  public final LinearLayout titleParent;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameters are in alphabetical field order (bookCover through tvTitle); subclasses must
   * pass their views in that same order or the casts and assignments will mismatch.
   */
  public ViewComponentBookOneListCoverBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView bookCover, TextView bookDes, TextView bookName,
      CountDownTimeView2 countDownTime, RelativeLayout layoutDes, LinearLayout layoutDesBook,
      GnHorizontalRecyclerView recyclerView, ShadowLayout shadowBook, LinearLayout titleParent,
      TextView tvMore, TextView tvTitle) {
    // _localFieldCount is forwarded unchanged to ViewDataBinding, which sizes its per-field
    // tracking from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookDes = bookDes;
    this.bookName = bookName;
    this.countDownTime = countDownTime;
    this.layoutDes = layoutDes;
    this.layoutDesBook = layoutDesBook;
    this.recyclerView = recyclerView;
    this.shadowBook = shadowBook;
    this.titleParent = titleParent;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  public static ViewComponentBookOneListCoverBinding bind(@NonNull View view) {
    // Uses the default component; the view must come from the one-list-cover layout for the cast
    // in the delegated call to hold.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and supplies only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComponentBookOneListCoverBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Marked deprecated; reached by bind(View) with the default component.
    return (ViewComponentBookOneListCoverBinding)bind(component, view, R.layout.view_component_book_one_list_cover);
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the three-argument inflate funnels into this call.
    return (ViewComponentBookOneListCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_one_list_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComponentBookOneListCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot mean the returned root is not attached to any view
    // group.
    return (ViewComponentBookOneListCoverBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_component_book_one_list_cover, null, false, component);
  }
}
