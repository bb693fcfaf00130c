/*
 * Concrete binding for the activity_author layout. A static table gives each of seven view ids a
 * slot, mapBindings fills an eight-slot array from the view tree, and the constructor passes slots
 * 1 to 7 to the parent fields and keeps slot 0 as the root RelativeLayout. setVariable routes the
 * authorViewModel id to setAuthorViewModel, which only stores the model. A dirty-flag word guarded
 * by the instance lock tracks pending rebinds, and executeBindings clears it without updating
 * views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityAuthorBindingImpl extends ActivityAuthorBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are array slots; for example R.id.recycler_view maps to 4, so the constructor
        // casts bindings[4] to PullLoadMoreRecyclerView for recyclerView.
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.authorInfoLayout, 2);
        sViewsWithIds.put(R.id.tv_book_tip, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
        sViewsWithIds.put(R.id.mFollowLayout, 5);
        sViewsWithIds.put(R.id.tvFollowBtn, 6);
        sViewsWithIds.put(R.id.statusView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAuthorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: index 0 for the root and one for each of the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, matching onFieldChange returning false; a view of an unexpected
        // type at any slot makes its cast throw ClassCastException.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.detail.AuthorInfoTopView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (com.cynonor.filinovel.view.StatusView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's current tag before setRootTag links this binding to the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves the binding marked dirty with a rebind requested, so hasPendingBindings is true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value makes hasPendingBindings report true; apart from clearing,
                // 0x2 is the only value this class writes.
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
        // Returns false for any other id, so a caller can tell this binding did not accept the
        // value; a value that is not an AuthorViewModel makes the cast below throw
        // ClassCastException.
        boolean variableSet = true;
        // 7 is the id of the authorViewModel variable
        if (com.cynonor.filinovel.BR.authorViewModel == variableId) {
            setAuthorViewModel((com.cynonor.filinovel.viewmodels.AuthorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorViewModel(@Nullable com.cynonor.filinovel.viewmodels.AuthorViewModel AuthorViewModel) {
        this.mAuthorViewModel = AuthorViewModel;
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
