/*
 * Exposes the search-result header layout's single title TextView. Every static factory ends in
 * one of two library calls with the item_search_result_head layout id. The inflate overloads reach
 * ViewDataBinding.inflateInternal, and the bind overloads cast the result of ViewDataBinding.bind.
 * Overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class ItemSearchResultHeadBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  public ItemSearchResultHeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the deprecated two-argument overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSearchResultHeadBinding>inflateInternal(inflater, R.layout.item_search_result_head, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater ignores the root element's layout_ attributes, and the
    // view comes back detached, so the caller must add it to a container.
    return ViewDataBinding.<ItemSearchResultHeadBinding>inflateInternal(inflater, R.layout.item_search_result_head, null, false, component);
  }

  public static ItemSearchResultHeadBinding bind(@NonNull View view) {
    // The view passed in must have been inflated from item_search_result_head.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultHeadBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's generic binding to this type for the fixed header layout id.
    return (ItemSearchResultHeadBinding)bind(component, view, R.layout.item_search_result_head);
  }
}
