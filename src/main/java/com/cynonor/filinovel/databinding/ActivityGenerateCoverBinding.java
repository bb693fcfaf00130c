/*
 * Exposes the views of the generate-cover layout and holds a GenerateCoverViewModel variable. The
 * views are a title bar, a content RelativeLayout, a cover preview, a horizontal list of original
 * covers, a generate button shown as a TextView, and a status view. All inflate and bind factories
 * resolve through ViewDataBinding with R.layout.activity_generate_cover, and the two-argument
 * deprecated forms take an explicit binding component. The concrete subclass supplies the views to
 * the constructor and implements setMGenerateCoverViewModel; getMGenerateCoverViewModel returns
 * what that setter stored.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GenerateCoverPreview;
import com.cynonor.filinovel.view.GnHorizontalRecyclerView;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.TitleCommonView;
import com.cynonor.filinovel.viewmodels.GenerateCoverViewModel;

public abstract class ActivityGenerateCoverBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnGenerateCover;

  @NonNull
  public final GnHorizontalRecyclerView listOriginalCover;

  @NonNull
  public final RelativeLayout rootContent;

  @NonNull
  public final GenerateCoverPreview rootCoverPreview;

  @NonNull
  public final StatusView statusView;

  @NonNull
  public final TitleCommonView titleGenerateCover;

  @Bindable
  protected GenerateCoverViewModel mMGenerateCoverViewModel;

  /**
   * Subclasses must pass the views in this parameter order: button, cover list, content layout,
   * preview, status view, title. Each argument is stored unchanged in its final field.
   */
  public ActivityGenerateCoverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnGenerateCover, GnHorizontalRecyclerView listOriginalCover,
      RelativeLayout rootContent, GenerateCoverPreview rootCoverPreview, StatusView statusView,
      TitleCommonView titleGenerateCover) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGenerateCover = btnGenerateCover;
    this.listOriginalCover = listOriginalCover;
    this.rootContent = rootContent;
    this.rootCoverPreview = rootCoverPreview;
    this.statusView = statusView;
    this.titleGenerateCover = titleGenerateCover;
  }

  /**
   * The subclass implements this setter. A null argument is allowed, and the getter then returns
   * null.
   */
  public abstract void setMGenerateCoverViewModel(@Nullable GenerateCoverViewModel mGenerateCoverViewModel);

  @Nullable
  public GenerateCoverViewModel getMGenerateCoverViewModel() {
    return mMGenerateCoverViewModel;
  }

  @NonNull
  public static ActivityGenerateCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, which is null unless the app set one through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGenerateCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a parent and does not attach it, ready to be handed to
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_generate_cover and builds the binding registered for it,
    // which this method returns as the abstract type.
    return ViewDataBinding.<ActivityGenerateCoverBinding>inflateInternal(inflater, R.layout.activity_generate_cover, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGenerateCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Fixes the parent to null and attachToRoot to false, so only the component argument varies.
    return ViewDataBinding.<ActivityGenerateCoverBinding>inflateInternal(inflater, R.layout.activity_generate_cover, null, false, component);
  }

  public static ActivityGenerateCoverBinding bind(@NonNull View view) {
    // Passes the default component through to the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGenerateCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses the binding already attached to the view or creates one. The cast relies on the view
    // coming from activity_generate_cover.
    return (ActivityGenerateCoverBinding)bind(component, view, R.layout.activity_generate_cover);
  }
}
