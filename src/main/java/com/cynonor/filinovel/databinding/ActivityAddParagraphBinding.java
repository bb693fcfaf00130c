/*
 * Declares the binding type for the activity_add_paragraph layout: eight public final fields give
 * direct access to its views, and static factories produce an instance. Every inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout id, and both bind overloads end in the
 * inherited bind, whose result is cast to this type. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() down the chain.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public abstract class ActivityAddParagraphBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addComment;

  @NonNull
  public final TextView btnText;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView topText;

  @NonNull
  public final LinearLayout topView;

  /**
   * Receives views already located by a concrete subclass and keeps them in the final fields;
   * _localFieldCount is passed unchanged to ViewDataBinding.
   */
  public ActivityAddParagraphBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addComment, TextView btnText, ImageView closeIcon, EditText editText,
      ImageView icon, TextView title, TextView topText, LinearLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addComment = addComment;
    this.btnText = btnText;
    this.closeIcon = closeIcon;
    this.editText = editText;
    this.icon = icon;
    this.title = title;
    this.topText = topText;
    this.topView = topView;
  }

  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload below, which inflates with a null parent and
    // attachToRoot false, so the returned root is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; when attachToRoot is true the inflated view is added to root, following
    // LayoutInflater's usual rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_paragraph and returns the binding created for
    // that layout, typed by the explicit type argument.
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddParagraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddParagraphBinding>inflateInternal(inflater, R.layout.activity_add_paragraph, null, false, component);
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddParagraphBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddParagraphBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddParagraphBinding)bind(component, view, R.layout.activity_add_paragraph);
  }
}
