/*
 * Exposes eight views of the book detail info layout as public final fields: one ImageView, five
 * TextViews and two plain Views. The constructor records them after passing the component, root
 * and observable-field count to ViewDataBinding. Each inflate overload ends in inflateInternal
 * with R.layout.view_book_detail_fragment_info_layout. It uses DataBindingUtil's default component
 * when none is given and no parent in the two shortest forms. bind maps an already inflated view
 * through ViewDataBinding.bind with the same layout id and casts the result.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewBookDetailFragmentInfoLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final TextView tvBookStatus;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final View tvLine;

  @NonNull
  public final View tvLine2;

  /**
   * tvLine and tvLine2 are typed as View, not TextView, so only View methods are available on
   * them.
   */
  public ViewBookDetailFragmentInfoLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgTag, TextView tvAge, TextView tvAuthorName,
      TextView tvBookName, TextView tvBookStatus, TextView tvLanguage, View tvLine, View tvLine2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTag = imgTag;
    this.tvAge = tvAge;
    this.tvAuthorName = tvAuthorName;
    this.tvBookName = tvBookName;
    this.tvBookStatus = tvBookStatus;
    this.tvLanguage = tvLanguage;
    this.tvLine = tvLine;
    this.tvLine2 = tvLine2;
  }

  @NonNull
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot only has effect when root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewBookDetailFragmentInfoLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_fragment_info_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewBookDetailFragmentInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached.
    return ViewDataBinding.<ViewBookDetailFragmentInfoLayoutBinding>inflateInternal(inflater, R.layout.view_book_detail_fragment_info_layout, null, false, component);
  }

  public static ViewBookDetailFragmentInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailFragmentInfoLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // A result of another binding class makes this cast throw ClassCastException.
    return (ViewBookDetailFragmentInfoLayoutBinding)bind(component, view, R.layout.view_book_detail_fragment_info_layout);
  }
}
