/*
 * Gives typed access to four views of the tags layout, an image, two linear layouts and a relative
 * layout. It also offers static factories that inflate the layout or bind an existing view. All
 * inflate paths meet in inflateInternal with the tags layout id, and overloads without a component
 * use DataBindingUtil's default component.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewWriterTagsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBookTips;

  @NonNull
  public final LinearLayout llBookTitle;

  @NonNull
  public final LinearLayout mFlowLayout;

  @NonNull
  public final RelativeLayout rlLayout;

  public ViewWriterTagsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgBookTips, LinearLayout llBookTitle, LinearLayout mFlowLayout,
      RelativeLayout rlLayout) {
    // The four views arrive in declaration order from the subclass, which casts them from its
    // mapped array.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBookTips = imgBookTips;
    this.llBookTitle = llBookTitle;
    this.mFlowLayout = mFlowLayout;
    this.rlLayout = rlLayout;
  }

  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; false only borrows root for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterTagsLayoutBinding>inflateInternal(inflater, R.layout.view_writer_tags_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterTagsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload called with a null parent and attachToRoot false.
    return ViewDataBinding.<ViewWriterTagsLayoutBinding>inflateInternal(inflater, R.layout.view_writer_tags_layout, null, false, component);
  }

  public static ViewWriterTagsLayoutBinding bind(@NonNull View view) {
    // Binds a view already inflated from the tags layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterTagsLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWriterTagsLayoutBinding)bind(component, view, R.layout.view_writer_tags_layout);
  }
}
