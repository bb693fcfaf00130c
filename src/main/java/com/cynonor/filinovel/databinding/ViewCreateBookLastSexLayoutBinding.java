/*
 * Exposes the two text views of view_create_book_last_sex_layout: tvMainTitle and
 * tvTargetAudience. The inflate overloads build a fresh tree from
 * R.layout.view_create_book_last_sex_layout through inflateInternal. The bind overloads wrap a
 * tree already inflated from it. The shorter overloads only add
 * DataBindingUtil.getDefaultComponent() before delegating, so every creation path uses this single
 * layout id.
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

public abstract class ViewCreateBookLastSexLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvMainTitle;

  @NonNull
  public final TextView tvTargetAudience;

  /**
   * Stores the two views the subclass passes in; the super call attaches the binding to _root.
   */
  public ViewCreateBookLastSexLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvMainTitle, TextView tvTargetAudience) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvMainTitle = tvMainTitle;
    this.tvTargetAudience = tvTargetAudience;
  }

  @NonNull
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only provides layout parameters and does not receive
    // the new tree.
    return ViewDataBinding.<ViewCreateBookLastSexLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give a detached tree whose root gets no parent layout parameters.
    return ViewDataBinding.<ViewCreateBookLastSexLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_sex_layout, null, false, component);
  }

  public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastSexLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of a last-sex layout tree; the cast narrows the general binding
    // found for that id.
    return (ViewCreateBookLastSexLayoutBinding)bind(component, view, R.layout.view_create_book_last_sex_layout);
  }
}
