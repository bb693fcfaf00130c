/*
 * Connects the book detail layout to its binding. A static table maps each view id to a slot, the
 * constructor walks the tree once to fill the slots, and it hands them to the parent fields. A
 * dirty-flag word records whether an update is pending. Setting the model only stores it, and
 * executeBindings only clears the flags, so no view value is computed here. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the binding's own lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.DetailViewModel;

public class ActivityBookDetailBindingImpl extends ActivityBookDetailBinding  {

    /**
     * There are no included layouts, so mapBindings resolves views through the id table alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root view and the ids take slots 1 to 12; the private
        // constructor reads these same indexes back.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_coor, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.detailPanelView, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.addBook, 7);
        sViewsWithIds.put(R.id.read_shadow, 8);
        sViewsWithIds.put(R.id.read, 9);
        sViewsWithIds.put(R.id.downBook, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
    }

    public ActivityBookDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: the root at 0 plus the 12 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityBookDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order. For example, addBook
        // comes from slot 7 because R.id.addBook is put at 7, and the root FrameLayout in slot 0
        // becomes contentLayout. No observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.view.detail.DetailPanelView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.cynonor.filinovel.view.GdCoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.cynonor.filinovel.view.detail.BookDetailTopView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // Clears the root's plain tag; setRootTag then stores this binding on the root so it can
        // later be found from the view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier flags rather than adding to them; any nonzero value keeps
                // hasPendingBindings true until executeBindings runs.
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
        // Only variable id 27 is accepted. Any other id returns false and stores nothing.
        if (com.cynonor.filinovel.BR.detailViewModel == variableId) {
            // A null model is accepted; an object of another type fails the cast with
            // ClassCastException.
            setDetailViewModel((DetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDetailViewModel(@Nullable DetailViewModel DetailViewModel) {
        // Only stores the reference: no dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mDetailViewModel = DetailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so there are no cases; every change report returns false and
        // triggers nothing.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole update, since no view reads the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
