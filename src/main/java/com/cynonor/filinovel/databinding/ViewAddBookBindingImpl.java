/*
 * Concrete binding for view_add_book with a single FrameLayout root. The constructor maps the view
 * tree into seven slots: slot 0 is the root and slots 1 to 6 hold the small and large groups
 * listed in sViewsWithIds. It then passes those groups to the superclass in its parameter order.
 * With no variables or observed fields, the binding cycle only sets and clears one dirty bit.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewAddBookBindingImpl extends ViewAddBookBinding  {

    // Included layouts
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Small views occupy slots 1 to 3 and large views slots 4 to 6, matching the order the views
     * are listed in this table.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutShapeSmall, 1);
        sViewsWithIds.put(R.id.ivAddBookSmall, 2);
        sViewsWithIds.put(R.id.tvAddBookSmall, 3);
        sViewsWithIds.put(R.id.relativeLayoutShapeLarge, 4);
        sViewsWithIds.put(R.id.ivAddBookLarge, 5);
        sViewsWithIds.put(R.id.tvAddBookLarge, 6);
    }

    private final android.widget.FrameLayout mboundView0;

    /**
     * The initial -1L marks every bit dirty until invalidateAll in the constructor sets it to
     * exactly 0x1.
     */
    private long mDirtyFlags = -1L;
    public ViewAddBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 7 is the root slot plus the six id'd slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewAddBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Large views are passed first, so ivAddBookLarge is taken from slot 5 and ivAddBookSmall
        // from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.cynonor.filinovel.view.RelativeLayoutShape) bindings[4]
            , (com.cynonor.filinovel.view.RelativeLayoutShape) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so the binding can later be recovered from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings, which only clears the flag because the layout has no
        // expressions.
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
        // Nothing is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings report false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
