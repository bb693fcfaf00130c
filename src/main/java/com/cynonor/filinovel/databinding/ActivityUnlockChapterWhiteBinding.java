/*
 * Exposes the views of the activity_unlock_chapter_white layout, whose unlockChapterView is typed
 * as UnlockChapterWhiteView. It holds two final view references and the static inflate and bind
 * entry points. Each entry point passes the white layout's id to the library, so the matching
 * concrete binding is created or looked up. The layout has no variables, so there is no model
 * field or setter.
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
import com.cynonor.filinovel.view.order.UnlockChapterWhiteView;

public abstract class ActivityUnlockChapterWhiteBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout dialogFragment;

  /**
   * The field name is the same as in ActivityUnlockChapterBinding, but the type is
   * UnlockChapterWhiteView, so the two fields are not interchangeable where the view type matters.
   */
  @NonNull
  public final UnlockChapterWhiteView unlockChapterView;

  public ActivityUnlockChapterWhiteBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout dialogFragment,
      UnlockChapterWhiteView unlockChapterView) {
    // The subclass passes slot 2 as dialogFragment and slot 1 as unlockChapterView.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogFragment = dialogFragment;
    this.unlockChapterView = unlockChapterView;
  }

  @NonNull
  public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityUnlockChapterWhiteBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter_white, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityUnlockChapterWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the returned root view has no parent.
    return ViewDataBinding.<ActivityUnlockChapterWhiteBinding>inflateInternal(inflater, R.layout.activity_unlock_chapter_white, null, false, component);
  }

  public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUnlockChapterWhiteBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view being the root of an inflated activity_unlock_chapter_white
    // layout. A view from another layout resolves to a different binding class.
    return (ActivityUnlockChapterWhiteBinding)bind(component, view, R.layout.activity_unlock_chapter_white);
  }
}
