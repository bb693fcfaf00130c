/*
 * Wraps the synopsis layout and exposes its single text view as tvSynopsis. A caller gets an
 * instance in one of two ways: it inflates the layout with an inflate overload, or it attaches to
 * a root that is already inflated with bind. Each overload without a component forwards to its
 * component-taking twin, passing DataBindingUtil's default component.
 * ViewCreateBookLastSynopsisLayoutBindingImpl finds the view and passes it to the constructor.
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

public abstract class ViewCreateBookLastSynopsisLayoutBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the whole life
   * of the binding.
   */
  @NonNull
  public final TextView tvSynopsis;

  /**
   * The base constructor keeps the component, the root and the count of observed fields, and the
   * subclass supplies the text view it found.
   */
  public ViewCreateBookLastSynopsisLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvSynopsis) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSynopsis = tvSynopsis;
  }

  @NonNull
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the synopsis layout into root and adds it there only when
    // attachToRoot is true. It returns the binding made for the new root.
    return ViewDataBinding.<ViewCreateBookLastSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent and no layout params from one,
    // so the caller must add it to a container itself.
    return ViewDataBinding.<ViewCreateBookLastSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_create_book_last_synopsis_layout, null, false, component);
  }

  public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewCreateBookLastSynopsisLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from the synopsis layout and casts it to
    // this type.
    return (ViewCreateBookLastSynopsisLayoutBinding)bind(component, view, R.layout.view_create_book_last_synopsis_layout);
  }
}
