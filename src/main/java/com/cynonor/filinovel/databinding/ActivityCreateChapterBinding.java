/*
 * Declares the typed handle for the create-chapter layout. It holds twelve public view fields and
 * a protected CreateChapterViewModel slot set through an abstract setter. Among the fields are the
 * chapter name and content EditTexts, a SuperButton named next and a plain View named toolbarLine.
 * Instances come from the inflate overloads, which end in inflateInternal with
 * R.layout.activity_create_chapter, or from bind on a view already inflated from that layout.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;
import com.cynonor.filinovel.viewmodels.CreateChapterViewModel;

public abstract class ActivityCreateChapterBinding extends ViewDataBinding {
  @NonNull
  public final EditText chapterName;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView inputCount;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final SuperButton next;

  @NonNull
  public final ImageView nextImg;

  @NonNull
  public final RelativeLayout reLeft;

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final ImageView setting;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View toolbarLine;

  @NonNull
  public final TextView tvCenter;

  /**
   * Null until the subclass setter stores a model, and the getter returns it unchanged.
   */
  @Bindable
  protected CreateChapterViewModel mCreateChapterViewModel;

  public ActivityCreateChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText chapterName, EditText content, TextView inputCount, ImageView ivLeft,
      SuperButton next, ImageView nextImg, RelativeLayout reLeft, LinearLayout rootLayout,
      ScrollView scrollView, ImageView setting, View toolbarLine, TextView tvCenter) {
    // The twelve views are stored once, in parameter order, which follows the field names.
    // chapterName and content are both EditText, so a caller that swaps them leaves each field
    // holding the other's view with no compile error.
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterName = chapterName;
    this.content = content;
    this.inputCount = inputCount;
    this.ivLeft = ivLeft;
    this.next = next;
    this.nextImg = nextImg;
    this.reLeft = reLeft;
    this.rootLayout = rootLayout;
    this.scrollView = scrollView;
    this.setting = setting;
    this.toolbarLine = toolbarLine;
    this.tvCenter = tvCenter;
  }

  public abstract void setCreateChapterViewModel(
      @Nullable CreateChapterViewModel createChapterViewModel);

  @Nullable
  public CreateChapterViewModel getCreateChapterViewModel() {
    return mCreateChapterViewModel;
  }

  @NonNull
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root comes back unattached for the caller to place, for example
    // with setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChapterBinding>inflateInternal(inflater, R.layout.activity_create_chapter, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCreateChapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCreateChapterBinding>inflateInternal(inflater, R.layout.activity_create_chapter, root, attachToRoot, component);
  }

  public static ActivityCreateChapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCreateChapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the layout id to build or fetch the binding for this view. The cast expects the view to
    // be the root of an activity_create_chapter inflation.
    return (ActivityCreateChapterBinding)bind(component, view, R.layout.activity_create_chapter);
  }
}
