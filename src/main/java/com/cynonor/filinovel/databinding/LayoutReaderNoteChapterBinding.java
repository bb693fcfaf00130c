/*
 * Gives typed access to the chapter-note layout: a root LinearLayout and an AnimateLikeView inside
 * it, each held as a final field set once by the constructor. The static bind and inflate
 * overloads pass this layout's resource id to the base class. The overloads without a component
 * supply DataBindingUtil's default component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteChapterBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AnimateLikeView likeLayout;

  /**
   * _localFieldCount is the number of observables the subclass watches; the Impl passes 0.
   */
  public LayoutReaderNoteChapterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layout, AnimateLikeView likeLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.likeLayout = likeLayout;
  }

  public static LayoutReaderNoteChapterBinding bind(@NonNull View view) {
    // Use this for a view of this layout that is already inflated, for example one that is already
    // part of a parent hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding the base class builds for view, and the result is cast to
    // this type.
    return (LayoutReaderNoteChapterBinding)bind(component, view, R.layout.layout_reader_note_chapter);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so both fields are set on return.
    return (LayoutReaderNoteChapterBinding)inflateInternal(inflater, R.layout.layout_reader_note_chapter, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, because the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutReaderNoteChapterBinding)inflateInternal(inflater, R.layout.layout_reader_note_chapter, null, false, component);
  }
}
