/*
 * Concrete binding for activity_email_login, rooted in a LinearLayout. Construction maps the tree
 * once, hands thirteen id-tagged views to the parent in slot order, clears the root's layout tag
 * and registers the binding on the root. Dirty bits in one long drive updates: invalidateAll sets
 * bit 0x2 and schedules a rebind, and executeBindings clears them without writing to any view.
 * setEmailViewModel only keeps the reference.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityEmailLoginBindingImpl extends ActivityEmailLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 holds the root, so the thirteen ids fill slots 1 to 13 and mapBindings is asked
        // for 14; the casts in the private constructor depend on this numbering.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.emailForgetPw, 1);
        sViewsWithIds.put(R.id.emailJoinBtn, 2);
        sViewsWithIds.put(R.id.emailLoading, 3);
        sViewsWithIds.put(R.id.emailTips1, 4);
        sViewsWithIds.put(R.id.emailTips3, 5);
        sViewsWithIds.put(R.id.emailTipsContent, 6);
        sViewsWithIds.put(R.id.emailTitle, 7);
        sViewsWithIds.put(R.id.ic_common_close, 8);
        sViewsWithIds.put(R.id.regEditEmail, 9);
        sViewsWithIds.put(R.id.regEditPassword, 10);
        sViewsWithIds.put(R.id.regInputEmail, 11);
        sViewsWithIds.put(R.id.regInputPassword, 12);
        sViewsWithIds.put(R.id.regSeePassword, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityEmailLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityEmailLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields are registered, which is why onFieldChange never has anything to react
        // to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the layout tag from the root now that its views are mapped.
        this.mboundView0.setTag(null);
        // Saves this binding on the root so DataBindingUtil.getBinding can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set, so hasPendingBindings is true until the next
                // executeBindings.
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
        // Matches only the emailViewModel id; any other id returns false and nothing changes.
        if (com.cynonor.filinovel.BR.emailViewModel == variableId) {
            setEmailViewModel((com.cynonor.filinovel.viewmodels.EmailLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmailViewModel(@Nullable com.cynonor.filinovel.viewmodels.EmailLoginViewModel EmailViewModel) {
        // No dirty bit is set and no rebind is requested, so setting the model leaves the views as
        // they are.
        this.mEmailViewModel = EmailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire pass; no view gets a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
