/*
 * Binds the end-link layout by filling four slots and passing them to the parent constructor. No
 * variables or observable fields exist, so a dirty flag is the only state. invalidateAll sets the
 * flag and schedules a rebind, and executeBindings only clears it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class LayoutEndLinkBindingImpl extends LayoutEndLinkBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_go, 3);
    }

    private long mDirtyFlags = -1L;

    public LayoutEndLinkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // 4 covers slots 0 to 3. A lower count would make the cast of slot 3 (tvGo) index past the
        // array.
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 4,
            sIncludes, sViewsWithIds));
    }

    private LayoutEndLinkBindingImpl(DataBindingComponent bindingComponent, View[] bindings, Object[] localFieldObjects) {
        // Slot 1 becomes imgClose and slot 0, the root, becomes layoutDesc.
        super(bindingComponent, bindings[0], 0
                , (android.widget.ImageView) localFieldObjects[1]
                , (android.widget.LinearLayout) localFieldObjects[0]
                , (android.widget.TextView) localFieldObjects[2]
                , (android.widget.TextView) localFieldObjects[3]
        );
        this.imgClose.setTag(null);
        this.layoutDesc.setTag(null);
        // Records this binding on the root so a later bind on the same view can find it.
        setRootTag(bindings);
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flag to 0, after which hasPendingBindings is false until invalidateAll
        // runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
