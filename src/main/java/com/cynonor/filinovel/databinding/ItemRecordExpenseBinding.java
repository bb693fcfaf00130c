/*
 * Gives typed access to the ten views of the item_record_expense layout, one of them a
 * BookImageView. inflate builds that layout and returns its binding, bind wraps a tree already
 * inflated, and all overloads reach the base class with the same layout id, using
 * DataBindingUtil's default component when none is passed. The subclass resolves the views and
 * hands them to the constructor, and the fields are final afterwards.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemRecordExpenseBinding extends ViewDataBinding {
  @NonNull
  public final TextView bonus;

  @NonNull
  public final BookImageView bookCover;

  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView coins;

  @NonNull
  public final LinearLayout layoutCoins;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvBonus;

  @NonNull
  public final TextView tvCoins;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvWait;

  /**
   * Views are matched to fields by position from the subclass's bindings array, so reordering
   * these parameters requires the same change to the casts there.
   */
  public ItemRecordExpenseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonus, BookImageView bookCover, TextView bookName, TextView coins,
      LinearLayout layoutCoins, TextView time, TextView tvBonus, TextView tvCoins, TextView tvDesc,
      TextView tvWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonus = bonus;
    this.bookCover = bookCover;
    this.bookName = bookName;
    this.coins = coins;
    this.layoutCoins = layoutCoins;
    this.time = time;
    this.tvBonus = tvBonus;
    this.tvCoins = tvCoins;
    this.tvDesc = tvDesc;
    this.tvWait = tvWait;
  }

  @NonNull
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root, possibly null, only for layout
    // parameters.
    return ViewDataBinding.<ItemRecordExpenseBinding>inflateInternal(inflater, R.layout.item_record_expense, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordExpenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the result is detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<ItemRecordExpenseBinding>inflateInternal(inflater, R.layout.item_record_expense, null, false, component);
  }

  public static ItemRecordExpenseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordExpenseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an item_record_expense layout.
    return (ItemRecordExpenseBinding)bind(component, view, R.layout.item_record_expense);
  }
}
