/*
 * Gives typed access to the six views of the reader layout, among them the XoReaderLayout page
 * area, the bookmark image and the ReaderNewPanel, along with a slot for its ReaderViewModel. The
 * static inflate and bind overloads all resolve to R.layout.activity_reader through
 * ViewDataBinding. The concrete subclass created there supplies the views to the constructor in
 * declared order. The model is set through the abstract setter and read back with the getter.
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

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.reader.ReaderNewPanel;
import com.cynonor.filinovel.view.reader.ReaderSignView;
import com.cynonor.filinovel.viewmodels.ReaderViewModel;

import reader.xo.widget.XoReaderLayout;

public abstract class ActivityReaderBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final XoReaderLayout dzReader;

  @NonNull
  public final FrameLayout extendLayout;

  @NonNull
  public final ImageView imageViewBookmark;

  @NonNull
  public final ReaderNewPanel readerNewPanel;

  @NonNull
  public final ReaderSignView signView;

  /**
   * Null until the subclass setter stores a model; getReaderViewModel returns it unchanged.
   */
  @Bindable
  protected ReaderViewModel mReaderViewModel;

  /**
   * Each view parameter is assigned to its final field unchanged, so the fields stay fixed for the
   * binding's lifetime.
   */
  public ActivityReaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, XoReaderLayout dzReader, FrameLayout extendLayout,
      ImageView imageViewBookmark, ReaderNewPanel readerNewPanel, ReaderSignView signView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.dzReader = dzReader;
    this.extendLayout = extendLayout;
    this.imageViewBookmark = imageViewBookmark;
    this.readerNewPanel = readerNewPanel;
    this.signView = signView;
  }

  public abstract void setReaderViewModel(@Nullable ReaderViewModel readerViewModel);

  @Nullable
  public ReaderViewModel getReaderViewModel() {
    return mReaderViewModel;
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing a parent lets the inflater apply the root's layout parameters; with attachToRoot
    // true the root is also added to that parent.
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderBinding>inflateInternal(inflater, R.layout.activity_reader, null, false, component);
  }

  public static ActivityReaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result, so the view must have been inflated from activity_reader.
    return (ActivityReaderBinding)bind(component, view, R.layout.activity_reader);
  }
}
