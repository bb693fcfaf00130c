/*
 * Concrete binding for activity_wait_unlock. The public constructor walks the inflated tree once
 * with mapBindings and collects the root and six id-carrying views into a seven-slot array, using
 * the slot numbers from sViewsWithIds. The private constructor then casts each slot into a typed
 * field. All state is one dirty-flag word, read and written under this object's lock: construction
 * and invalidateAll set it, hasPendingBindings reports it, and executeBindings clears it. The view
 * model arrives through setVariable or its setter and is stored without touching any view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityWaitUnlockBindingImpl extends ActivityWaitUnlockBinding  {

    /**
     * Null because the layout's views are all found directly, with no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is left for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.unlockRecycler, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.waitRecommend, 4);
        sViewsWithIds.put(R.id.layout_tip, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
    }
    /**
     * Every bit set, so a binding reports pending work from the moment it is built.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityWaitUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0 plus the six ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityWaitUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow sViewsWithIds: R.id.layout_tip was put at 5, so layoutTip comes from
        // bindings[5], and title from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.order.WaitRecommendComponent) bindings[4]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the tag the root view carried from inflation.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // Sets the dirty flag and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags locks this object, so hasPendingBindings
                // sees a whole value.
                mDirtyFlags = 0x2L;
        }
        // Schedules executePendingBindings for later rather than running the bindings now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.waitUnlockListViewModel is accepted; any other id returns false to tell the
        // caller this layout has no such variable.
        if (com.cynonor.filinovel.BR.waitUnlockListViewModel == variableId) {
            // A value of another type makes this cast throw ClassCastException.
            setWaitUnlockListViewModel((com.cynonor.filinovel.viewmodels.WaitUnlockListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWaitUnlockListViewModel(@Nullable com.cynonor.filinovel.viewmodels.WaitUnlockListViewModel WaitUnlockListViewModel) {
        // Only stores the reference; no flag is set and no rebind is requested.
        this.mWaitUnlockListViewModel = WaitUnlockListViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, since the binding registers no observable fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; no view is written.
            mDirtyFlags = 0;
        }
    }
}
