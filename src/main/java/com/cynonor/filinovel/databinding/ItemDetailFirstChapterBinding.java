/*
 * Holds the views of the item_detail_first_chapter layout as final fields: the chapterName,
 * chapterContent and readMore text views and the chapterContentShadow view. Every inflate overload
 * ends in inflateInternal with that layout id, and every bind overload ends in the base bind with
 * it. Overloads that take no component pass DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

/**
 * BookDetail 章节介绍view
 */
public abstract class ItemDetailFirstChapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterContent;

  @NonNull
  public final View chapterContentShadow;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final TextView readMore;

  /**
   * The views arrive already resolved, in this parameter order. _localFieldCount is how many
   * observable fields the base class tracks; the concrete subclass passes 0.
   */
  public ItemDetailFirstChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterContent, View chapterContentShadow, TextView chapterName, TextView readMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterContent = chapterContent;
    this.chapterContentShadow = chapterContentShadow;
    this.chapterName = chapterName;
    this.readMore = readMore;
  }

  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the root detached and without a parent's
    // layout params.
    return ViewDataBinding.<ItemDetailFirstChapterBinding>inflateInternal(inflater, R.layout.item_detail_first_chapter, null, false, component);
  }

  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDetailFirstChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDetailFirstChapterBinding>inflateInternal(inflater, R.layout.item_detail_first_chapter, root, attachToRoot, component);
  }

  public static ItemDetailFirstChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDetailFirstChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of this layout, because the library picks the
    // concrete binding by the layout id.
    return (ItemDetailFirstChapterBinding)bind(component, view, R.layout.item_detail_first_chapter);
  }
}
