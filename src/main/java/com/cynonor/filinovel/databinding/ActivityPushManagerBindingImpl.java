/*
 * Concrete binding for activity_push_manager. It resolves seven views by id into a bindings array,
 * forwards them to ActivityPushManagerBinding and keeps the root LinearLayout privately. A
 * dirty-flag word, guarded by the instance lock, marks a pending binding pass. The constructor
 * sets that flag, and executeBindings clears it without changing any view. setVariable accepts
 * only the pushViewModel id.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityPushManagerBindingImpl extends ActivityPushManagerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 7 are the layout's views looked up by id. Slot 0 belongs to the root, which
        // mapBindings picks up by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.layout_push_all, 2);
        sViewsWithIds.put(R.id.switch_push_all, 3);
        sViewsWithIds.put(R.id.layout_push_zg, 4);
        sViewsWithIds.put(R.id.switch_push_zg, 5);
        sViewsWithIds.put(R.id.layout_push_yy, 6);
        sViewsWithIds.put(R.id.switch_push_yy, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityPushManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 covers the seven id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPushManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not assigned to parameters in order; for example, layoutPushYy takes slot 6
        // and layoutPushZg takes slot 4. Any change to the map or to the parameter list must be
        // made in both.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Switch) bindings[3]
            , (android.widget.Switch) bindings[7]
            , (android.widget.Switch) bindings[5]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root tag that mapBindings used. setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every bit, so this leaves 0x2. That value is nonzero
        // and keeps hasPendingBindings true until the first executeBindings.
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
            // Any nonzero value counts as pending; individual bits are not examined.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // False tells the caller that the id is not a variable of this layout. A wrong-typed
        // non-null value throws ClassCastException at the cast.
        boolean variableSet = true;
        // 59 is the generated id of the pushViewModel variable
        if (com.cynonor.filinovel.BR.pushViewModel == variableId) {
            setPushViewModel((com.cynonor.filinovel.viewmodels.PushManagerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushViewModel(@Nullable com.cynonor.filinovel.viewmodels.PushManagerViewModel PushViewModel) {
        // Only assigns the field, so no view reflects anything from the model.
        this.mPushViewModel = PushViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so nothing is observed and the result is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // This is the whole binding pass: no view is updated, and only the pending state is
            // cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
