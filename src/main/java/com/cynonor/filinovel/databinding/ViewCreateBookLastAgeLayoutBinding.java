/*
 * Exposes the three text views of the view_create_book_last_age_layout layout: tvGenre,
 * tvNovelType and tvTags. The inflate overloads create a new tree from
 * R.layout.view_create_book_last_age_layout through inflateInternal. The bind overloads wrap a
 * tree already built from it. The forms without a component argument add
 * DataBindingUtil.getDefaultComponent() and call their longer forms, so every path ends in
 * inflateInternal or the base class bind with this one layout id.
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

public abstract class ViewCreateBookLastAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvGenre;

  @NonNull
  public final TextView tvNovelType;

  @NonNull
  public final TextView tvTags;

  /**
   * Keeps the three views the subclass passes in; the super call links the binding to _root.
   */
  public ViewCreateBookLastAgeLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvGenre, TextView tvNovelType, TextView tvTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvGenre = tvGenre;
    this.tvNovelType = tvNovelType;
    this.tvTags = tvTags;
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is non-null and attachToRoot is false, root only supplies layout parameters and
    // the new tree is not added to it.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_age_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation: there is no parent, so the root's layout parameters are not resolved
    // against one.
    return ViewDataBinding.<ViewCreateBookLastAgeLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_age_layout, null, false, component);
  }

  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastAgeLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the general binding that the base class returns for
    // view_create_book_last_age_layout. The view should be that layout's root.
    return (ViewCreateBookLastAgeLayoutBinding)bind(component, view, R.layout.view_create_book_last_age_layout);
  }
}
