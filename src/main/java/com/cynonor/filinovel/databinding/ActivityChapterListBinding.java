/*
 * Holds typed references to the eight views of the activity_chapter_list layout, among them an app
 * bar, a tab strip, a ViewPager and a status view, plus a slot for a ChapterListViewModel. Static
 * factories either inflate that layout through ViewDataBinding.inflateInternal or attach to an
 * existing root through ViewDataBinding.bind, always with R.layout.activity_chapter_list. The view
 * lookup and the model setter belong to the concrete subclass, which calls this constructor with
 * the views already found.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.ChapterListViewModel;

public abstract class ActivityChapterListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ImageView createChapter;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final GnTabLayout tabLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  @Bindable
  protected ChapterListViewModel mChapterListViewModel;

  /**
   * Each view parameter is stored once in a public final field, so callers reach views directly
   * and the references never change for the life of the binding.
   */
  public ActivityChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, FrameLayout contentLayout, ImageView createChapter,
      StatusView statusView, GnTabLayout tabLayout, TitleCommonView titleCommonView, View viewLine,
      ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.contentLayout = contentLayout;
    this.createChapter = createChapter;
    this.statusView = statusView;
    this.tabLayout = tabLayout;
    this.titleCommonView = titleCommonView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  /**
   * The concrete subclass decides what storing the model does; the getter below reads back only
   * what this setter put in mChapterListViewModel.
   */
  public abstract void setChapterListViewModel(@Nullable ChapterListViewModel chapterListViewModel);

  @Nullable
  public ChapterListViewModel getChapterListViewModel() {
    return mChapterListViewModel;
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and forwards to the four-argument overload,
    // which passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must place the root view itself, for example
    // through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the returned binding's root is detached.
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChapterListBinding>inflateInternal(inflater, R.layout.activity_chapter_list, root, attachToRoot, component);
  }

  public static ActivityChapterListBinding bind(@NonNull View view) {
    // Reuses the default component; the view should be the root of activity_chapter_list, since
    // the lookup below is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChapterListBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns ViewDataBinding, hence the cast to this type.
    return (ActivityChapterListBinding)bind(component, view, R.layout.activity_chapter_list);
  }
}
