/*
 * Concrete binding for the followers layout: mapBindings collects the root RelativeLayout and two
 * tagged children into a three-slot array, and the private constructor assigns them. A single
 * dirty-flag long, guarded by synchronized(this), tracks whether a rebind is pending.
 * invalidateAll sets it to 0x2 and calls requestRebind, and executeBindings only resets it to
 * zero. The followers model can be set through setVariable or directly, and is stored without
 * touching any view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentFollowLayoutBindingImpl extends FragmentFollowLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // pullLoadMoreRecyclerView takes slot 1 and statusView slot 2 because slot 0 is reserved
        // for the root, hence the size 3 below.
        sViewsWithIds.put(R.id.pullLoadMoreRecyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout rootRelativeLayout;

    public FragmentFollowLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFollowLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local-field count means no observable fields are registered, so onFieldChange
        // never has work to do and returns false.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        this.rootRelativeLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's own tag is cleared first; setRootTag then stores this binding on the root
        // view.
        this.rootRelativeLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Setting 0x2 makes hasPendingBindings true until the next executeBindings zeroes the
            // flags.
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
        // Matches only BR.followersModel; other ids leave the binding unchanged and return false
        // so the caller knows the variable was not taken.
        if (com.cynonor.filinovel.BR.followersModel == variableId) {
            setFollowersModel((com.cynonor.filinovel.viewmodels.FollowersModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFollowersModel(@Nullable com.cynonor.filinovel.viewmodels.FollowersModel FollowersModel) {
        // Stores the reference without marking a dirty bit or requesting a rebind.
        this.mFollowersModel = FollowersModel;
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
