/*
 * Holds typed references to the top-fans screen's views and a slot for its view model. It also
 * offers the static entry points that create or attach a binding for the activity_top_fans layout.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and every
 * bind overload ends in the library's bind with the same id, so callers get back the concrete
 * subclass that matches the layout. The view fields are final and are set once in the constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.view.detail.TopFansTopView;
import com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView;
import com.cynonor.filinovel.viewmodels.TopFansViewModel;

public abstract class ActivityTopFansBinding extends ViewDataBinding {

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView currentAvatar;

  @NonNull
  public final TextView currentNickName;

  @NonNull
  public final TextView currentRankinng;

  @NonNull
  public final TextView currentTicket;

  @NonNull
  public final PullLoadMoreRecyclerView fansRv;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleCommonView;

  @NonNull
  public final TopFansTopView topFansTopview;

  /**
   * The subclass setter writes this field and the getter reads it directly, so it stays null until
   * a model is set.
   */
  @Bindable
  protected TopFansViewModel mTopFansViewModel;

  public ActivityTopFansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, ImageView currentAvatar, TextView currentNickName,
      TextView currentRankinng, TextView currentTicket, PullLoadMoreRecyclerView fansRv,
      StatusView statusView, TitleCommonView titleCommonView, TopFansTopView topFansTopview) {
    // _localFieldCount tells the base class how many observable fields the subclass watches. The
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.currentAvatar = currentAvatar;
    this.currentNickName = currentNickName;
    this.currentRankinng = currentRankinng;
    this.currentTicket = currentTicket;
    this.fansRv = fansRv;
    this.statusView = statusView;
    this.titleCommonView = titleCommonView;
    this.topFansTopview = topFansTopview;
  }

  public abstract void setTopFansViewModel(@Nullable TopFansViewModel topFansViewModel);

  @Nullable
  public TopFansViewModel getTopFansViewModel() {
    return mTopFansViewModel;
  }

  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component registered with DataBindingUtil, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityTopFansBinding>inflateInternal(inflater, R.layout.activity_top_fans, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopFansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null root and attachToRoot false, the returned tree has no parent, so the caller must
    // attach getRoot() itself.
    return ViewDataBinding.<ActivityTopFansBinding>inflateInternal(inflater, R.layout.activity_top_fans, null, false, component);
  }

  public static ActivityTopFansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopFansBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding from the view's layout tag, so view must be the root of an
    // inflated activity_top_fans layout for this cast to hold.
    return (ActivityTopFansBinding)bind(component, view, R.layout.activity_top_fans);
  }
}
