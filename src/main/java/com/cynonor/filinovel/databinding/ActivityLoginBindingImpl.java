/*
 * Wires the login layout's views into ActivityLoginBinding and keeps a dirty flag for rebinding. A
 * static table assigns six view ids to array slots 1 to 6, and mapBindings fills those slots from
 * the view tree. The private constructor passes the slots, cast, to the superclass and then
 * schedules a rebind. setVariable routes the loginViewModel id to the setter, and executeBindings
 * only clears the flag under the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is reserved for the root RelativeLayout, so the mapped ids take slots 1 to 6.
        sViewsWithIds.put(R.id.loginEmail, 1);
        sViewsWithIds.put(R.id.loginFb, 2);
        sViewsWithIds.put(R.id.loginGoogle, 3);
        sViewsWithIds.put(R.id.loginSkip, 4);
        sViewsWithIds.put(R.id.titleCommonView, 5);
        sViewsWithIds.put(R.id.tvTerms, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 covers the root plus the six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the slot order matches the superclass parameter order: bindings[1] becomes
        // loginEmail and bindings[6] becomes tvTerms.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No other code in this class sets a bit, so after executeBindings clears the
                // flag, a call here is what makes hasPendingBindings true again.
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
        // Only the loginViewModel id is accepted. Any other id leaves state unchanged and returns
        // false, and a value of the wrong type fails at the cast with a ClassCastException.
        if (com.cynonor.filinovel.BR.loginViewModel == variableId) {
            setLoginViewModel((com.cynonor.filinovel.viewmodels.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.cynonor.filinovel.viewmodels.LoginViewModel LoginViewModel) {
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The flag is reset inside the lock so that a concurrent invalidateAll is not
            // half-seen.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
