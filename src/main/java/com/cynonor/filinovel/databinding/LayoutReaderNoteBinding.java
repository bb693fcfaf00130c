/*
 * Gives typed access to the views of a reader note entry. These include the avatar group, the
 * commenter's name, the note and check text, a tip icon and an AnimateLikeView. Each reference is
 * a final field set once by the constructor. Every static bind and inflate overload passes this
 * layout's resource id to the base class. The overloads without a component use DataBindingUtil's
 * default DataBindingComponent.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.animatorView.AnimateLikeView;

public abstract class LayoutReaderNoteBinding extends ViewDataBinding {
  @NonNull
  public final ImageView authorAvatarChristmas;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final LinearLayout layoutNote;

  @NonNull
  public final AnimateLikeView likeLayout;

  @NonNull
  public final ImageView mineAvatar;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView note;

  @NonNull
  public final TextView noteCheck;

  @NonNull
  public final ImageView tip;

  /**
   * The parameters are in alphabetical order of field name, not in layout order. The Impl relies
   * on this order when it passes its array slots.
   */
  public LayoutReaderNoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView authorAvatarChristmas, RelativeLayout avatarLayout, LinearLayout layoutNote,
      AnimateLikeView likeLayout, ImageView mineAvatar, TextView name, TextView note,
      TextView noteCheck, ImageView tip) {
    // The base class keeps _root as the binding's root view, which here is the same view as
    // avatarLayout.
    super(_bindingComponent, _root, _localFieldCount);
    this.authorAvatarChristmas = authorAvatarChristmas;
    this.avatarLayout = avatarLayout;
    this.layoutNote = layoutNote;
    this.likeLayout = likeLayout;
    this.mineAvatar = mineAvatar;
    this.name = name;
    this.note = note;
    this.noteCheck = noteCheck;
    this.tip = tip;
  }

  public static LayoutReaderNoteBinding bind(@NonNull View view) {
    // Binds a view of this layout that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutReaderNoteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to build for view, and the result is cast
    // to this type.
    return (LayoutReaderNoteBinding)bind(component, view, R.layout.layout_reader_note);
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates and binds together, so all nine fields are set on return.
    return (LayoutReaderNoteBinding)inflateInternal(inflater, R.layout.layout_reader_note, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached view, since the overload below passes a null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutReaderNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutReaderNoteBinding)inflateInternal(inflater, R.layout.layout_reader_note, null, false, component);
  }
}
