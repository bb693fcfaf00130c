/*
 * Concrete binding for layout_top_fans_view that works from an array of root views rather than a
 * single root. mapBindings fills a ten-slot array from the id table. The constructor passes the
 * nine id-mapped views to the superclass, keeps the LinearLayout in slot 0 and registers itself on
 * the roots. With nothing bound, the dirty flag only marks a pending rebind: invalidateAll sets it
 * and requests one, and executeBindings clears it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutTopFansViewBindingImpl extends LayoutTopFansViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.avatar_second, 1);
        sViewsWithIds.put(R.id.nick_name_second, 2);
        sViewsWithIds.put(R.id.ticket_num_second, 3);
        sViewsWithIds.put(R.id.avatar_first, 4);
        sViewsWithIds.put(R.id.nick_name_first, 5);
        sViewsWithIds.put(R.id.ticket_num_first, 6);
        sViewsWithIds.put(R.id.avatar_three, 7);
        sViewsWithIds.put(R.id.nick_name_three, 8);
        sViewsWithIds.put(R.id.ticket_num_three, 9);
    }

    @NonNull
    private final LinearLayout mboundView0;

    public LayoutTopFansViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The first element of roots becomes the binding's root view, so the array must hold at
        // least one view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 10, sIncludes, sViewsWithIds));
    }
    private LayoutTopFansViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The superclass takes the views grouped by kind, so the slots are reordered. Avatars come
        // from slots 4, 1 and 7, nicknames from 5, 2 and 8, and ticketNums from 6, 3 and 9, each
        // group in first, second, three order.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers this binding on the roots so it can later be retrieved from them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings sets it back
                // to 0.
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
