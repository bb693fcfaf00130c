/*
 * Concrete binding for show_pop_view_layout, built over an array of root views rather than a
 * single root. mapBindings fills twelve slots from the roots. The four tip containers take slots 0
 * to 3, and the arrows and texts take the id'd slots 4 to 11. The layout has no variables or
 * observed fields, so binding work is one dirty bit that invalidateAll sets and executeBindings
 * clears.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ShowPopViewLayoutBindingImpl extends ShowPopViewLayoutBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the arrow and text views have id entries. Slots 0 to 3, the containers, are filled by
     * mapBindings from the views' tags instead.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgArrow3, 4);
        sViewsWithIds.put(R.id.tvViewsTipsText3, 5);
        sViewsWithIds.put(R.id.imgArrow, 6);
        sViewsWithIds.put(R.id.tvViewsTipsText, 7);
        sViewsWithIds.put(R.id.tvViewsTipsText2, 8);
        sViewsWithIds.put(R.id.imgArrow2, 9);
        sViewsWithIds.put(R.id.tvViewsTipsText4, 10);
        sViewsWithIds.put(R.id.imgArrow4, 11);
    }

    private long mDirtyFlags = -1L;

    public ShowPopViewLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size 12 covers slots 0 through 11, the highest index used in sViewsWithIds.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ShowPopViewLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the binding's root. Arguments follow the superclass parameter order,
        // so for example imgArrow comes from slot 6 while imgArrow3 comes from slot 4.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // The containers' tags were only needed to locate them during mapping and are cleared once
        // the fields hold the views.
        this.llViewsTipsLayout.setTag(null);
        this.llViewsTipsLayout2.setTag(null);
        this.llViewsTipsLayout3.setTag(null);
        this.llViewsTipsLayout4.setTag(null);
        // Each root in the array is tagged with this binding, not just roots[0].
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes need
                // separate tracking.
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
        // Nothing is observed, so no field change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No expressions exist to evaluate, so a binding pass just marks the object clean.
            mDirtyFlags = 0;
        }
    }
}
