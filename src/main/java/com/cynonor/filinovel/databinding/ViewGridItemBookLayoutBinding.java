/*
 * Holds typed references to the eight child views of view_grid_item_book_layout, namely a cover
 * image, a checkbox, a tag image and five text views. It offers static factories that either
 * inflate that layout or attach to an already inflated view. The overloads without a component
 * supply DataBindingUtil's default component and forward to the overload that calls
 * ViewDataBinding.inflateInternal. bind follows the same forwarding pattern. The fields are final
 * and are filled once by a subclass constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ViewGridItemBookLayoutBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookProgress;

  @NonNull
  public final TextView tvBookProgressBg;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUpdate;

  /**
   * A subclass passes the views positionally, so swapping two TextView arguments compiles but
   * wires the wrong widgets; _localFieldCount is the number of observable fields the superclass
   * watches.
   */
  public ViewGridItemBookLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, CheckBox checkbox, ImageView ivTag, TextView tvBookName,
      TextView tvBookProgress, TextView tvBookProgressBg, TextView tvTime, TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.checkbox = checkbox;
    this.ivTag = ivTag;
    this.tvBookName = tvBookName;
    this.tvBookProgress = tvBookProgress;
    this.tvBookProgressBg = tvBookProgressBg;
    this.tvTime = tvTime;
    this.tvUpdate = tvUpdate;
  }

  /**
   * Uses DataBindingUtil's default component so callers need not hold one.
   */
  @NonNull
  public static ViewGridItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added under root; with false, root only provides layout
    // parameters, and the returned binding is cast to this type.
    return ViewDataBinding.<ViewGridItemBookLayoutBinding>inflateInternal(inflater, R.layout.view_grid_item_book_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewGridItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewGridItemBookLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates a detached tree with no parent layout parameters, which the caller must attach
    // itself.
    return ViewDataBinding.<ViewGridItemBookLayoutBinding>inflateInternal(inflater, R.layout.view_grid_item_book_layout, null, false, component);
  }

  public static ViewGridItemBookLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewGridItemBookLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from view_grid_item_book_layout, since the superclass selects
    // the binding class by that layout id.
    return (ViewGridItemBookLayoutBinding)bind(component, view, R.layout.view_grid_item_book_layout);
  }
}
