/*
 * Exposes the two views of view_item_contest_book, a TextView and a BookImageView, together with
 * one bindable model of type ContestActivityItemBean. Writing the model is left to a concrete
 * subclass through the abstract setModel. getModel returns the last stored value, or null. The
 * static inflate and bind methods supply DataBindingUtil's default component and route to
 * deprecated overloads that pass the layout id to ViewDataBinding.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.ContestActivityItemBean;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ViewItemContestBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView bookViewCover;

  @Bindable
  protected ContestActivityItemBean mModel;

  /**
   * bookName must come before bookViewCover, matching the order a subclass uses when casting its
   * views.
   */
  public ViewItemContestBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bookName, BookImageView bookViewCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.bookViewCover = bookViewCover;
  }

  /**
   * Each concrete binding decides how the stored model reaches the views. A null model is allowed.
   */
  public abstract void setModel(@Nullable ContestActivityItemBean model);

  @Nullable
  public ContestActivityItemBean getModel() {
    return mModel;
  }

  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root stays detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewItemContestBookBinding bind(@NonNull View view) {
    // The view must be the root of a view_item_contest_book layout for the library to map it to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, and the binding is still what is returned.
    return ViewDataBinding.<ViewItemContestBookBinding>inflateInternal(inflater, R.layout.view_item_contest_book, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewItemContestBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemContestBookBinding>inflateInternal(inflater, R.layout.view_item_contest_book, null, false, component);
  }

  @Deprecated
  public static ViewItemContestBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id resolving to a ViewItemContestBookBinding.
    return (ViewItemContestBookBinding)bind(component, view, R.layout.view_item_contest_book);
  }
}
