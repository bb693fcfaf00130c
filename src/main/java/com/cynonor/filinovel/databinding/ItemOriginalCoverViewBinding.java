/*
 * Gives typed access to the cover image and the selection overlay of the item_original_cover_view
 * layout. It also offers static factories that inflate that layout or attach to an existing view
 * of it. The constructor only stores the two views handed in by a subclass. Every factory ends in
 * a ViewDataBinding call keyed by R.layout.item_original_cover_view, and the overloads without a
 * component use DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemOriginalCoverViewBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView itemCover;

  @NonNull
  public final RelativeLayout itemSelected;

  /**
   * The views arrive already found in the hierarchy, in alphabetical field order: itemCover, then
   * itemSelected.
   */
  public ItemOriginalCoverViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView itemCover, RelativeLayout itemSelected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCover = itemCover;
    this.itemSelected = itemSelected;
  }

  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the new view is added to root; otherwise root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the concrete binding built for this layout id with the given component.
    return ViewDataBinding.<ItemOriginalCoverViewBinding>inflateInternal(inflater, R.layout.item_original_cover_view, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOriginalCoverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, no parent layout parameters are applied.
    return ViewDataBinding.<ItemOriginalCoverViewBinding>inflateInternal(inflater, R.layout.item_original_cover_view, null, false, component);
  }

  public static ItemOriginalCoverViewBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOriginalCoverViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view belonging to item_original_cover_view.
    return (ItemOriginalCoverViewBinding)bind(component, view, R.layout.item_original_cover_view);
  }
}
