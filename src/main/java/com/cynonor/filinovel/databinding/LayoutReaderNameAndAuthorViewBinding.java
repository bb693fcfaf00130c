/*
 * Gives typed access to the reader's title block: a LinearLayout holding a book-name and an
 * author-name TextView. The constructor stores each as a final field. The static bind and inflate
 * overloads all call the base class with this layout's resource id, and the overloads without a
 * component use DataBindingUtil's default one.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class LayoutReaderNameAndAuthorViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutAll;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  /**
   * The two TextView parameters come author first, then book, so callers must keep that order.
   */
  public LayoutReaderNameAndAuthorViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout layoutAll, TextView tvAuthorName, TextView tvBookName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutAll = layoutAll;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
  }

  public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view) {
    // Use this for a view of this layout that is already inflated, for example one that is already
    // part of a parent hierarchy.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root only supplies layout params unless attachToRoot is true, in which case the inflated
    // view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNameAndAuthorViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding the base class builds for view, and the result is cast to
    // this type.
    return (LayoutReaderNameAndAuthorViewBinding)bind(component, view, R.layout.layout_reader_name_and_author_view);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds in one step, so every public field is filled on return.
    return (LayoutReaderNameAndAuthorViewBinding)inflateInternal(inflater, R.layout.layout_reader_name_and_author_view, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached from any parent, since the overload below passes a null root and
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNameAndAuthorViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutReaderNameAndAuthorViewBinding)inflateInternal(inflater, R.layout.layout_reader_name_and_author_view, null, false, component);
  }
}
