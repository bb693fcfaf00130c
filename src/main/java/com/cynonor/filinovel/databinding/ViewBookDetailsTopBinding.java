/*
 * Holds the three views of the book-details top layout: an ImageView, a RelativeLayout and a
 * CarouselViewPager. Each is assigned once in the constructor. The inflate and bind overloads
 * resolve R.layout.view_book_details_top. Those without a component argument use DataBindingUtil's
 * default component and forward to the deprecated forms, which end in inflateInternal or
 * ViewDataBinding.bind.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.CarouselViewPager;

public abstract class ViewBookDetailsTopBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final CarouselViewPager vpSlide;

  /**
   * _localFieldCount is passed on to ViewDataBinding, and the three views are stored as given.
   */
  public ViewBookDetailsTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout, ImageView imgBg, CarouselViewPager vpSlide) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.imgBg = imgBg;
    this.vpSlide = vpSlide;
  }

  @NonNull
  public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. In that case attachToRoot has no parent to attach to.
    return inflateInternal(inflater, R.layout.view_book_details_top, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewBookDetailsTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot.
    return inflateInternal(inflater, R.layout.view_book_details_top, null, false, component);
  }

  public static ViewBookDetailsTopBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBookDetailsTopBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (ViewBookDetailsTopBinding) bind(component, view, R.layout.view_book_details_top);
  }
}
