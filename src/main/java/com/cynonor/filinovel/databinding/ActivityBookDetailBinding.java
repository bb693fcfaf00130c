/*
 * Holds typed references to the views of the book detail layout, plus the single view model
 * variable that layout declares. The static inflate methods build a new view tree from
 * R.layout.activity_book_detail and return a concrete binding for it. The bind methods wrap a view
 * tree that already exists. Every path takes a binding component, and the shorter overloads fill
 * in the default one. A subclass supplies the model setter, and the getter here only reads the
 * protected field that setter writes.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.cynonor.filinovel.view.GdCoordinatorLayout;
import com.cynonor.filinovel.view.detail.BookDetailTopView;
import com.cynonor.filinovel.view.detail.DetailPanelView;
import com.cynonor.filinovel.viewmodels.DetailViewModel;

public abstract class ActivityBookDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView addBook;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final DetailPanelView detailPanelView;

  @NonNull
  public final ImageView downBook;

  @NonNull
  public final GdCoordinatorLayout layoutCoor;

  @NonNull
  public final TextView read;

  @NonNull
  public final FrameLayout readShadow;

  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ShadowLayout shadowBottomLayout;

  @NonNull
  public final BookDetailTopView topView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBottom;

  /**
   * Written only by the subclass setter, so it stays null until a model is set; getDetailViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DetailViewModel mDetailViewModel;

  /**
   * Receives each view already located in the inflated tree. _localFieldCount tells the base class
   * how many observable fields it must watch. The fields are final, so each view reference is
   * fixed for the life of the binding.
   */
  public ActivityBookDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView addBook, FrameLayout contentLayout, DetailPanelView detailPanelView,
      ImageView downBook, GdCoordinatorLayout layoutCoor, TextView read, FrameLayout readShadow,
      ConstraintLayout relativeLayout, NestedScrollView scrollView, ShadowLayout shadowBottomLayout,
      BookDetailTopView topView, TextView tvTips, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentLayout = contentLayout;
    this.detailPanelView = detailPanelView;
    this.downBook = downBook;
    this.layoutCoor = layoutCoor;
    this.read = read;
    this.readShadow = readShadow;
    this.relativeLayout = relativeLayout;
    this.scrollView = scrollView;
    this.shadowBottomLayout = shadowBottomLayout;
    this.topView = topView;
    this.tvTips = tvTips;
    this.viewBottom = viewBottom;
  }

  /**
   * Null is allowed; whether setting the model also schedules a view update is up to the
   * implementation.
   */
  public abstract void setDetailViewModel(@Nullable DetailViewModel detailViewModel);

  @Nullable
  public DetailViewModel getDetailViewModel() {
    return mDetailViewModel;
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false, the parent only supplies
    // layout params and the new tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout root's params are not resolved against any container and the
    // tree is never attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both shorter inflate overloads end here despite the deprecation; a null component is
    // accepted.
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityBookDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBookDetailBinding>inflateInternal(inflater, R.layout.activity_book_detail, null, false, component);
  }

  /**
   * The view should be the root of an activity_book_detail tree, because the lookup is keyed by
   * that layout id.
   */
  public static ActivityBookDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns the general ViewDataBinding type.
    return (ActivityBookDetailBinding)bind(component, view, R.layout.activity_book_detail);
  }
}
