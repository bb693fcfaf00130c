/*
 * Holds typed references to the fourteen id-bearing views of the activity_comic_detail layout,
 * including a coordinator layout, a nested scroll view, top and panel views, a shadowed bottom bar
 * with addBook, read and downBook text views, and a ComicDetailViewModel slot. Static factories
 * either inflate the layout through ViewDataBinding.inflateInternal or attach to an existing root
 * through ViewDataBinding.bind, both keyed by R.layout.activity_comic_detail. The subclass finds
 * the views and passes them in; here they are only stored.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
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
import com.cynonor.filinovel.ui.reader.comic.view.ComicDetailPanelView;
import com.cynonor.filinovel.ui.reader.comic.view.ComicDetailTopView;
import com.cynonor.filinovel.view.GdCoordinatorLayout;
import com.cynonor.filinovel.viewmodels.ComicDetailViewModel;

public abstract class ActivityComicDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBook;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ComicDetailPanelView detailPanelView;

  @NonNull
  public final TextView downBook;

  @NonNull
  public final LinearLayout imgPlaceBg;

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
  public final ComicDetailTopView topView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final View viewBottom;

  @Bindable
  protected ComicDetailViewModel mComicDetailViewModel;

  /**
   * Each argument fills one public final field in the same order, so callers use the views
   * directly and the references stay fixed; contentLayout receives the layout's root view from the
   * subclass.
   */
  public ActivityComicDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBook, FrameLayout contentLayout, ComicDetailPanelView detailPanelView,
      TextView downBook, LinearLayout imgPlaceBg, GdCoordinatorLayout layoutCoor, TextView read,
      FrameLayout readShadow, ConstraintLayout relativeLayout, NestedScrollView scrollView,
      ShadowLayout shadowBottomLayout, ComicDetailTopView topView, TextView tvTips, View viewBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.contentLayout = contentLayout;
    this.detailPanelView = detailPanelView;
    this.downBook = downBook;
    this.imgPlaceBg = imgPlaceBg;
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
   * Abstract so the concrete binding chooses what storing a model does; getComicDetailViewModel
   * returns whatever that setter last stored.
   */
  public abstract void setComicDetailViewModel(@Nullable ComicDetailViewModel comicDetailViewModel);

  @Nullable
  public ComicDetailViewModel getComicDetailViewModel() {
    return mComicDetailViewModel;
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and forwards root and attachToRoot unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the returned root,
    // contentLayout, to the window or a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means the root's layout params are not resolved against any container.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityComicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root during inflation; root must then
    // be non-null for that to take effect.
    return ViewDataBinding.<ActivityComicDetailBinding>inflateInternal(inflater, R.layout.activity_comic_detail, root, attachToRoot, component);
  }

  public static ActivityComicDetailBinding bind(@NonNull View view) {
    // Reuses the default component; the view should be the root of activity_comic_detail, since
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general ViewDataBinding returned by the inherited bind.
    return (ActivityComicDetailBinding)bind(component, view, R.layout.activity_comic_detail);
  }
}
