/*
 * Holds typed handles to the two text views of the add-book item layout, plus the static inflate
 * and bind calls for it. The overloads without a component insert DataBindingUtil's default
 * component and forward to the deprecated overloads, which tie every call to
 * R.layout.item_add_book.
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

public abstract class ItemAddBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView addBook;

  @NonNull
  public final TextView read;

  /**
   * Stores the two views exactly as given; the subclass decides which inflated view becomes
   * addBook and which becomes read.
   */
  public ItemAddBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addBook, TextView read) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBook = addBook;
    this.read = read;
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated and which binding type comes back.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAddBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_add_book, null, false, component);
  }

  public static ItemAddBookBinding bind(@NonNull View view) {
    // Binds an already inflated item_add_book view rather than inflating one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAddBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id yields an ItemAddBookBinding.
    return (ItemAddBookBinding)bind(component, view, R.layout.item_add_book);
  }
}
