/*
 * Gives typed access to the views of the view_item_book_small_cover layout through the Data
 * Binding library. A caller gets an instance in one of two ways: inflate a fresh copy of the
 * layout with an inflate overload, or wrap a view that is already inflated with bind. Both paths
 * build the concrete binding for that layout id. Each view field is final and set once in the
 * constructor, so the references never change for the life of the binding.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.SuperButton;

public abstract class ViewItemBookSmallCoverBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout bookCoverLayout;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView bookTag;

  @NonNull
  public final BookImageView bookViewCover;

  @NonNull
  public final LinearLayout layoutVisitor;

  @NonNull
  public final SuperButton selectBg;

  @NonNull
  public final TextView tvVisitors;

  /**
   * Receives views the subclass has already located. The int is the number of observable local
   * fields; the subclass shown passes 0.
   */
  public ViewItemBookSmallCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout bookCoverLayout, TextView bookName, TextView bookTag, BookImageView bookViewCover,
      LinearLayout layoutVisitor, SuperButton selectBg, TextView tvVisitors) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCoverLayout = bookCoverLayout;
    this.bookName = bookName;
    this.bookTag = bookTag;
    this.bookViewCover = bookViewCover;
    this.layoutVisitor = layoutVisitor;
    this.selectBg = selectBg;
    this.tvVisitors = tvVisitors;
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's process-wide default component, so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<ViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_item_book_small_cover, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBookSmallCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the item view is neither attached nor given parent layout
    // parameters until the caller adds it somewhere.
    return ViewDataBinding.<ViewItemBookSmallCoverBinding>inflateInternal(inflater, R.layout.view_item_book_small_cover, null, false, component);
  }

  public static ViewItemBookSmallCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemBookSmallCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Hands the layout id to ViewDataBinding.bind so it builds the binding for this layout around
    // an existing view, then casts the result to this type.
    return (ViewItemBookSmallCoverBinding)bind(component, view, R.layout.view_item_book_small_cover);
  }
}
