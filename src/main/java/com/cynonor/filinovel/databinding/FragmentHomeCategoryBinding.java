/*
 * Exposes the home-category layout, R.layout.fragment_home_category, as ten public final view
 * fields. These cover the tab strip, the search and filter icons, a sign frame and its text, a
 * divider, the view pager, the status view and two frames. One of those frames, rootLayout, is the
 * layout's root. Inflate and bind overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). The rest call ViewDataBinding.inflateInternal or the base
 * bind, which produce the concrete subclass. The HomeCategoryViewModel is held in
 * mCategoryViewModel behind an abstract setter and a plain getter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.HomeCategoryViewModel;

public abstract class FragmentHomeCategoryBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final GnTabLayout genresLayout;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final FrameLayout layoutSign;

  /**
   * The subclass fills this from bindings[0], so it is the same FrameLayout as the binding's root
   * view.
   */
  @NonNull
  public final FrameLayout rootLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Null until setCategoryViewModel runs on the subclass; getCategoryViewModel may therefore
   * return null.
   */
  @Bindable
  protected HomeCategoryViewModel mCategoryViewModel;

  /**
   * Each argument becomes one final field, assigned once; the subclass decides which mapped view
   * goes to which parameter.
   */
  public FragmentHomeCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, GnTabLayout genresLayout, ImageView ivFilter, ImageView ivSearch,
      FrameLayout layoutSign, FrameLayout rootLayout, TextView signTag, StatusView statusView,
      View viewLine, ViewPager viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.genresLayout = genresLayout;
    this.ivFilter = ivFilter;
    this.ivSearch = ivSearch;
    this.layoutSign = layoutSign;
    this.rootLayout = rootLayout;
    this.signTag = signTag;
    this.statusView = statusView;
    this.viewLine = viewLine;
    this.viewpager = viewpager;
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root is not attached and parent layout params are not
    // applied.
    return ViewDataBinding.<FragmentHomeCategoryBinding>inflateInternal(inflater, R.layout.fragment_home_category, null, false, component);
  }

  public static FragmentHomeCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCategoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind looks the layout up by R.layout.fragment_home_category, so the view passed in
    // should be that layout's root.
    return (FragmentHomeCategoryBinding)bind(component, view, R.layout.fragment_home_category);
  }

  public abstract void setCategoryViewModel(@Nullable HomeCategoryViewModel categoryViewModel);

  @Nullable
  public HomeCategoryViewModel getCategoryViewModel() {
    return mCategoryViewModel;
  }
}
