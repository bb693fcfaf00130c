/*
 * Holds typed references to three views of the fragment_book_mark_item_content layout, a TextView,
 * a LinearLayout and a RelativeLayout. It also offers static factories that inflate that layout or
 * attach to a view already inflated from it. Each overload without a component argument fills in
 * DataBindingUtil's default component and forwards to the overload that takes one. That overload
 * passes the layout id to ViewDataBinding, which builds the concrete binding whose constructor
 * fills these final fields.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class FragmentBookMarkItemContentBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout reDelete;

  /**
   * The views arrive already resolved by the concrete subclass, and _localFieldCount tells the
   * base class how many observed fields it must track.
   */
  public FragmentBookMarkItemContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, LinearLayout contentLayout, RelativeLayout reDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.contentLayout = contentLayout;
    this.reDelete = reDelete;
  }

  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflater can size the new view with root's
    // layout parameters but does not add it to root.
    return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookMarkItemContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root gets no container layout parameters and is returned
    // unattached.
    return ViewDataBinding.<FragmentBookMarkItemContentBinding>inflateInternal(inflater, R.layout.fragment_book_mark_item_content, null, false, component);
  }

  public static FragmentBookMarkItemContentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookMarkItemContentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this layout id from the existing view tree, and its
    // result is cast to this type.
    return (FragmentBookMarkItemContentBinding)bind(component, view, R.layout.fragment_book_mark_item_content);
  }
}
