/*
 * Gives typed access to sixteen views of the item_new_shelf_operation_layout layout. It also
 * supplies static factories that inflate that layout or attach to an existing view of it. The
 * constructor only stores the views it receives, and locating them is left to the subclass that
 * calls it. Each inflate or bind overload ends in a ViewDataBinding call keyed by
 * R.layout.item_new_shelf_operation_layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemNewShelfOperationLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMultipleBookCheck;

  /**
   * One of four BookImageView fields. A subclass must pass the view for ivMultipleBookCover1 here,
   * since a swap with another cover would compile unnoticed.
   */
  @NonNull
  public final BookImageView ivMultipleBookCover1;

  @NonNull
  public final BookImageView ivMultipleBookCover2;

  @NonNull
  public final BookImageView ivOperation;

  @NonNull
  public final BookImageView ivSignBookCover;

  @NonNull
  public final LinearLayout llMultipleBookTag;

  @NonNull
  public final LinearLayout llSignBookTag;

  @NonNull
  public final RelativeLayout rlMultipleOperation;

  @NonNull
  public final RelativeLayout rlSignOperation;

  /**
   * The ShadowLayout class comes from the com.lihang library, and the inflated view must be of
   * that class for the subclass cast to succeed.
   */
  @NonNull
  public final ShadowLayout shadowlayout2;

  /**
   * Declared as AppCompatTextView, unlike the other text fields, so the view in the layout must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatTextView tvMultipleBookCheck;

  @NonNull
  public final TextView tvMultipleBookDaily;

  @NonNull
  public final TextView tvMultipleBookName;

  @NonNull
  public final TextView tvMultipleBookTag;

  @NonNull
  public final TextView tvSignBookHot;

  @NonNull
  public final TextView tvSignBookName;

  /**
   * Parameters follow alphabetical field order, not the order of views in the layout. Several
   * share a type: there are four BookImageView, two LinearLayout, two RelativeLayout and five
   * TextView parameters. A caller that swaps two of the same type still compiles but fills the
   * wrong fields.
   */
  public ItemNewShelfOperationLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flMultipleBookCheck, BookImageView ivMultipleBookCover1,
      BookImageView ivMultipleBookCover2, BookImageView ivOperation, BookImageView ivSignBookCover,
      LinearLayout llMultipleBookTag, LinearLayout llSignBookTag,
      RelativeLayout rlMultipleOperation, RelativeLayout rlSignOperation,
      ShadowLayout shadowlayout2, AppCompatTextView tvMultipleBookCheck,
      TextView tvMultipleBookDaily, TextView tvMultipleBookName, TextView tvMultipleBookTag,
      TextView tvSignBookHot, TextView tvSignBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMultipleBookCheck = flMultipleBookCheck;
    this.ivMultipleBookCover1 = ivMultipleBookCover1;
    this.ivMultipleBookCover2 = ivMultipleBookCover2;
    this.ivOperation = ivOperation;
    this.ivSignBookCover = ivSignBookCover;
    this.llMultipleBookTag = llMultipleBookTag;
    this.llSignBookTag = llSignBookTag;
    this.rlMultipleOperation = rlMultipleOperation;
    this.rlSignOperation = rlSignOperation;
    this.shadowlayout2 = shadowlayout2;
    this.tvMultipleBookCheck = tvMultipleBookCheck;
    this.tvMultipleBookDaily = tvMultipleBookDaily;
    this.tvMultipleBookName = tvMultipleBookName;
    this.tvMultipleBookTag = tvMultipleBookTag;
    this.tvSignBookHot = tvSignBookHot;
    this.tvSignBookName = tvSignBookName;
  }

  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root only lends
    // its layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the concrete binding for this layout id, using the given component, and returns it
    // typed as this class.
    return ViewDataBinding.<ItemNewShelfOperationLayoutBinding>inflateInternal(inflater, R.layout.item_new_shelf_operation_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with the default component, so no parent layout parameters apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemNewShelfOperationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached to any view group.
    return ViewDataBinding.<ItemNewShelfOperationLayoutBinding>inflateInternal(inflater, R.layout.item_new_shelf_operation_layout, null, false, component);
  }

  public static ItemNewShelfOperationLayoutBinding bind(@NonNull View view) {
    // For a view that already holds this layout, with the default component filled in.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemNewShelfOperationLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast depends on the view having been inflated from item_new_shelf_operation_layout.
    return (ItemNewShelfOperationLayoutBinding)bind(component, view, R.layout.item_new_shelf_operation_layout);
  }
}
