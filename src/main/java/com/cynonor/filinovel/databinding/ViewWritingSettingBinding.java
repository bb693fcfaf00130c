/*
 * Gives typed access to the three views of the view_writing_setting layout: the two text rows and
 * the switch. It also offers static factories that create or attach the binding. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.view_writing_setting, and each
 * bind overload ends in ViewDataBinding.bind, so the data binding library picks the concrete
 * subclass.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SwitchButton;

/**
 * Abstract, so instances come only from the factories below, which hand back the generated
 * concrete subclass.
 */
public abstract class ViewWritingSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView chapterEndNote;

  @NonNull
  public final TextView deleteChapter;

  @NonNull
  public final SwitchButton noteSwitch;

  /**
   * The subclass passes 0 for _localFieldCount because the layout observes no fields; the three
   * views must already be found in the inflated tree.
   */
  public ViewWritingSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView chapterEndNote, TextView deleteChapter, SwitchButton noteSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chapterEndNote = chapterEndNote;
    this.deleteChapter = deleteChapter;
    this.noteSwitch = noteSwitch;
  }

  /**
   * Uses the app's default binding component; root is only used for layout params unless
   * attachToRoot is true.
   */
  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewWritingSettingBinding>inflateInternal(inflater, R.layout.view_writing_setting, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add binding.getRoot() to a
   * container.
   */
  @NonNull
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewWritingSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewWritingSettingBinding>inflateInternal(inflater, R.layout.view_writing_setting, null, false, component);
  }

  public static ViewWritingSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the library's result, so the view must come from this layout.
   */
  @Deprecated
  public static ViewWritingSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewWritingSettingBinding)bind(component, view, R.layout.view_writing_setting);
  }
}
