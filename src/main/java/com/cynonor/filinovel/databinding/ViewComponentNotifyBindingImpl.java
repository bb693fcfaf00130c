/*
 * Concrete binding for view_component_notify. It maps the layout into nine slots, where slots 0
 * and 1 are found by tag and slots 2 to 8 by id. It hands eight views to the parent, keeps a
 * LinearLayout privately, and clears the lookup tags on the tagged views. After construction it
 * only toggles a one-bit dirty flag that invalidateAll sets and executeBindings clears, so no view
 * content is ever bound here.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewComponentNotifyBindingImpl extends ViewComponentNotifyBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 2 to 8. For example, R.id.img_cover maps to 6, and bindings[6] becomes
     * imgCover. Slots 0 and 1 are absent and are filled from the views' tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_like, 2);
        sViewsWithIds.put(R.id.tv_reminder, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.tv_content, 5);
        sViewsWithIds.put(R.id.img_cover, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.tv_type_desc, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewComponentNotifyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 9 slots: the two tag-found slots 0 and 1 plus the seven id-mapped slots 2 to 8.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
    }
    private ViewComponentNotifyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // tvDate comes from bindings[0], a tag-found slot, which is why its tag is cleared below
        // alongside slot 1.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.filinovel.view.AdapterImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[7]
            );
        // Held only to clear its lookup tag; no public field exposes it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the lookup tag on slot 0 so the TextView's tag is free for other use.
        this.tvDate.setTag(null);
        // Stores this binding on the root so that a later bind returns the same instance.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; any non-zero value means a rebind is pending.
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
            // Returns true for every id while storing nothing, since there is no variable field.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag under the lock; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
