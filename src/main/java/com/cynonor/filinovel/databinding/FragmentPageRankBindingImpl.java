/*
 * Implements the fragment_page_rank binding. A static table gives each view id an array slot, and
 * mapBindings walks the root to fill a 14-slot array whose slot 0 is the root FrameLayout. The
 * private constructor casts each slot into the matching field. A dirty-flag long, always read and
 * written under the instance lock, tracks pending work. invalidateAll marks it and requests a
 * rebind; executeBindings only clears it and writes nothing to the views. setRankPageViewModel
 * stores the model without marking anything dirty.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentPageRankBindingImpl extends FragmentPageRankBinding  {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the index mapBindings writes the found view to. For example, divider_line
        // maps to 1, so bindings[1] becomes dividerLine, the third view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider_line, 1);
        sViewsWithIds.put(R.id.content, 2);
        sViewsWithIds.put(R.id.rank_left_recycler, 3);
        sViewsWithIds.put(R.id.layout_filter, 4);
        sViewsWithIds.put(R.id.layout_title, 5);
        sViewsWithIds.put(R.id.tv_collect, 6);
        sViewsWithIds.put(R.id.iv_tip, 7);
        sViewsWithIds.put(R.id.tv_subtitle, 8);
        sViewsWithIds.put(R.id.sort_filter, 9);
        sViewsWithIds.put(R.id.rank_right_recycler, 10);
        sViewsWithIds.put(R.id.rightStatusView, 11);
        sViewsWithIds.put(R.id.statusView, 12);
        sViewsWithIds.put(R.id.tv_tip, 13);
    }

    public FragmentPageRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: index 0 for the root plus indices 1 to 13 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentPageRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because nothing in this layout is observed; onFieldChange returning
        // false matches this.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[10]
            , (com.cynonor.filinovel.view.StatusView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.cynonor.filinovel.view.StatusView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tag on the root FrameLayout that mapping read. setRootTag then stores this
        // binding on the root, so a later bind on the same view can find it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with a pending bind so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it.
                mDirtyFlags = 0x2L;
        }
        // Asks ViewDataBinding to schedule executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock on this guards mDirtyFlags, which invalidateAll and executeBindings also update
        // under the same lock.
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
        // Matches the BR id of the layout variable. Any other id returns false, telling the caller
        // this layout has no such variable.
        if (com.cynonor.filinovel.BR.rankPageViewModel == variableId) {
            setRankPageViewModel((com.cynonor.filinovel.viewmodels.RankPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankPageViewModel(@Nullable com.cynonor.filinovel.viewmodels.RankPageViewModel RankPageViewModel) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, so setting a
        // model changes nothing on screen.
        this.mRankPageViewModel = RankPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever needs a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; there are no expressions to apply to the
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
