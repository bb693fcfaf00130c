/*
 * Concrete binding for activity_password_rec. It maps layout view ids to slots in a bindings array
 * and passes those views up to ActivityPasswordRecBinding. It tracks whether a binding pass is
 * pending in mDirtyFlags. The constructor marks the binding dirty and requests a rebind.
 * executeBindings then only clears the flag, because no view property is computed from the view
 * model.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityPasswordRecBindingImpl extends ActivityPasswordRecBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Keys are view ids and values are slots in the array that mapBindings fills. Slot 0 is
        // not listed because it holds the root view, which is found by its tag rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ic_common_close, 1);
        sViewsWithIds.put(R.id.pw_title, 2);
        sViewsWithIds.put(R.id.email_input_pw, 3);
        sViewsWithIds.put(R.id.email_edit_pw, 4);
        sViewsWithIds.put(R.id.pw_loading, 5);
        sViewsWithIds.put(R.id.pw_btn, 6);
    }

    public ActivityPasswordRecBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 7 is one root slot plus the six id entries above. Adding an id to the map
        // without raising this count would give a slot past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityPasswordRecBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.EditText) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[6]
            , (com.wang.avi.AVLoadingIndicatorView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the root tag that mapBindings read. setRootTag then records this binding on the
        // root view so it can be looked up from that view later.
        this.emailContent.setTag(null);
        setRootTag(root);
        // Field initializers run after super() returns, so mDirtyFlags already has all bits set
        // here. invalidateAll overwrites it with 0x2, which is still nonzero, so
        // hasPendingBindings reports true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags holds the instance lock. This keeps this write from
        // interleaving with the clear in executeBindings.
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
        // Returns false for any id other than passwordViewModel, so a caller setting variables by
        // id can tell this layout does not declare it. A non-null value of the wrong type fails
        // the cast with ClassCastException; null passes.
        boolean variableSet = true;
        // 57 is the generated id of the passwordViewModel variable
        if (com.cynonor.filinovel.BR.passwordViewModel == variableId) {
            setPasswordViewModel((com.cynonor.filinovel.viewmodels.PasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPasswordViewModel(@Nullable com.cynonor.filinovel.viewmodels.PasswordViewModel PasswordViewModel) {
        // Only stores the reference. It neither marks mDirtyFlags nor requests a rebind, so no
        // view changes when the model is set.
        this.mPasswordViewModel = PasswordViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered zero local fields, so there is never an observed change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the entire binding pass. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
