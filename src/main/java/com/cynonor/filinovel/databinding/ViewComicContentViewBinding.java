/*
 * Gives typed access to the six views of the view_comic_content_view layout: an image, an error
 * layout with a retry text, and a progress layout with a circular progress view and a count text.
 * Every inflate and bind overload ends in the data-binding library for
 * R.layout.view_comic_content_view and returns the concrete subclass. Overloads without a
 * component argument use DataBindingUtil's default component. The fields are final and set once,
 * so callers switch among the image, error and progress states by changing these views directly.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.view.CircularProgressView;

public abstract class ViewComicContentViewBinding extends ViewDataBinding {
  /**
   * Filled from slot 4 of the subclass's mapped views, located by the circularProgressView id.
   */
  @NonNull
  public final CircularProgressView circularProgressView;

  /**
   * Filled from slot 0, the tagged root view of the layout.
   */
  @NonNull
  public final ImageView imgComic;

  /**
   * Filled from slot 1, located by its tag rather than by id.
   */
  @NonNull
  public final LinearLayout llErrorLayout;

  /**
   * Filled from slot 2, also located by its tag.
   */
  @NonNull
  public final LinearLayout llProgressLayout;

  /**
   * Filled from slot 5, located by the tvPrOgressCount id, with the name spelled as in the layout.
   */
  @NonNull
  public final TextView tvPrOgressCount;

  /**
   * Filled from slot 3, located by the tvTapToRetry id.
   */
  @NonNull
  public final TextView tvTapToRetry;

  /**
   * The arguments are matched by position in this order, which differs from slot order; the
   * subclass passes slot 4 first and slot 0 second.
   */
  public ViewComicContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularProgressView circularProgressView, ImageView imgComic, LinearLayout llErrorLayout,
      LinearLayout llProgressLayout, TextView tvPrOgressCount, TextView tvTapToRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.circularProgressView = circularProgressView;
    this.imgComic = imgComic;
    this.llErrorLayout = llErrorLayout;
    this.llProgressLayout = llProgressLayout;
    this.tvPrOgressCount = tvPrOgressCount;
    this.tvTapToRetry = tvTapToRetry;
  }

  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the view is returned detached, and root only supplies its layout
    // params.
    return ViewDataBinding.<ViewComicContentViewBinding>inflateInternal(inflater, R.layout.view_comic_content_view, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewComicContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewComicContentViewBinding>inflateInternal(inflater, R.layout.view_comic_content_view, null, false, component);
  }

  public static ViewComicContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewComicContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the library maps this layout id to this class's concrete subclass.
    return (ViewComicContentViewBinding)bind(component, view, R.layout.view_comic_content_view);
  }
}
