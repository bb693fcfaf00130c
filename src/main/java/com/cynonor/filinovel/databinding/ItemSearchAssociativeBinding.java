/*
 * Gives typed access to four views of the item_search_associative layout: a BookImageView, a
 * TipFlowLayout and two TextViews. inflate builds the layout and returns its binding and bind
 * wraps a tree already inflated; every overload reaches the base class with that layout id and
 * falls back to DataBindingUtil's default component. The subclass finds the views and passes them
 * to the constructor, which stores them in final fields.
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
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ItemSearchAssociativeBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView image;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewNum;

  /**
   * The subclass fills these by position from its bindings array, image from slot 0 and title from
   * slot 1, so the order here and its casts must agree.
   */
  public ItemSearchAssociativeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView image, TipFlowLayout tipFlowLayout, TextView title, TextView viewNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tipFlowLayout = tipFlowLayout;
    this.title = title;
    this.viewNum = viewNum;
  }

  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchAssociativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSearchAssociativeBinding>inflateInternal(inflater, R.layout.item_search_associative, null, false, component);
  }

  public static ItemSearchAssociativeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchAssociativeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_search_associative layout.
    return (ItemSearchAssociativeBinding)bind(component, view, R.layout.item_search_associative);
  }
}
