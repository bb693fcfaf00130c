/*
 * Holds typed references to the views of activity_reader_menu_more, whose root is a LinearLayout.
 * Static inflate and bind entry points pass that layout id to the data binding library. No view
 * model property is declared, so a caller inflates or binds and then reads the final fields
 * directly.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public abstract class ActivityReaderMenuMoreBinding extends ViewDataBinding {
  @NonNull
  public final BookImageView image;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgPargrphComments;

  @NonNull
  public final LinearLayout layoutPargrphComments;

  /**
   * Root of the layout, supplied from slot 0 of the subclass's bindings array.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final ImageView linClose;

  @NonNull
  public final LinearLayout relBg;

  @NonNull
  public final RelativeLayout relBook;

  @NonNull
  public final RelativeLayout relClose;

  @NonNull
  public final Switch switchPargrphComments;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvPargrphComments;

  public ActivityReaderMenuMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BookImageView image, ImageView imgArrow, ImageView imgClose,
      ImageView imgPargrphComments, LinearLayout layoutPargrphComments, LinearLayout layoutRoot,
      ImageView linClose, LinearLayout relBg, RelativeLayout relBook, RelativeLayout relClose,
      Switch switchPargrphComments, TextView title, TextView tvAuthorName,
      TextView tvPargrphComments) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imgArrow = imgArrow;
    this.imgClose = imgClose;
    this.imgPargrphComments = imgPargrphComments;
    this.layoutPargrphComments = layoutPargrphComments;
    this.layoutRoot = layoutRoot;
    this.linClose = linClose;
    this.relBg = relBg;
    this.relBook = relBook;
    this.relClose = relClose;
    this.switchPargrphComments = switchPargrphComments;
    this.title = title;
    this.tvAuthorName = tvAuthorName;
    this.tvPargrphComments = tvPargrphComments;
  }

  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, using the globally set default DataBindingComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are forwarded to inflateInternal together with this layout id, which
    // creates the binding.
    return ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, R.layout.activity_reader_menu_more, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReaderMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attachToRoot, matching the one-argument inflate but with an
    // explicit component.
    return ViewDataBinding.<ActivityReaderMenuMoreBinding>inflateInternal(inflater, R.layout.activity_reader_menu_more, null, false, component);
  }

  public static ActivityReaderMenuMoreBinding bind(@NonNull View view) {
    // Expects the root view of a tree inflated from activity_reader_menu_more and uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReaderMenuMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the framework's result for this layout id to this type.
    return (ActivityReaderMenuMoreBinding)bind(component, view, R.layout.activity_reader_menu_more);
  }
}
