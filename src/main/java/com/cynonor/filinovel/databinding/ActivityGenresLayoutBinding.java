/*
 * Typed binding for the genres screen layout. It holds a title view and a FrameLayout content
 * container, plus a GenresModel variable that is set through an abstract setter and read back by a
 * plain getter. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_genres_layout. The overloads without a component pass DataBindingUtil's
 * default one, and those without a parent inflate the layout detached.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.GenresModel;

public abstract class ActivityGenresLayoutBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TitleCommonView titleCommonView;

  @Bindable
  protected GenresModel mMGenresInfoModel;

  /**
   * The subclass passes the container first and the title view second, each already cast; both
   * fields are final.
   */
  public ActivityGenresLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout contentLayout, TitleCommonView titleCommonView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.titleCommonView = titleCommonView;
  }

  /**
   * A subclass implements this setter. Until it is called, getMGenresInfoModel returns null.
   */
  public abstract void setMGenresInfoModel(@Nullable GenresModel mGenresInfoModel);

  @Nullable
  public GenresModel getMGenresInfoModel() {
    return mMGenresInfoModel;
  }

  @NonNull
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates. With attachToRoot false, root only supplies layout
    // params for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the binding class registered for activity_genres_layout and returns it through the
    // abstract type.
    return ViewDataBinding.<ActivityGenresLayoutBinding>inflateInternal(inflater, R.layout.activity_genres_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenresLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGenresLayoutBinding>inflateInternal(inflater, R.layout.activity_genres_layout, null, false, component);
  }

  public static ActivityGenresLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenresLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from activity_genres_layout. The
    // cast fails for a view from any other layout.
    return (ActivityGenresLayoutBinding)bind(component, view, R.layout.activity_genres_layout);
  }
}
