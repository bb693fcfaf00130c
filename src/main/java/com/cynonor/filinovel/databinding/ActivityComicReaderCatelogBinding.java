/*
 * Typed view holder for the comic reader catalog layout: eight views (two images, a cover image, a
 * tab strip, a title, a pager and two containers) become public final fields. The layout declares
 * no variables, so the class has no setter and no model field. Each static inflate overload ends
 * in inflateInternal with this layout id. Each bind overload casts the binding made for an
 * existing view, and overloads given no component use the default one.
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
import com.google.android.material.tabs.TabLayout;

public abstract class ActivityComicReaderCatelogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final LinearLayout goDetail;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final FrameLayout layoutRoot;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView title;

  @NonNull
  public final GdViewpager viewpager;

  /**
   * Arguments come in the same order as the subclass's binding slots 1 to 8. _localFieldCount is
   * the number of observable fields watched, and the subclass passes 0.
   */
  public ActivityComicReaderCatelogBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bottomView, ImageView close, LinearLayout goDetail,
      BookImageView image, FrameLayout layoutRoot, TabLayout tabLayout, TextView title,
      GdViewpager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomView = bottomView;
    this.close = close;
    this.goDetail = goDetail;
    this.image = image;
    this.layoutRoot = layoutRoot;
    this.tabLayout = tabLayout;
    this.title = title;
    this.viewpager = viewpager;
  }

  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_comic_reader_catelog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityComicReaderCatelogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityComicReaderCatelogBinding>inflateInternal(inflater, R.layout.activity_comic_reader_catelog, null, false, component);
  }

  public static ActivityComicReaderCatelogBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityComicReaderCatelogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityComicReaderCatelogBinding)bind(component, view, R.layout.activity_comic_reader_catelog);
  }
}
