/*
 * Exposes the second tag category layout's BookImageView, TextView and ImageView as typed fields,
 * with static inflate and bind helpers around R.layout.view_second_tag_category. Every inflate
 * path ends in ViewDataBinding.inflateInternal, and every bind path ends in ViewDataBinding.bind.
 * The overloads without a component pass DataBindingUtil.getDefaultComponent().
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ViewSecondTagCategoryBinding extends ViewDataBinding {
  /**
   * BookImageView is an app view class, and the subclass casts slot 1 to it, so the layout must
   * use that class for R.id.bigBook.
   */
  @NonNull
  public final BookImageView bigBook;

  @NonNull
  public final TextView tagCategory;

  @NonNull
  public final ImageView tagImg;

  /**
   * R.id.tag_category and R.id.tag_img also appear in the second category binding, but mapBindings
   * walks only the tree it is given, so each binding resolves them within its own layout.
   */
  public ViewSecondTagCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BookImageView bigBook, TextView tagCategory, ImageView tagImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bigBook = bigBook;
    this.tagCategory = tagCategory;
    this.tagImg = tagImg;
  }

  @NonNull
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSecondTagCategoryBinding>inflateInternal(inflater, R.layout.view_second_tag_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSecondTagCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewSecondTagCategoryBinding>inflateInternal(inflater, R.layout.view_second_tag_category, null, false, component);
  }

  public static ViewSecondTagCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSecondTagCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of view_second_tag_category.
    return (ViewSecondTagCategoryBinding)bind(component, view, R.layout.view_second_tag_category);
  }
}
