/*
 * Binds the views of the rank page layout to the typed fields of its abstract parent and stores
 * the rank view model reference. The constructor walks the inflated tree once into a 22-slot
 * array, with sViewsWithIds fixing the slot of each view that has an id. It then passes those
 * views to the parent in the parent constructor's parameter order. Construction ends by setting
 * one dirty bit and requesting a rebind. executeBindings only clears the bits, so no view is
 * filled from the view model by this class.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityNewPageRankBindingImpl extends ActivityNewPageRankBinding {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Each view id gets a fixed slot in the bindings array. Slot 0 is the root RelativeLayout
        // and takes no entry, so the ids fill slots 1 to 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTopLayout, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.tvRank, 3);
        sViewsWithIds.put(R.id.tvFemale, 4);
        sViewsWithIds.put(R.id.tvLine, 5);
        sViewsWithIds.put(R.id.tvMale, 6);
        sViewsWithIds.put(R.id.genresLayout, 7);
        sViewsWithIds.put(R.id.view_line, 8);
        sViewsWithIds.put(R.id.contentLayout, 9);
        sViewsWithIds.put(R.id.divider_line, 10);
        sViewsWithIds.put(R.id.content, 11);
        sViewsWithIds.put(R.id.rank_left_recycler, 12);
        sViewsWithIds.put(R.id.layout_filter, 13);
        sViewsWithIds.put(R.id.layout_title, 14);
        sViewsWithIds.put(R.id.tv_collect, 15);
        sViewsWithIds.put(R.id.iv_tip, 16);
        sViewsWithIds.put(R.id.sort_filter, 17);
        sViewsWithIds.put(R.id.rank_right_recycler, 18);
        sViewsWithIds.put(R.id.rightStatusView, 19);
        sViewsWithIds.put(R.id.tv_tip, 20);
        sViewsWithIds.put(R.id.statusView, 21);
    }

    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNewPageRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 22 here is one slot for the root plus the 21 id slots above. If an id is added to
        // the map, this count must grow with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityNewPageRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields, which matches onFieldChange tracking nothing.
        // The casts must follow the parent's parameter order. For example, content sits in slot 11
        // and is the first view argument, while llTopLayout sits in slot 1 and is the ninth. A
        // wrong slot would give a ClassCastException or the wrong view in a field.
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.FrameLayout) bindings[9]
                , (android.view.View) bindings[10]
                , (com.cynonor.filinovel.view.RankTabLayout) bindings[7]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.LinearLayout) bindings[14]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[12]
                , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[18]
                , (com.cynonor.filinovel.view.StatusView) bindings[19]
                , (android.widget.TextView) bindings[17]
                , (com.cynonor.filinovel.view.StatusView) bindings[21]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[20]
                , (android.view.View) bindings[8]
        );
        // The parent has no field for the root, so slot 0 is kept here.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view after its tag is cleared above.
        setRootTag(root);
        // When this line runs, the field initializer has already set mDirtyFlags to all ones.
        // invalidateAll narrows it to the single bit 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is the only bit the class uses. The lock on this is shared with
            // hasPendingBindings and executeBindings, which read and clear the same field.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending. After invalidateAll this returns true until
            // executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 44 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (com.cynonor.filinovel.BR.mRankNewPageViewModel == variableId) {
            // The cast throws ClassCastException for any other type. Null passes through and is
            // stored as null.
            setMRankNewPageViewModel((com.cynonor.filinovel.ui.home.category.model.RankNewPageViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMRankNewPageViewModel(@Nullable com.cynonor.filinovel.ui.home.category.model.RankNewPageViewModel MRankNewPageViewModel) {
        // Only the reference is stored. No dirty bit is set and no rebind is requested.
        this.mMRankNewPageViewModel = MRankNewPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is all a rebind pass does here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
