/*
 * Exposes the unlock-chapter layout's two named views and the static factories that inflate or
 * attach that layout. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_unlock_chapter. Every bind overload ends in the library bind with the same id.
 * When no component is given, the default from DataBindingUtil is used. The layout declares no
 * variable, so there is no model field or setter.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.order.UnlockChapterView;

public abstract class ActivityUnlockChapterBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout dialogFragment;

  @NonNull
  public final UnlockChapterView unlockChapterView;

  public ActivityUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout dialogFragment, UnlockChapterView unlockChapterView) {
    // Stores the views in the order received. The subclass passes slot 2 as dialogFragment and
    // slot 1 as unlockChapterView.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragment = dialogFragment;
    this.unlockChapterView = unlockChapterView;
  }

  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned view tree is detached, so the caller
    // must add getRoot() to a parent.
    return ViewDataBinding.<ActivityUnlockChapterBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter, null, false, component);
  }

  public static ActivityUnlockChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_unlock_chapter layout for the library to
    // resolve this binding type and for the cast to hold.
    return (ActivityUnlockChapterBinding)bind(component, view, R.layout.activity_unlock_chapter);
  }
}
