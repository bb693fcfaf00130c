/*
 * Builds the view_writing_normal binding from the views found by mapBindings. Nineteen ids take
 * slots 1 to 19 and the root LinearLayout takes slot 0; the twenty slots are cast and handed to
 * the superclass in its parameter order. The layout binds no variables and watches no observables,
 * so the dirty flag is its whole rebinding state. invalidateAll sets it, hasPendingBindings reads
 * it, and executeBindings clears it without updating any view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.writer.view.StatisticsTitle;
import com.cynonor.filinovel.view.StatusView;

public class ViewWritingNormalBindingImpl extends ViewWritingNormalBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run column by column (top, detail, bottom, separator), then the groups and the
        // status view. Each number must stay below the count of 20 given to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tvTop1, 2);
        sViewsWithIds.put(R.id.tvDetail1, 3);
        sViewsWithIds.put(R.id.tvBottom1, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.tvTop2, 6);
        sViewsWithIds.put(R.id.tvDetail2, 7);
        sViewsWithIds.put(R.id.tvBottom2, 8);
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.tvTop3, 10);
        sViewsWithIds.put(R.id.tvDetail3, 11);
        sViewsWithIds.put(R.id.tvBottom3, 12);
        sViewsWithIds.put(R.id.line3, 13);
        sViewsWithIds.put(R.id.tvTop4, 14);
        sViewsWithIds.put(R.id.tvDetail4, 15);
        sViewsWithIds.put(R.id.layoutId4, 16);
        sViewsWithIds.put(R.id.layoutId2, 17);
        sViewsWithIds.put(R.id.layoutId3, 18);
        sViewsWithIds.put(R.id.statusView, 19);
    }

    public ViewWritingNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewWritingNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Groups come from slots 17, 18 and 16 because layoutId4 was registered before
        // layoutId2 and layoutId3.
        super(bindingComponent, root, 0
            , (Group) bindings[17]
            , (Group) bindings[18]
            , (Group) bindings[16]
            , (View) bindings[5]
            , (View) bindings[9]
            , (View) bindings[13]
            , (LinearLayout) bindings[0]
            , (StatusView) bindings[19]
            , (StatisticsTitle) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[12]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[15]
            , (TextView) bindings[2]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[14]
            );
        // Clears the layout tag on the root, then setRootTag attaches this binding to the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables to track separately.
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
        // No observable fields are registered, since the local field count passed up is 0, so
        // there is nothing to react to.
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
