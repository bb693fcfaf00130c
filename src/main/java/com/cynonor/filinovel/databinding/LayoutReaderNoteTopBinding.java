/*
 * Gives typed access to three views of the layout_reader_note_top layout, two ImageViews and a
 * TextView, held in final fields that the constructor sets once. Callers get an instance by
 * inflating the layout or by binding a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component and forward to the overloads that
 * take one. Those hand the layout id to ViewDataBinding and cast the result back to this type.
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

public abstract class LayoutReaderNoteTopBinding extends ViewDataBinding {

    @NonNull
    public final ImageView authorAvatarChristmas;

    @NonNull
    public final ImageView mineAvatar;

    @NonNull
    public final TextView name;

    /**
     * The view arguments are assigned by position, so a caller that swaps the two ImageViews still
     * compiles but fills the wrong fields.
     */
    public LayoutReaderNoteTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView authorAvatarChristmas, ImageView mineAvatar, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.authorAvatarChristmas = authorAvatarChristmas;
        this.mineAvatar = mineAvatar;
        this.name = name;
    }

    public static LayoutReaderNoteTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the parent and the attach flag through unchanged; when attachToRoot is true, the
        // inflated view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutReaderNoteTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (LayoutReaderNoteTopBinding)bind(component, view, R.layout.layout_reader_note_top);
    }

    @Deprecated
    @NonNull
    public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutReaderNoteTopBinding)inflateInternal(inflater, R.layout.layout_reader_note_top, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutReaderNoteTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return (LayoutReaderNoteTopBinding)inflateInternal(inflater, R.layout.layout_reader_note_top, null, false, component);
    }
}
