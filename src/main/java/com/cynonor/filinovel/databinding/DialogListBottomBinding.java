/*
 * Gives typed access to the dialog_list_bottom layout's RecyclerView, a plain View and a title
 * TextView. inflate creates the layout, and bind wraps a tree already inflated from it. Both paths
 * go through the data binding runtime, which creates the concrete subclass and passes the found
 * views to the constructor. Without a component argument, DataBindingUtil's default component is
 * used.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.cynonor.filinovel.R;

public abstract class DialogListBottomBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rlDialogList;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View rootDialogOut;

  @NonNull
  public final TextView tvDialogTitle;

  public DialogListBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rlDialogList, View rootDialogOut, TextView tvDialogTitle) {
    // The three views are stored in the order given here; subclasses must pass them in this order.
    super(_bindingComponent, _root, _localFieldCount);
    this.rlDialogList = rlDialogList;
    this.rootDialogOut = rootDialogOut;
    this.tvDialogTitle = tvDialogTitle;
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, and the returned view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, R.layout.dialog_list_bottom, root, attachToRoot, component);
  }

  @NonNull
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root gets no container-derived layout parameters until the
    // caller adds it somewhere.
    return ViewDataBinding.<DialogListBottomBinding>inflateInternal(inflater, R.layout.dialog_list_bottom, null, false, component);
  }

  public static DialogListBottomBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListBottomBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a dialog_list_bottom tree.
    return (DialogListBottomBinding)bind(component, view, R.layout.dialog_list_bottom);
  }
}
