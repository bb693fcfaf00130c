/*
 * Concrete binding for the fans-list layout. It collects the root LinearLayout and the four views
 * with ids in one pass over the tree, then hands them to the abstract parent. The layout binds no
 * expressions, so the only logic is the dirty-flag cycle. Construction and invalidateAll mark the
 * binding pending and request a rebind, and executeBindings just clears the flags without touching
 * a view. setVariable sends the one known variable id to setFansListModel, which only stores the
 * reference.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityFansListLayoutBindingImpl extends ActivityFansListLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so
        // these ids take slots 1 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mMineTopView, 1);
        sViewsWithIds.put(R.id.mFansTitleLayout, 2);
        sViewsWithIds.put(R.id.mViewPager, 3);
        sViewsWithIds.put(R.id.statusView, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFansListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 5 is the root plus four id'd views. Every index here must match
        // sViewsWithIds and the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFansListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.mine.FansTitleLayout) bindings[2]
            , (com.cynonor.filinovel.view.mine.MineTopView) bindings[1]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            , (com.cynonor.filinovel.view.StatusView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's lookup tag. setRootTag then records this binding on the root, so a
        // later bind call on the same view finds it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // After this call, hasPendingBindings returns true until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are written under this object's lock, so a flag set here and the clear
                // in executeBindings cannot interleave.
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
        // Only id 32 is accepted; any other id returns false.
        if (com.cynonor.filinovel.BR.fansListModel == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException; it does not
            // return false.
            setFansListModel((com.cynonor.filinovel.viewmodels.FansListModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setFansListModel(@Nullable com.cynonor.filinovel.viewmodels.FansListModel FansListModel) {
        // Stores the model and does nothing more: no dirty flag is set and no rebind is requested.
        this.mFansListModel = FansListModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given 0 local fields, so nothing is observed and every change is ignored.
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
