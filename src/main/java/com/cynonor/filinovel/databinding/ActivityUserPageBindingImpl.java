/*
 * Concrete binding for the user page layout. A static table assigns eight view ids slots 1 to 8,
 * mapBindings collects nine views with the root LinearLayout in slot 0, and the private
 * constructor casts each slot into the superclass's view parameters. A lock-guarded dirty word is
 * set by invalidateAll, queried by hasPendingBindings and cleared by executeBindings, which binds
 * no expressions. setVariable accepts only the user page view model id.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityUserPageBindingImpl extends ActivityUserPageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_layout, 1);
        sViewsWithIds.put(R.id.authorInfoLayout, 2);
        sViewsWithIds.put(R.id.tabLayout, 3);
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.viewpager, 5);
        sViewsWithIds.put(R.id.follow_floting, 6);
        sViewsWithIds.put(R.id.community_layout, 7);
        sViewsWithIds.put(R.id.tv_community, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ActivityUserPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the eight mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityUserPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order while slots follow the table, so the
        // author header comes from slot 2 and the coordinator from slot 1.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.detail.UserPageTopView) bindings[2]
            , (android.widget.FrameLayout) bindings[7]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after all view fields and the root tag are set, marking the binding dirty and
        // requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // id of the userPageViewModel variable
        if (com.cynonor.filinovel.BR.userPageViewModel == variableId) {
            // A null model is stored as is; an object of any other type fails the cast with
            // ClassCastException.
            setUserPageViewModel((com.cynonor.filinovel.viewmodels.UserPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUserPageViewModel(@Nullable com.cynonor.filinovel.viewmodels.UserPageViewModel UserPageViewModel) {
        // Only stores the reference; no rebind is requested and executeBindings reads nothing from
        // it.
        this.mUserPageViewModel = UserPageViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
