/*
 * Holds typed references to five views of the item_wait_unlock_recomend layout, among them a
 * TipFlowLayout and a BookImageView, and provides static factories that inflate the layout or
 * attach to a view already inflated from it. Every non-deprecated factory looks up
 * DataBindingUtil's default component and forwards to the matching deprecated overload, which
 * passes the layout id to ViewDataBinding. A concrete subclass creates the object and sets the
 * fields through the protected constructor.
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

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;
import com.cynonor.filinovel.view.TipFlowLayout;

public abstract class ItemWaitUnlockRecomendBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TipFlowLayout tipFlowLayout;

  @NonNull
  public final TextView viewCount;

  /**
   * Fields are assigned once here and are final, so a binding keeps pointing at the same views for
   * its whole life; argument order must match this list.
   */
  protected ItemWaitUnlockRecomendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, BookImageView image,
      ShadowLayout shadowLayout, TipFlowLayout tipFlowLayout, TextView viewCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.image = image;
    this.shadowLayout = shadowLayout;
    this.tipFlowLayout = tipFlowLayout;
    this.viewCount = viewCount;
  }

  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root, if given, only
    // supplies its layout parameters.
    return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, root, attachToRoot, component);
  }

  @NonNull
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemWaitUnlockRecomendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the view comes back detached and without parent layout
    // parameters.
    return ViewDataBinding.<ItemWaitUnlockRecomendBinding>inflateInternal(inflater, R.layout.item_wait_unlock_recomend, null, false, component);
  }

  public static ItemWaitUnlockRecomendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemWaitUnlockRecomendBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result, so view must be the root of item_wait_unlock_recomend.
    return (ItemWaitUnlockRecomendBinding)bind(component, view, R.layout.item_wait_unlock_recomend);
  }
}
