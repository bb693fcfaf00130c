/*
 * Binds the genres layout, R.layout.fragment_genres_layout, to five public final view fields: the
 * title, the filter frame and its icon, a tag label and the content frame. Factory overloads
 * without a component delegate with DataBindingUtil.getDefaultComponent(). The deprecated
 * overloads call ViewDataBinding.inflateInternal or the base bind, which supply the concrete
 * subclass. The GenresModel reference is kept in mMGenresModel, written through the abstract
 * setMGenresModel and read by getMGenresModel.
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

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.GenresModel;

public abstract class FragmentGenresLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final FrameLayout flFilter;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final TextView tvTitle;

  /**
   * The accessors are named setMGenresModel and getMGenresModel because this variable is named
   * mGenresModel; it stays null until set.
   */
  @Bindable
  protected GenresModel mMGenresModel;

  /**
   * The five views arrive already resolved by the subclass and are assigned once, so the fields
   * can be final.
   */
  public FragmentGenresLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, FrameLayout flFilter, ImageView ivFilter, TextView signTag,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.flFilter = flFilter;
    this.ivFilter = ivFilter;
    this.signTag = signTag;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentGenresLayoutBinding>inflateInternal(inflater, R.layout.fragment_genres_layout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated detached from any parent and returned to the caller to attach.
    return ViewDataBinding.<FragmentGenresLayoutBinding>inflateInternal(inflater, R.layout.fragment_genres_layout, null, false, component);
  }

  public static FragmentGenresLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGenresLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from R.layout.fragment_genres_layout, because the base bind resolves the
    // binding by that layout id.
    return (FragmentGenresLayoutBinding)bind(component, view, R.layout.fragment_genres_layout);
  }

  public abstract void setMGenresModel(@Nullable GenresModel mGenresModel);

  @Nullable
  public GenresModel getMGenresModel() {
    return mMGenresModel;
  }
}
