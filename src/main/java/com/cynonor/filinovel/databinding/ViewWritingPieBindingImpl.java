/*
 * Resolves twelve id-tagged views of the pie layout and passes them to its parent's constructor,
 * and keeps a dirty flag for rebind scheduling. It takes a single root view, which mapBindings
 * walks and setRootTag tags. After construction, invalidateAll schedules a rebind whose
 * executeBindings only clears the flag, since no variables are bound.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewWritingPieBindingImpl extends ViewWritingPieBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 12 follow the id order listed here, and the casts in the private constructor
        // use the same order. Adding an id means shifting both and raising the count of 13.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.detailLayout, 1);
        sViewsWithIds.put(R.id.pieLayout, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.title, 4);
        sViewsWithIds.put(R.id.tvPie1, 5);
        sViewsWithIds.put(R.id.tvPie2, 6);
        sViewsWithIds.put(R.id.tvPie3, 7);
        sViewsWithIds.put(R.id.tvPieDateTip, 8);
        sViewsWithIds.put(R.id.verticalLine, 9);
        sViewsWithIds.put(R.id.view1, 10);
        sViewsWithIds.put(R.id.view2, 11);
        sViewsWithIds.put(R.id.view3, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewWritingPieBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the twelve mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewWritingPieBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 9 to 12 are cast only to View, so any widget with those ids fits; the other slots
        // need the listed types or the cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.cynonor.filinovel.ui.writer.view.PieChart) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynonor.filinovel.ui.writer.view.StatisticsTitle) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the single root with this binding so the binding can be found from the view later.
        setRootTag(root);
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
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to zero is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
