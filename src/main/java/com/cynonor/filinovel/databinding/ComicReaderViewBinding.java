/*
 * Exposes the comic reader layout's guide view, RecyclerView and SmartRefreshLayout as final
 * fields, and offers static entry points that produce a binding for that layout. Every inflate
 * overload ends in inflateInternal with R.layout.comic_reader_view, and both bind overloads cast
 * the result of the library bind call. Overloads without a component argument pass
 * DataBindingUtil's default component. The fields are set once, in the constructor, by a concrete
 * subclass that has already found the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.view.ComicGuideView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ComicReaderViewBinding extends ViewDataBinding {
  @NonNull
  public final ComicGuideView mComicGuide;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * _localFieldCount tells the base class how many observed fields to track, and the subclass
   * passes 0. The views are stored in the given parameter order, so callers must keep that order.
   */
  public ComicReaderViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicGuideView mComicGuide, RecyclerView recycleView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComicGuide = mComicGuide;
    this.recycleView = recycleView;
    this.refreshLayout = refreshLayout;
  }

  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shortcut that supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. With false, root only supplies
    // layout parameters, and it may be null.
    return ViewDataBinding.<ComicReaderViewBinding>inflateInternal(inflater, R.layout.comic_reader_view, root, attachToRoot, component);
  }

  @NonNull
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComicReaderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached and without parent layout parameters,
    // and the caller must add it.
    return ViewDataBinding.<ComicReaderViewBinding>inflateInternal(inflater, R.layout.comic_reader_view, null, false, component);
  }

  public static ComicReaderViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ComicReaderViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated comic_reader_view layout.
    return (ComicReaderViewBinding)bind(component, view, R.layout.comic_reader_view);
  }
}
