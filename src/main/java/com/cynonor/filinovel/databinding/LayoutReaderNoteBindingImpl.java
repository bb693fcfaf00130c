/*
 * Fills LayoutReaderNoteBinding's nine view fields from a 9-slot array built by mapBindings. Six
 * views are placed by id through the static table. The root RelativeLayout, the note LinearLayout
 * and the like view are found by their binding tags, which are then cleared. A single dirty flag
 * tracks a pending rebind, and executeBindings resets it without writing any view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class LayoutReaderNoteBindingImpl extends LayoutReaderNoteBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are taken by the three views that have no
        // entry here and are found by their binding tags.
        sViewsWithIds.put(R.id.mine_avatar, 3);
        sViewsWithIds.put(R.id.author_avatar_christmas, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tip, 6);
        sViewsWithIds.put(R.id.note, 7);
        sViewsWithIds.put(R.id.noteCheck, 8);
    }

    /**
     * -1 sets every bit, so a binding counts as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1;

    public LayoutReaderNoteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots cover indices 0 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }

    private LayoutReaderNoteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, authorAvatarChristmas
        // comes first but is read from slot 4.
        super(bindingComponent, roots[0], 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.LinearLayout) bindings[1]
                , (com.cynonor.filinovel.view.animatorView.AnimateLikeView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[6]
        );
        // The three views mapped by tag have their tags cleared once mapping is done.
        this.avatarLayout.setTag(null);
        this.layoutNote.setTag(null);
        this.likeLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit stands for the whole layout.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Returns true for any id and keeps nothing, since this binding holds no variables.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered while the local field count is 0, so this never reports a
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
