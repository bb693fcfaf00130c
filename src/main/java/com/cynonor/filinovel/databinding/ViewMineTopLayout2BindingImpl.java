/*
 * Concrete binding for view_mine_top_layout2. The static table maps eight view ids to slots 1 to
 * 8. mapBindings returns a nine-element array whose slot 0 is the root RelativeLayout. The private
 * constructor casts those slots into the superclass fields. No variables are bound, so the
 * dirty-flag methods just track a requested rebind, and executeBindings resets the flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewMineTopLayout2BindingImpl extends ViewMineTopLayout2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots must match the casts in the private constructor. Changing a number here without
        // changing the cast gives a field the wrong view or a ClassCastException.
        sViewsWithIds.put(R.id.userPfp, 1);
        sViewsWithIds.put(R.id.mine_avatar, 2);
        sViewsWithIds.put(R.id.mine_avatar_christmas, 3);
        sViewsWithIds.put(R.id.layout_id, 4);
        sViewsWithIds.put(R.id.tvAvatarId, 5);
        sViewsWithIds.put(R.id.imgCopy, 6);
        sViewsWithIds.put(R.id.tvAvatarName, 7);
        sViewsWithIds.put(R.id.layout_get_gift, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewMineTopLayout2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Nine slots: the root plus eight ids. It is computed inline because this(...) must be the
        // first statement.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewMineTopLayout2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot to field: imgCopy 6, layoutGetGift 8, layoutId 4, mineAvatar 2, mineAvatarChristmas
        // 3, tvAvatarId 5, tvAvatarName 7, userPfp 1.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the roots.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x1. requestRebind then schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until executeBindings sets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to apply. Clearing the flag only ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
