/*
 * Gives typed access to the ten views of the dialog_share_community layout: a text field, two
 * buttons, icons, labels and share containers. It holds no bindable variable. The static inflate
 * and bind factories go through ViewDataBinding. The overloads without a component fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads, which either
 * inflate the layout or wrap an existing view. A subclass supplies the view references through the
 * protected constructor.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public abstract class DialogShareCommunityBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final SuperButton fbShare;

  @NonNull
  public final RelativeLayout fbShareLayout;

  @NonNull
  public final TextView fbShareTv;

  @NonNull
  public final SuperButton followBtn;

  @NonNull
  public final ImageView icAvatar;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final FrameLayout quickShareLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView txtNum;

  /**
   * Arguments arrive in alphabetical order of field name, not layout order;
   * DialogShareCommunityBindingImpl reorders its slots to match.
   */
  protected DialogShareCommunityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, SuperButton fbShare, RelativeLayout fbShareLayout, TextView fbShareTv,
      SuperButton followBtn, ImageView icAvatar, ImageView icClose, FrameLayout quickShareLayout,
      TextView tvName, TextView txtNum) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track;
    // DialogShareCommunityBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.fbShare = fbShare;
    this.fbShareLayout = fbShareLayout;
    this.fbShareTv = fbShareTv;
    this.followBtn = followBtn;
    this.icAvatar = icAvatar;
    this.icClose = icClose;
    this.quickShareLayout = quickShareLayout;
    this.tvName = tvName;
    this.txtNum = txtNum;
  }

  /**
   * root supplies layout params and, when attachToRoot is true, becomes the parent of the inflated
   * view.
   */
  @NonNull
  public static DialogShareCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding for the new tree.
    return ViewDataBinding.<DialogShareCommunityBinding>inflateInternal(inflater, R.layout.dialog_share_community, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the tree detached, with no layout params taken from a
    // container.
    return ViewDataBinding.<DialogShareCommunityBinding>inflateInternal(inflater, R.layout.dialog_share_community, null, false, component);
  }

  /**
   * Wraps a view already inflated from dialog_share_community rather than inflating a new one.
   */
  public static DialogShareCommunityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareCommunityBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogShareCommunityBinding)bind(component, view, R.layout.dialog_share_community);
  }
}
