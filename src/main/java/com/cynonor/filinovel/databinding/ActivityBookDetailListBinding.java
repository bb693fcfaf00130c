/*
 * Holds typed references to the views of the book detail list layout, including a pager, a scroll
 * view, a toolbar and the bottom action row, plus its one view model variable. inflate creates the
 * tree from R.layout.activity_book_detail_list, and bind wraps an existing tree of that layout.
 * Each overload without a component argument forwards to one that takes the default component.
 * Only the subclass writes the model field; the getter here just returns it.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.newshelf.widget.NSHViewPager;
import com.cynonor.filinovel.view.BookDetailsToolBarView;
import com.cynonor.filinovel.view.BookDetailsTopView;
import com.cynonor.filinovel.viewmodels.BookDetailListViewModel;

public abstract class ActivityBookDetailListBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBook;

  @NonNull
  public final NSHViewPager contentVp;

  @NonNull
  public final NestedScrollView detailsScrollView;

  @NonNull
  public final TextView downBook;

  @NonNull
  public final TextView read;

  @NonNull
  public final FrameLayout readShadow;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final BookDetailsToolBarView toolBar;

  @NonNull
  public final BookDetailsTopView topView;

  @NonNull
  public final TextView tvTips;

  /**
   * Null until setBookDetailListViewModel is called on the concrete binding.
   */
  @Bindable
  protected BookDetailListViewModel mBookDetailListViewModel;

  /**
   * All views arrive already found and cast; storing them in final fields means later code reads
   * them directly, with no lookup by id.
   */
  public ActivityBookDetailListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView addBook, NSHViewPager contentVp,
      NestedScrollView detailsScrollView, TextView downBook, TextView read, FrameLayout readShadow,
      ConstraintLayout relativeLayout, ShadowLayout shadowBottomLayout,
      BookDetailsToolBarView toolBar, BookDetailsTopView topView, TextView tvTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentVp = contentVp;
    this.detailsScrollView = detailsScrollView;
    this.downBook = downBook;
    this.read = read;
    this.readShadow = readShadow;
    this.relativeLayout = relativeLayout;
    this.shadowBottomLayout = shadowBottomLayout;
    this.toolBar = toolBar;
    this.topView = topView;
    this.tvTips = tvTips;
  }

  /**
   * Accepts null, which simply clears the stored model.
   */
  public abstract void setBookDetailListViewModel(
      @Nullable BookDetailListViewModel bookDetailListViewModel);

  @Nullable
  public BookDetailListViewModel getBookDetailListViewModel() {
    return mBookDetailListViewModel;
  }

  @NonNull
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the new tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the returned tree is detached and has no container-based
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The deprecated overloads remain the common end point of every inflate path.
    return ViewDataBinding.<ActivityBookDetailListBinding>inflateInternal(inflater, R.layout.activity_book_detail_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attachment.
    return ViewDataBinding.<ActivityBookDetailListBinding>inflateInternal(inflater, R.layout.activity_book_detail_list, null, false, component);
  }

  /**
   * Expects the root view of an already inflated activity_book_detail_list tree.
   */
  public static ActivityBookDetailListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base bind result to this layout's type.
    return (ActivityBookDetailListBinding)bind(component, view, R.layout.activity_book_detail_list);
  }
}
