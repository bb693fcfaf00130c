/*
 * Wraps the title layout and exposes two of its text views, tvLanguage and tvTitle. A caller gets
 * an instance in one of two ways: it inflates the layout with an inflate overload, or it attaches
 * to a root that is already inflated with bind. The overloads without a component pass
 * DataBindingUtil's default component to the overload that takes one.
 * ViewCreateBookLastTitleLayoutBindingImpl finds both views and passes them to the constructor in
 * the order language, then title.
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

public abstract class ViewCreateBookLastTitleLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; it is not the root view of the layout.
   */
  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order is language, then title. A subclass must pass the views in that order,
   * because both share the type TextView and the compiler cannot catch a swap.
   */
  public ViewCreateBookLastTitleLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvLanguage, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLanguage = tvLanguage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the title layout under root and adds it there only when attachToRoot is true, then
    // returns the binding for the new root.
    return ViewDataBinding.<ViewCreateBookLastTitleLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_title_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller must add the returned root to a container
    // itself.
    return ViewDataBinding.<ViewCreateBookLastTitleLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_title_layout, null, false, component);
  }

  public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastTitleLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from the title layout and casts it to this
    // type.
    return (ViewCreateBookLastTitleLayoutBinding)bind(component, view, R.layout.view_create_book_last_title_layout);
  }
}
