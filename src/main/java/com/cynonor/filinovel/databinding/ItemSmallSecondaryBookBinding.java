/*
 * Holds eight view references for the small secondary book item: the bookName, content and signTag
 * texts, eyeNum, tvTip, the BookImageView image, the ShadowLayout and the tipLayout row. The
 * constructor only stores references that a subclass has already looked up. The static inflate and
 * bind overloads send every request to the item_small_secondary_book layout, either through
 * ViewDataBinding.inflateInternal or through a cast of ViewDataBinding.bind. Overloads without a
 * component argument fill in DataBindingUtil's default component.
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

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ItemSmallSecondaryBookBinding extends ViewDataBinding {
  @NonNull
  public final TextView bookName;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView eyeNum;

  @NonNull
  public final BookImageView image;

  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView signTag;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final TextView tvTip;

  public ItemSmallSecondaryBookBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bookName, TextView content, TextView eyeNum,
      BookImageView image, ShadowLayout shadowLayout, TextView signTag, LinearLayout tipLayout,
      TextView tvTip) {
    // The subclass in this document passes 0 here, since the layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.bookName = bookName;
    this.content = content;
    this.eyeNum = eyeNum;
    this.image = image;
    this.shadowLayout = shadowLayout;
    this.signTag = signTag;
    this.tipLayout = tipLayout;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the parent must be non-null for the inflated view to be added to
    // it.
    return ViewDataBinding.<ItemSmallSecondaryBookBinding>inflateInternal(inflater, R.layout.item_small_secondary_book, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSmallSecondaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ attributes are ignored, and the result stays
    // detached.
    return ViewDataBinding.<ItemSmallSecondaryBookBinding>inflateInternal(inflater, R.layout.item_small_secondary_book, null, false, component);
  }

  public static ItemSmallSecondaryBookBinding bind(@NonNull View view) {
    // The view must come from item_small_secondary_book; other layouts do not match this layout
    // id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSmallSecondaryBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the library's generic binding, which was resolved for this layout id.
    return (ItemSmallSecondaryBookBinding)bind(component, view, R.layout.item_small_secondary_book);
  }
}
