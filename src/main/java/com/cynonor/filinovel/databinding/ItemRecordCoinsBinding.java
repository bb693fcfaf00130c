/*
 * Gives typed access to the ten views of the item_record_coins layout. The static inflate
 * overloads build that layout and return its binding, while bind wraps a view tree that was
 * already inflated; every path ends in the base class with the same layout id, and the overloads
 * without a component argument fill in DataBindingUtil's default. A subclass locates the views and
 * hands them to the constructor, after which the public fields stay fixed for the life of the
 * binding.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ItemRecordCoinsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRecord;

  @NonNull
  public final TextView recordCoins;

  @NonNull
  public final TextView recordDes;

  @NonNull
  public final TextView recordExpierd;

  @NonNull
  public final ImageView recordImg;

  @NonNull
  public final ImageView recordImg2;

  @NonNull
  public final LinearLayout recordLayoutBonus;

  @NonNull
  public final TextView recordMoney;

  @NonNull
  public final TextView recordTime;

  @NonNull
  public final TextView tvDesc2;

  /**
   * The subclass passes views by position from its bindings array, so this parameter order and the
   * casts there must change together, or a field gets the wrong view or the cast fails.
   */
  public ItemRecordCoinsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout layoutRecord, TextView recordCoins, TextView recordDes,
      TextView recordExpierd, ImageView recordImg, ImageView recordImg2,
      LinearLayout recordLayoutBonus, TextView recordMoney, TextView recordTime,
      TextView tvDesc2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutRecord = layoutRecord;
    this.recordCoins = recordCoins;
    this.recordDes = recordDes;
    this.recordExpierd = recordExpierd;
    this.recordImg = recordImg;
    this.recordImg2 = recordImg2;
    this.recordLayoutBonus = recordLayoutBonus;
    this.recordMoney = recordMoney;
    this.recordTime = recordTime;
    this.tvDesc2 = tvDesc2;
  }

  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root, which may be
    // null, only supplies layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, R.layout.item_record_coins, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordCoinsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemRecordCoinsBinding>inflateInternal(inflater, R.layout.item_record_coins, null, false, component);
  }

  public static ItemRecordCoinsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordCoinsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of an item_record_coins layout.
    return (ItemRecordCoinsBinding)bind(component, view, R.layout.item_record_coins);
  }
}
