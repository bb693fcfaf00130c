/*
 * Holds typed references to nine views of the item_wait_unlock_book layout and offers static
 * factories that inflate that layout or wrap a view already inflated from it. Factories without a
 * component argument fetch DataBindingUtil's default component and forward to their deprecated
 * twins, which pass the layout id to ViewDataBinding. A concrete subclass then creates the
 * instance and fills the fields through the protected constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemWaitUnlockBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView chapterName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final LinearLayout layoutUnlockTime;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvAmPm;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvUnlockTime;

  @NonNull
  public final TextView unlockBtn;

  /**
   * Each view is stored as passed, without a null check, so callers must keep this parameter
   * order; swapping two TextView arguments still compiles but points a field at the wrong view.
   */
  protected ItemWaitUnlockBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, TextView chapterName, BookImageView image,
      LinearLayout layoutUnlockTime, ShadowLayout shadowLayout, TextView tvAmPm,
      TextView tvDes, TextView tvUnlockTime, TextView unlockBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.chapterName = chapterName;
    this.image = image;
    this.layoutUnlockTime = layoutUnlockTime;
    this.shadowLayout = shadowLayout;
    this.tvAmPm = tvAmPm;
    this.tvDes = tvDes;
    this.tvUnlockTime = tvUnlockTime;
    this.unlockBtn = unlockBtn;
  }

  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root still lends its layout parameters to the new view;
    // with true, the view is also added to root.
    return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitUnlockBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a view with no parent and no parent layout parameters.
    return ViewDataBinding.<ItemWaitUnlockBookBinding>inflateInternal(inflater, R.layout.item_wait_unlock_book, null, false, component);
  }

  public static ItemWaitUnlockBookBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class to create, and the cast expects view to be the
    // root of item_wait_unlock_book.
    return (ItemWaitUnlockBookBinding)bind(component, view, R.layout.item_wait_unlock_book);
  }
}
