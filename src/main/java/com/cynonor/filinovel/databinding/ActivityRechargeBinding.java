/*
 * Holds typed references to the 28 views of the activity_recharge layout, plus an optional
 * RechargeViewModel for that screen. Callers obtain it through the static inflate or bind methods,
 * which pass the layout resource to ViewDataBinding. The concrete subclass then finds each view
 * and supplies it to this constructor in its fixed parameter order. The view fields are final and
 * never reassigned, while the view model can be replaced through the setter and read back through
 * the getter.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.viewmodels.RechargeViewModel;

public abstract class ActivityRechargeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout dialogFragment;

  @NonNull
  public final RecyclerView durationMemberList;

  @NonNull
  public final TextView emailTitle;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imgTopUpLine;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final LinearLayout layoutPayWay;

  @NonNull
  public final FrameLayout layoutStyle1;

  @NonNull
  public final LinearLayout layoutTopUp;

  @NonNull
  public final LinearLayout linShadTopUpBtn;

  /**
   * Declared as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llSubDes;

  @NonNull
  public final RecyclerView rechargeRv;

  @NonNull
  public final TextView restore;

  @NonNull
  public final NestedScrollView scrollLayout;

  /**
   * ShadowLayout comes from the com.lihang library. topUpBanner uses the same type.
   */
  @NonNull
  public final ShadowLayout shadTopUpBtn;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topTvPayType;

  @NonNull
  public final ShadowLayout topUpBanner;

  @NonNull
  public final TextView topUpBtn;

  @NonNull
  public final TextView topUpContent;

  @NonNull
  public final TextView tvRechargeNeedHelp;

  @NonNull
  public final TextView tvSubDesContent;

  @NonNull
  public final TextView tvSubDesTitle;

  @NonNull
  public final TextView tvTopUpDescrip;

  @NonNull
  public final TextView tvTopUpDescrip2;

  @NonNull
  public final GnHorizontalRecyclerView typeRecyclerView;

  /**
   * Null until a model is set. The getter returns whatever the setter stored last, including null.
   */
  @Bindable
  protected RechargeViewModel mRechargeViewModel;

  /**
   * Parameters follow alphabetical field order, not layout order. ActivityRechargeBindingImpl
   * depends on this order when it casts each array slot into position, so reordering the
   * parameters would put views into the wrong fields.
   */
  public ActivityRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogFragment, RecyclerView durationMemberList, TextView emailTitle,
      ImageView icBack, ImageView imgTopUpLine, FrameLayout layoutContent,
      LinearLayout layoutPayWay, FrameLayout layoutStyle1, LinearLayout layoutTopUp,
      LinearLayout linShadTopUpBtn, View line, LinearLayout llSubDes, RecyclerView rechargeRv,
      TextView restore, NestedScrollView scrollLayout, ShadowLayout shadTopUpBtn,
      StatusView statusView, TextView title, TextView topTvPayType, ShadowLayout topUpBanner,
      TextView topUpBtn, TextView topUpContent, TextView tvRechargeNeedHelp,
      TextView tvSubDesContent, TextView tvSubDesTitle, TextView tvTopUpDescrip,
      TextView tvTopUpDescrip2, GnHorizontalRecyclerView typeRecyclerView) {
    // _localFieldCount is forwarded as given. The subclass passes zero because it watches no
    // observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragment = dialogFragment;
    this.durationMemberList = durationMemberList;
    this.emailTitle = emailTitle;
    this.icBack = icBack;
    this.imgTopUpLine = imgTopUpLine;
    this.layoutContent = layoutContent;
    this.layoutPayWay = layoutPayWay;
    this.layoutStyle1 = layoutStyle1;
    this.layoutTopUp = layoutTopUp;
    this.linShadTopUpBtn = linShadTopUpBtn;
    this.line = line;
    this.llSubDes = llSubDes;
    this.rechargeRv = rechargeRv;
    this.restore = restore;
    this.scrollLayout = scrollLayout;
    this.shadTopUpBtn = shadTopUpBtn;
    this.statusView = statusView;
    this.title = title;
    this.topTvPayType = topTvPayType;
    this.topUpBanner = topUpBanner;
    this.topUpBtn = topUpBtn;
    this.topUpContent = topUpContent;
    this.tvRechargeNeedHelp = tvRechargeNeedHelp;
    this.tvSubDesContent = tvSubDesContent;
    this.tvSubDesTitle = tvSubDesTitle;
    this.tvTopUpDescrip = tvTopUpDescrip;
    this.tvTopUpDescrip2 = tvTopUpDescrip2;
    this.typeRecyclerView = typeRecyclerView;
  }

  /**
   * ActivityRechargeBindingImpl implements this by assigning the field only.
   */
  public abstract void setRechargeViewModel(@Nullable RechargeViewModel rechargeViewModel);

  @Nullable
  public RechargeViewModel getRechargeViewModel() {
    return mRechargeViewModel;
  }

  /**
   * Uses DataBindingUtil.getDefaultComponent(), so it is the same as the four-argument overload
   * with that component.
   */
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRechargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_recharge and attaches it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityRechargeBinding>inflateInternal(inflater, R.layout.activity_recharge, null, false, component);
  }

  @Deprecated
  public static ActivityRechargeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated. The cast assumes that view came from
    // activity_recharge.
    return (ActivityRechargeBinding)bind(component, view, R.layout.activity_recharge);
  }
}
