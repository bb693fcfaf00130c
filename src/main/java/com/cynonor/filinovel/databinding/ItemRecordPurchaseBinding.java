/*
 * Gives typed access to three views of the item_record_purchase layout: a BookImageView and two
 * TextViews. inflate builds the layout and returns its binding, bind wraps a tree inflated
 * already, and every overload reaches the base class with that layout id, using DataBindingUtil's
 * default component when none is given. The subclass resolves the views and passes them to the
 * constructor in a fixed order.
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
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemRecordPurchaseBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView time;

  /**
   * Parameter order matches the casts in the subclass, which take slots 1, 2 and 3 of its bindings
   * array in turn.
   */
  public ItemRecordPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bookCover, TextView bookName, TextView time) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.time = time;
  }

  @NonNull
  public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root, possibly null, only lends layout parameters.
    return ViewDataBinding.<ItemRecordPurchaseBinding>inflateInternal(inflater, R.layout.item_record_purchase, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordPurchaseBinding>inflateInternal(inflater, R.layout.item_record_purchase, null, false, component);
  }

  public static ItemRecordPurchaseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordPurchaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_record_purchase layout.
    return (ItemRecordPurchaseBinding)bind(component, view, R.layout.item_record_purchase);
  }
}
