/*
 * Declares the binding type for the activity_author_center layout: twelve public final fields
 * expose its views, including a title bar, a GdViewpager, a BottomBarLayout with two BottomBarItem
 * tabs and a ShelfManagerBottomView, and one bindable variable holds an AuthorCenterModel.
 * Subclasses implement setAuthorCenterModel, and getAuthorCenterModel reads the protected field.
 * inflate overloads funnel into ViewDataBinding.inflateInternal with
 * R.layout.activity_author_center, and bind overloads cast the inherited bind's result, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chaychan.library.BottomBarItem;
import com.chaychan.library.BottomBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GdViewpager;
import com.cynonor.filinovel.view.ShelfManagerBottomView;
import com.cynonor.filinovel.viewmodels.AuthorCenterModel;

public abstract class ActivityAuthorCenterBinding extends ViewDataBinding {
  @NonNull
  public final BottomBarItem genres;

  @NonNull
  public final TextView genresTip;

  @NonNull
  public final BottomBarLayout homeBottom;

  @NonNull
  public final GdViewpager homeViewPage;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgRight;

  /**
   * Typed as a plain View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View profileDot;

  @NonNull
  public final RelativeLayout rlTitleLayout;

  @NonNull
  public final ShelfManagerBottomView shelfManagerBottomView;

  @NonNull
  public final BottomBarItem store;

  @NonNull
  public final ImageView titleIcon;

  @NonNull
  public final TextView tvTitle;

  /**
   * Set only through setAuthorCenterModel; null until then, and the getter returns the stored
   * value unchanged.
   */
  @Bindable
  protected AuthorCenterModel mAuthorCenterModel;

  /**
   * Keeps views already located by a concrete subclass; the argument order must match the field
   * assignments below, since several parameters share a type, such as the two BottomBarItem and
   * three ImageView arguments.
   */
  public ActivityAuthorCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomBarItem genres, TextView genresTip, BottomBarLayout homeBottom,
      GdViewpager homeViewPage, ImageView imgBack, ImageView imgRight, View profileDot,
      RelativeLayout rlTitleLayout, ShelfManagerBottomView shelfManagerBottomView,
      BottomBarItem store, ImageView titleIcon, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genres = genres;
    this.genresTip = genresTip;
    this.homeBottom = homeBottom;
    this.homeViewPage = homeViewPage;
    this.imgBack = imgBack;
    this.imgRight = imgRight;
    this.profileDot = profileDot;
    this.rlTitleLayout = rlTitleLayout;
    this.shelfManagerBottomView = shelfManagerBottomView;
    this.store = store;
    this.titleIcon = titleIcon;
    this.tvTitle = tvTitle;
  }

  /**
   * The effect on rebinding is up to the implementation; ActivityAuthorCenterBindingImpl just
   * assigns the field.
   */
  public abstract void setAuthorCenterModel(@Nullable AuthorCenterModel authorCenterModel);

  @Nullable
  public AuthorCenterModel getAuthorCenterModel() {
    return mAuthorCenterModel;
  }

  @NonNull
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the two-argument overload, which uses a null parent and attachToRoot false, so the
    // root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is attached to root as
    // LayoutInflater normally does.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_author_center and returns that layout's binding,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.activity_author_center, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAuthorCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAuthorCenterBinding>inflateInternal(inflater, R.layout.activity_author_center, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_author_center instead of inflating a new one.
   */
  public static ActivityAuthorCenterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAuthorCenterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAuthorCenterBinding)bind(component, view, R.layout.activity_author_center);
  }
}
