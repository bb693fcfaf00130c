/*
 * Holds typed handles to four views of the view_writer_age_layout resource and provides static
 * ways to get a binding for it. A binding can come from inflating the resource or from attaching
 * to a view already inflated from it. Every overload ends in one of two ViewDataBinding calls,
 * bind or inflateInternal, with the layout id fixed. The short forms supply DataBindingUtil's
 * default component. Subclasses pass the views to the constructor, which stores them in final
 * fields.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class ViewWriterAgeLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookAge;

  @NonNull
  public final LinearLayout llBookAge;

  @NonNull
  public final RecyclerView recycleViewAge;

  @NonNull
  public final TextView tvAgeTips;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its storage for observed fields
   * from it.
   */
  public ViewWriterAgeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookAge, LinearLayout llBookAge, RecyclerView recycleViewAge, TextView tvAgeTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookAge = imgBookAge;
    this.llBookAge = llBookAge;
    this.recycleViewAge = recycleViewAge;
    this.tvAgeTips = tvAgeTips;
  }

  /**
   * The view must have been inflated from this layout, because the result is cast to this type.
   */
  public static ViewWriterAgeLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root provides layout parameters for the inflated views and, when attachToRoot is true, also
   * becomes their parent.
   */
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit binding component as Object. The non-deprecated bind routes
   * here with the default component.
   */
  @Deprecated
  public static ViewWriterAgeLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWriterAgeLayoutBinding)bind(component, view, R.layout.view_writer_age_layout);
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWriterAgeLayoutBinding)inflateInternal(inflater, R.layout.view_writer_age_layout, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterAgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWriterAgeLayoutBinding)inflateInternal(inflater, R.layout.view_writer_age_layout, null, false, component);
  }
}
