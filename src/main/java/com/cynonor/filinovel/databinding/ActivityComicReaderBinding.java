/*
 * Typed view holder for the comic reader layout: it exposes the reader view and the panel as
 * fields and keeps one bindable view model. Every static inflate overload ends in inflateInternal
 * with this layout id, and the bind overloads wrap a view that is already inflated. Overloads
 * given no component use the default one. The concrete subclass supplies the found views and
 * implements the model setter.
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
import com.cynonor.filinovel.ui.reader.comic.view.ComicReaderNewPanel;
import com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView;
import com.cynonor.filinovel.ui.reader.comic.viewmodels.ComicReaderViewModel;

public abstract class ActivityComicReaderBinding extends ViewDataBinding {
  @NonNull
  public final ComicReaderView mComicReaderView;

  @NonNull
  public final ComicReaderNewPanel readerNewPanel;

  @Bindable
  protected ComicReaderViewModel mComicReaderViewModel;

  /**
   * The subclass finds the views and passes them in; _localFieldCount is the number of observable
   * fields the binding watches.
   */
  public ActivityComicReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComicReaderView mComicReaderView, ComicReaderNewPanel readerNewPanel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mComicReaderView = mComicReaderView;
    this.readerNewPanel = readerNewPanel;
  }

  /**
   * The subclass implements this by storing the value into mComicReaderViewModel, which the getter
   * below reads.
   */
  public abstract void setComicReaderViewModel(@Nullable ComicReaderViewModel comicReaderViewModel);

  @Nullable
  public ComicReaderViewModel getComicReaderViewModel() {
    // Null until a model has been set.
    return mComicReaderViewModel;
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderBinding>inflateInternal(inflater, R.layout.activity_comic_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, for callers that add the root view
    // themselves.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderBinding>inflateInternal(inflater, R.layout.activity_comic_reader, null, false, component);
  }

  public static ActivityComicReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicReaderBinding)bind(component, view, R.layout.activity_comic_reader);
  }
}
