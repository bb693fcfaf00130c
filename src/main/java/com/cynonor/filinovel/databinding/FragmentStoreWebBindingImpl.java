/*
 * Implements the fragment_store_web binding. mapBindings fills three slots: the root LinearLayout
 * at 0, held as mboundView0, the web view at 1 and the status view at 2. The constructor casts
 * them into fields, tags the root with this binding and marks a bind as pending. The bind step
 * only clears the lock-guarded dirty flags, and the WebViewModel setter just stores its argument.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentStoreWebBindingImpl extends FragmentStoreWebBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // common_web lands in bindings[1] and statusView in bindings[2], the order the constructor
        // casts them.
        sViewsWithIds.put(R.id.common_web, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    /**
     * The id-less root LinearLayout, kept privately because it has no public field.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentStoreWebBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 equals the root slot plus the two mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStoreWebBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.module.common.widgets.LollipopFixedWebView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        // Slot 0 is the root mapBindings was given.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root after its mapping tag has been cleared.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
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
        // Unknown ids fall through to false, so callers can tell the variable is not declared
        // here.
        if (com.cynonor.filinovel.BR.webViewModel == variableId) {
            setWebViewModel((com.cynonor.filinovel.viewmodels.WebViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWebViewModel(@Nullable com.cynonor.filinovel.viewmodels.WebViewModel WebViewModel) {
        // No dirty flag or rebind request follows, so views are not refreshed on set.
        this.mWebViewModel = WebViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags completes the bind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
