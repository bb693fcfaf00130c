/*
 * Declares the typed view holder for the main screen: fifteen non-null references covering the
 * pager, the bottom bar and its two items, unread-message and login-tip views, and the shelf
 * manager bar, plus a bindable MainViewModel. The constructor stores each view once. The static
 * inflate and bind overloads all target R.layout.activity_main, the short forms supplying
 * DataBindingUtil's default component to the deprecated forms.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.cynonor.filinovel.viewmodels.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final View bottomLine;

  @NonNull
  public final BottomBarItem genres;

  @NonNull
  public final TextView genresTip;

  @NonNull
  public final BottomBarLayout homeBottom;

  @NonNull
  public final GdViewpager homeViewPage;

  @NonNull
  public final ImageView imgUnreadMessageLine;

  @NonNull
  public final TextView inboxUnreadMessage;

  @NonNull
  public final LinearLayout layoutLoginTip;

  @NonNull
  public final ImageView loginClose;

  @NonNull
  public final View profileDot;

  @NonNull
  public final ShelfManagerBottomView shelfManagerBottomView;

  @NonNull
  public final View spaceLayout;

  @NonNull
  public final BottomBarItem store;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginEn;

  /**
   * The field starts null, and getMainViewModel hands it back as is; only subclasses can assign it
   * through setMainViewModel.
   */
  @Bindable
  protected MainViewModel mMainViewModel;

  /**
   * The parameters follow the field declaration order, not the order of the layout's id slots, so
   * a subclass must pass each view in this exact position.
   */
  public ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bottomLine, BottomBarItem genres, TextView genresTip, BottomBarLayout homeBottom,
      GdViewpager homeViewPage, ImageView imgUnreadMessageLine, TextView inboxUnreadMessage,
      LinearLayout layoutLoginTip, ImageView loginClose, View profileDot,
      ShelfManagerBottomView shelfManagerBottomView, View spaceLayout, BottomBarItem store,
      TextView tvLogin, TextView tvLoginEn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLine = bottomLine;
    this.genres = genres;
    this.genresTip = genresTip;
    this.homeBottom = homeBottom;
    this.homeViewPage = homeViewPage;
    this.imgUnreadMessageLine = imgUnreadMessageLine;
    this.inboxUnreadMessage = inboxUnreadMessage;
    this.layoutLoginTip = layoutLoginTip;
    this.loginClose = loginClose;
    this.profileDot = profileDot;
    this.shelfManagerBottomView = shelfManagerBottomView;
    this.spaceLayout = spaceLayout;
    this.store = store;
    this.tvLogin = tvLogin;
    this.tvLoginEn = tvLoginEn;
  }

  /**
   * Subclasses implement this to accept a model; a null argument is allowed by the annotation.
   */
  public abstract void setMainViewModel(@Nullable MainViewModel mainViewModel);

  @Nullable
  public MainViewModel getMainViewModel() {
    return mMainViewModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This supplies the default component so the call reaches inflateInternal with the
    // activity_main layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated tree is added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the parentless form, which ends in the overload that passes a null root and false
    // for attachToRoot.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  /**
   * This uses the default component; the view must come from activity_main or the cast in the
   * overload fails.
   */
  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
