/*
 * Holds three views of the synopsis layout, a text view, an edit text and an image view, as public
 * final fields and provides static factories. The inflate overloads route through inflateInternal
 * with the synopsis layout id, and bind attaches to a view already inflated from it. The overloads
 * that take no component use DataBindingUtil's default.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ViewWriterSynopsisLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView descCountText;

  @NonNull
  public final EditText editTextSynopsis;

  @NonNull
  public final ImageView imgBookTips;

  public ViewWriterSynopsisLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView descCountText, EditText editTextSynopsis, ImageView imgBookTips) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.descCountText = descCountText;
    this.editTextSynopsis = editTextSynopsis;
    this.imgBookTips = imgBookTips;
  }

  @NonNull
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated four-argument form with the default component, so all paths
    // share one inflation call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, root, attachToRoot, component);
  }

  @NonNull
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWriterSynopsisLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is not attached and the root's own layout params have
    // no parent to resolve against.
    return ViewDataBinding.<ViewWriterSynopsisLayoutBinding>inflateInternal(inflater, R.layout.view_writer_synopsis_layout, null, false, component);
  }

  public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewWriterSynopsisLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The synopsis layout id decides which binding the base bind creates; the cast relies on that.
    return (ViewWriterSynopsisLayoutBinding)bind(component, view, R.layout.view_writer_synopsis_layout);
  }
}
