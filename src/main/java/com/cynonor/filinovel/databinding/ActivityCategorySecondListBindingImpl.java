/*
 * Concrete binding for activity_category_second_list that finds the layout's views by id, hands
 * them to the abstract parent and records in one long whether a rebind is pending. Construction
 * maps the views, tags the root and marks the binding dirty. executeBindings only clears that
 * flag, and storing a CategoryViewModel sets no flag, so the model never reaches any view through
 * this class.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityCategorySecondListBindingImpl extends ActivityCategorySecondListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array built by mapBindings, with slot 0 kept for
        // the root: titleCommonView lands in 1, recycle_view in 2 and statusView in 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.statusView, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityCategorySecondListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 sizes the array to the root plus the three mapped ids; a new id in the map
        // also needs this count raised and its slot passed on below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCategorySecondListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order, so slot 2 is passed first
        // as recycleView.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's own tag and then calling setRootTag makes the root carry this
        // binding, so a later lookup from that view finds it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 overwrites the all-ones start value; either way the flag is nonzero, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Only the id BR.CategoryViewModel is accepted; any other id leaves state untouched and
        // returns false, and a value of the wrong type throws ClassCastException on the cast.
        if (com.cynonor.filinovel.BR.CategoryViewModel == variableId) {
            setCategoryViewModel((com.cynonor.filinovel.viewmodels.CategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.cynonor.filinovel.viewmodels.CategoryViewModel CategoryViewModel) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so every change report is ignored.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
