/*
 * Concrete binding for fragment_home_store. It resolves the root LinearLayout and eight id-tagged
 * views into an array and passes them to the parent. It tracks one dirty-flag word, guarded by
 * this object's monitor. Construction ends with invalidateAll, which sets a flag and requests a
 * rebind; executeBindings only clears the flags and writes nothing to any view. setVariable and
 * setStoreViewModel store the model without marking anything dirty.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.GnTabLayout;
import com.cynonor.filinovel.view.StatusView;
import com.cynonor.filinovel.view.common.PendantView;

public class FragmentHomeStoreBindingImpl extends FragmentHomeStoreBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so 8
        // ids plus the root give the 9 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_barLayot, 1);
        sViewsWithIds.put(R.id.view_line, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.store_search_bar, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.view_pendant, 8);
    }
    // views
    @NonNull
    private final LinearLayout rootLinearLayout;

    public FragmentHomeStoreBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 9-slot array. For example, the view
        // with R.id.contentLayout lands in slot 5, which the private constructor casts to
        // FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHomeStoreBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[5]
            , (RelativeLayout) bindings[1]
            , (StatusView) bindings[7]
            , (LinearLayout) bindings[4]
            , (GnTabLayout) bindings[3]
            , (View) bindings[2]
            , (PendantView) bindings[8]
            , (ViewPager) bindings[6]
            );
        this.rootLinearLayout = (LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag records this binding on the root so it can be
        // looked up from the view.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit; any nonzero value makes
                // hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings to run later instead of binding at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writers, so a reset done by executeBindings on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.storeViewModel is accepted; any other id returns false and leaves the model
        // unchanged. A non-null object of the wrong type throws ClassCastException at the cast.
        if (com.cynonor.filinovel.BR.storeViewModel == variableId) {
            setStoreViewModel((com.cynonor.filinovel.viewmodels.HomeStoreViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStoreViewModel(@Nullable com.cynonor.filinovel.viewmodels.HomeStoreViewModel StoreViewModel) {
        // Only stores the reference: it sets no dirty bit and requests no rebind, so no view
        // changes as a result of this call.
        this.mStoreViewModel = StoreViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets all pending state; no view is written, so a rebind does nothing beyond
            // clearing the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
