/*
 * Concrete binding for the activity_author_center layout. A static table assigns twelve view ids
 * to slots 1 to 12, mapBindings fills a thirteen-slot array from the root view, and the private
 * constructor casts each slot into its parent field while keeping slot 0 as the root
 * RelativeLayout. setVariable forwards only the authorCenterModel id to a setter that stores the
 * model. A lock-guarded dirty-flag word marks pending rebinds, and executeBindings just clears it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityAuthorCenterBindingImpl extends ActivityAuthorCenterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Values are slots in the bindings array; for example R.id.genres maps to 9 and R.id.store
        // to 8, so bindings[9] becomes genres and bindings[8] becomes store, both cast to
        // BottomBarItem.
        sViewsWithIds.put(R.id.rlTitleLayout, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvTitle, 3);
        sViewsWithIds.put(R.id.titleIcon, 4);
        sViewsWithIds.put(R.id.imgRight, 5);
        sViewsWithIds.put(R.id.home_view_page, 6);
        sViewsWithIds.put(R.id.home_bottom, 7);
        sViewsWithIds.put(R.id.store, 8);
        sViewsWithIds.put(R.id.genres, 9);
        sViewsWithIds.put(R.id.genres_tip, 10);
        sViewsWithIds.put(R.id.profileDot, 11);
        sViewsWithIds.put(R.id.shelfManagerBottomView, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityAuthorCenterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots: index 0 for the root plus the twelve mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAuthorCenterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, consistent with onFieldChange returning false; each cast throws
        // ClassCastException if the view at that slot has a different type.
        super(bindingComponent, root, 0
            , (com.chaychan.library.BottomBarItem) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.chaychan.library.BottomBarLayout) bindings[7]
            , (com.cynonor.filinovel.view.GdViewpager) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.cynonor.filinovel.view.ShelfManagerBottomView) bindings[12]
            , (com.chaychan.library.BottomBarItem) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's current tag, after which setRootTag associates this binding with the
        // root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending for hasPendingBindings; 0x2 is the only
                // non-zero value written in this class.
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
        // 6 is the id of the authorCenterModel variable
        if (com.cynonor.filinovel.BR.authorCenterModel == variableId) {
            setAuthorCenterModel((com.cynonor.filinovel.viewmodels.AuthorCenterModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuthorCenterModel(@Nullable com.cynonor.filinovel.viewmodels.AuthorCenterModel AuthorCenterModel) {
        this.mAuthorCenterModel = AuthorCenterModel;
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
