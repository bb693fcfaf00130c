/*
 * Wraps the chapter-list layout in a typed object. The static inflate and bind factories turn
 * R.layout.fragment_chapter_list into a binding whose two public final fields point at the
 * pull-to-load-more list and the status view. Each factory that takes no component passes
 * DataBindingUtil.getDefaultComponent() on, so every path ends in ViewDataBinding.inflateInternal
 * or the base bind. Those base calls choose the concrete subclass for this layout. The view model
 * sits in a protected field: subclasses write it through the abstract setter, and the getter reads
 * it back.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.ChapterListViewModel;

public abstract class FragmentChapterListBinding extends ViewDataBinding {
  @NonNull
  public final PullLoadMoreRecyclerView recyclerView;

  @NonNull
  public final StatusView statusView;

  /**
   * Written only by the subclass setter and null until that runs, so getChapterListViewModel can
   * return null.
   */
  @Bindable
  protected ChapterListViewModel mChapterListViewModel;

  /**
   * Receives child views the subclass has already found, so both fields are set once here and
   * never reassigned; _localFieldCount goes unchanged to the base class.
   */
  public FragmentChapterListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PullLoadMoreRecyclerView recyclerView, StatusView statusView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.statusView = statusView;
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChapterListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is inflated unattached, so no parent layout params are applied
    // to it.
    return ViewDataBinding.<FragmentChapterListBinding>inflateInternal(inflater, R.layout.fragment_chapter_list, null, false, component);
  }

  public static FragmentChapterListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChapterListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is keyed by R.layout.fragment_chapter_list, so the view passed in should be
    // the root of that layout.
    return (FragmentChapterListBinding)bind(component, view, R.layout.fragment_chapter_list);
  }

  public abstract void setChapterListViewModel(@Nullable ChapterListViewModel chapterListViewModel);

  @Nullable
  public ChapterListViewModel getChapterListViewModel() {
    return mChapterListViewModel;
  }
}
