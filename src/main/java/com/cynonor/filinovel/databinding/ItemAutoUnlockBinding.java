/*
 * Declares typed handles to the four views of the auto-unlock item layout: two text views, a
 * BookImageView and a Switch. It also provides the static calls that inflate or bind that layout.
 * The overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated overloads. Those overloads pass R.layout.item_auto_unlock to the base class's
 * inflateInternal or bind.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemAutoUnlockBinding extends ViewDataBinding {
  @NonNull
  public final TextView author;

  /**
   * Typed as the custom BookImageView, so the view mapped here must be that class or the subclass
   * cast fails.
   */
  @NonNull
  public final BookImageView bookImage;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final Switch switchAutoLock;

  /**
   * Stores the views exactly as given; the subclass's casts decide which inflated view fills each
   * field.
   */
  public ItemAutoUnlockBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, BookImageView bookImage, TextView bookName, Switch switchAutoLock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.bookImage = bookImage;
    this.bookName = bookName;
    this.switchAutoLock = switchAutoLock;
  }

  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here decides which layout is inflated and which binding type is returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemAutoUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_auto_unlock, null, false, component);
  }

  public static ItemAutoUnlockBinding bind(@NonNull View view) {
    // Binds an already inflated item_auto_unlock view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAutoUnlockBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that this layout id yields an ItemAutoUnlockBinding.
    return (ItemAutoUnlockBinding)bind(component, view, R.layout.item_auto_unlock);
  }
}
