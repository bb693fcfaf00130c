/*
 * Concrete binding for view_mine_top_layout. It has no id table, so mapBindings places views by
 * their tags, not their ids. It fills eleven slots, and slot 0 is the root view itself, an
 * ImageView. The private constructor casts the slots into the superclass fields and clears each
 * view's tag. The dirty-flag methods only track a requested rebind, since nothing is bound.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ViewMineTopLayoutBindingImpl extends ViewMineTopLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id table, a view whose tag mapBindings does not match gets no slot, and its
        // field would be null.
        sViewsWithIds = null;
    }

    public ViewMineTopLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eleven slots, one for each field. This array is built inline because this(...) must come
        // first.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewMineTopLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot to field: imgTopBg 0 (the root), imgBack 1, mineAvatar 2, imgMember 3,
        // imgAvatarLabel 4, mineAvatarChristmas 5, tvLoginOrEdit 6, tvAvatarName 7, tvAvatarId 8,
        // imgCopy 9, imgArrow 10.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to place each view. These run only after super has
        // assigned the fields, and a view missing from its slot would throw NullPointerException
        // here.
        this.imgArrow.setTag(null);
        this.imgAvatarLabel.setTag(null);
        this.imgBack.setTag(null);
        this.imgCopy.setTag(null);
        this.imgMember.setTag(null);
        this.imgTopBg.setTag(null);
        this.mineAvatar.setTag(null);
        this.mineAvatarChristmas.setTag(null);
        this.tvAvatarId.setTag(null);
        this.tvAvatarName.setTag(null);
        this.tvLoginOrEdit.setTag(null);
        // Attaches this binding to the roots once all tags are cleared.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. requestRebind schedules executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true until executeBindings resets the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id or value and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views. Resetting the flag ends the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
