/*
 * Exposes the views of view_item_contest: an info view, two ContestBookListView instances, the
 * ShadowLayout around each of those three, a divider View and a top Space. It offers static
 * inflate and bind methods that pass DataBindingUtil's default component on to deprecated
 * overloads. Those overloads give ViewDataBinding the layout id, and it returns the binding
 * instance with these final fields filled in through the constructor. No binding variables are
 * declared, so callers configure the child views directly.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.contest.ContestBookListView;
import com.cynonor.filinovel.view.contest.ContestInfoView;

public abstract class ViewItemContestBinding extends ViewDataBinding {
  @NonNull
  public final ContestBookListView awardedBooks;

  @NonNull
  public final ContestInfoView contestInfo;

  @NonNull
  public final ContestBookListView entryBooks;

  @NonNull
  public final View line;

  @NonNull
  public final ShadowLayout shadowAwardedBooks;

  @NonNull
  public final ShadowLayout shadowContestInfo;

  @NonNull
  public final ShadowLayout shadowEntryBooks;

  @NonNull
  public final Space spaceTop;

  /**
   * Several parameters share a type: awardedBooks and entryBooks are both ContestBookListView, and
   * the three ShadowLayout arguments are interchangeable at compile time. The subclass must pass
   * each in this exact order, or the fields will refer to the wrong views.
   */
  public ViewItemContestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContestBookListView awardedBooks, ContestInfoView contestInfo, ContestBookListView entryBooks,
      View line, ShadowLayout shadowAwardedBooks, ShadowLayout shadowContestInfo,
      ShadowLayout shadowEntryBooks, Space spaceTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.awardedBooks = awardedBooks;
    this.contestInfo = contestInfo;
    this.entryBooks = entryBooks;
    this.line = line;
    this.shadowAwardedBooks = shadowAwardedBooks;
    this.shadowContestInfo = shadowContestInfo;
    this.shadowEntryBooks = shadowEntryBooks;
    this.spaceTop = spaceTop;
  }

  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers that never set one still reach the inflating
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is not attached and gets no container layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBinding bind(@NonNull View view) {
    // The view must have been inflated from view_item_contest for the library to resolve it to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, and the binding is still what is returned.
    return ViewDataBinding.<ViewItemContestBinding>inflateInternal(inflater, R.layout.view_item_contest, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestBinding>inflateInternal(inflater, R.layout.view_item_contest, null, false, component);
  }

  @Deprecated
  public static ViewItemContestBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the layout id maps to a ViewItemContestBinding.
    return (ViewItemContestBinding)bind(component, view, R.layout.view_item_contest);
  }
}
