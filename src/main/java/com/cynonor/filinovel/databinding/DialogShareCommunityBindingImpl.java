/*
 * Concrete binding for dialog_share_community. One pass of mapBindings gathers the root and ten
 * id-carrying views into an eleven-slot array, and the private constructor casts them into the
 * typed fields. A single dirty-flag word, guarded by this object's lock, is set on construction
 * and by invalidateAll and cleared by executeBindings. There is no variable to hold, so
 * setVariable stores nothing.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class DialogShareCommunityBindingImpl extends DialogShareCommunityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps each view id to its slot in the bindings array; slot 0 is the root.
        sViewsWithIds.put(R.id.ic_close, 1);
        sViewsWithIds.put(R.id.ic_avatar, 2);
        sViewsWithIds.put(R.id.tv_name, 3);
        sViewsWithIds.put(R.id.edit_text, 4);
        sViewsWithIds.put(R.id.txt_num, 5);
        sViewsWithIds.put(R.id.fb_share_layout, 6);
        sViewsWithIds.put(R.id.fb_share, 7);
        sViewsWithIds.put(R.id.fb_share_tv, 8);
        sViewsWithIds.put(R.id.quick_share_layout, 9);
        sViewsWithIds.put(R.id.follow_btn, 10);
    }
    /**
     * Every bit set, so hasPendingBindings is true from construction until the first pass clears
     * it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public DialogShareCommunityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root at 0 plus the ten ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogShareCommunityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.edit_text went to 4, so editText reads bindings[4],
        // while icClose reads slot 1.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (com.cynonor.filinovel.view.SuperButton) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (com.cynonor.filinovel.view.SuperButton) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the root view carried from inflation.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings instead of running the bindings at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true for the initial -1 value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value, and keeps neither.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does; no view is written.
            mDirtyFlags = 0;
        }
    }
}
