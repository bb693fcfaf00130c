/*
 * Concrete binding for the rank-history layout: it finds the views by id once at construction,
 * hands them to the abstract parent, and keeps a dirty-flag word that records whether a rebind is
 * pending. The layout has no binding expressions, so executeBindings only clears the flags.
 * setVariable accepts just the rank-history view model, and since zero local fields are
 * registered, no field is observed.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityRankHistoryBindingImpl extends ActivityRankHistoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root frame, which
        // is why the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.tag_recyclerView, 2);
        sViewsWithIds.put(R.id.recyclerview, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }

    public ActivityRankHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots, for the root plus the four ids above; mapBindings walks the view tree once
        // and fills them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityRankHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[3]
            , (com.cynonor.filinovel.view.StatusView) bindings[4]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // The root's layout tag is cleared once mapping is done, and setRootTag then registers
        // this binding on the root view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // runs.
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
        // 60 is the generated variable id of rankHistoryViewModel
        if (com.cynonor.filinovel.BR.rankHistoryViewModel == variableId) {
            setRankHistoryViewModel((com.cynonor.filinovel.viewmodels.RankHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankHistoryViewModel(@Nullable com.cynonor.filinovel.viewmodels.RankHistoryViewModel RankHistoryViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, since no view
        // in this layout reads the model.
        this.mRankHistoryViewModel = RankHistoryViewModel;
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
