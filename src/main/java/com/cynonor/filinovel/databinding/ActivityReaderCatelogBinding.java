/*
 * Holds typed references to the ten views of the reader catalog layout, such as the book image,
 * title, detail row, close icon and view pager. It declares no view-model variable, so it offers
 * no setter or getter, and callers work with the view fields directly. The inflate and bind
 * overloads all route to R.layout.activity_reader_catelog through ViewDataBinding, and its
 * concrete subclass passes the views into the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.GdViewpager;

public abstract class ActivityReaderCatelogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  /**
   * Root frame of the layout; the concrete binding clears its tag during construction.
   */
  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final LinearLayout relBg;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final GdViewpager viewpager;

  public ActivityReaderCatelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomView, LinearLayout goDetail, BookImageView image,
      ImageView imgArrow, ImageView imgClose, FrameLayout layoutRoot, LinearLayout relBg,
      TextView title, TextView tvDetail, GdViewpager viewpager) {
    // The concrete binding tracks no observable fields and passes zero here.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.goDetail = goDetail;
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.layoutRoot = layoutRoot;
    this.relBg = relBg;
    this.title = title;
    this.tvDetail = tvDetail;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_reader_catelog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root's layout parameters from the XML are not resolved
    // against any container.
    return ViewDataBinding.<ActivityReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_reader_catelog, null, false, component);
  }

  public static ActivityReaderCatelogBinding bind(@NonNull View view) {
    // Binds a view that was already inflated, for example by setContentView, instead of inflating
    // a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderCatelogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityReaderCatelogBinding)bind(component, view, R.layout.activity_reader_catelog);
  }
}
