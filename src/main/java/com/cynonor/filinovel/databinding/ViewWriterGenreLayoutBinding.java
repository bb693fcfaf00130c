/*
 * Holds final handles to four views of the view_writer_genre_layout resource, an image, two linear
 * layouts and a text view. Static overloads create the binding either by inflating that resource
 * or by binding an already inflated view. Every overload reaches ViewDataBinding.bind or
 * inflateInternal with the layout id fixed, and the short forms pass DataBindingUtil's default
 * component. The subclass supplies the view instances through the constructor.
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

import com.cynonor.filinovel.R;

public abstract class ViewWriterGenreLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout llRightLayout;

  @NonNull
  public final TextView tvRightDesc;

  /**
   * The first three arguments are forwarded to ViewDataBinding. The rest are kept as public final
   * fields.
   */
  public ViewWriterGenreLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookTips, LinearLayout llBookTitle, LinearLayout llRightLayout, TextView tvRightDesc) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.llRightLayout = llRightLayout;
    this.tvRightDesc = tvRightDesc;
  }

  /**
   * Casts the binding found for the view to this type, so the view must come from this layout.
   */
  public static ViewWriterGenreLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root gives the inflated views their layout parameters and, if attachToRoot is true, becomes
   * their parent.
   */
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated variant with an explicit component typed as Object.
   */
  @Deprecated
  public static ViewWriterGenreLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ViewWriterGenreLayoutBinding)bind(component, view, R.layout.view_writer_genre_layout);
  }

  @Deprecated
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewWriterGenreLayoutBinding)inflateInternal(inflater, R.layout.view_writer_genre_layout, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent and without attaching. The caller adds the returned root to a
   * hierarchy.
   */
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewWriterGenreLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ViewWriterGenreLayoutBinding)inflateInternal(inflater, R.layout.view_writer_genre_layout, null, false, component);
  }
}
