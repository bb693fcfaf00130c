/*
 * Concrete binding for the activity_add_paragraph layout. A static table gives each view id a
 * slot, the public constructor has mapBindings fill a nine-slot array from the view tree, and the
 * private constructor hands slots 1 to 8 to the parent fields while keeping slot 0 as the root
 * FrameLayout. One dirty-flag word, read and written under the instance lock, records whether a
 * rebind is pending, and executeBindings only clears it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityAddParagraphBindingImpl extends ActivityAddParagraphBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot in the bindings array; for example R.id.addComment maps to 6, so
        // the constructor casts bindings[6] to RelativeLayout for addComment.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topView, 1);
        sViewsWithIds.put(R.id.topText, 2);
        sViewsWithIds.put(R.id.closeIcon, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.editText, 5);
        sViewsWithIds.put(R.id.addComment, 6);
        sViewsWithIds.put(R.id.icon, 7);
        sViewsWithIds.put(R.id.btnText, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityAddParagraphBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: slot 0 for the root plus the eight mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAddParagraphBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, matching onFieldChange, which observes nothing; each cast throws
        // ClassCastException if the view found at that slot has another type.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's existing tag, then setRootTag attaches this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first rebind, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variableId without storing anything.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the dirty word to 0 under the same lock invalidateAll uses, and updates no view. The
     * field starts with all bits set, but the constructor's invalidateAll replaces that with 0x1
     * before any caller can see it.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
