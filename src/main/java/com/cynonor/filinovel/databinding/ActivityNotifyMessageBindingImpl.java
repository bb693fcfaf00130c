/*
 * Concrete binding for the notification message layout. A static table gives each of four view ids
 * a slot, mapBindings collects five views into an array, and the private constructor passes the
 * list, status view, title bar and tip button up in the superclass's parameter order while keeping
 * the root RelativeLayout. Dirty flags under the object's lock track whether a rebind is pending,
 * and executeBindings only clears them since no expressions are bound.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityNotifyMessageBindingImpl extends ActivityNotifyMessageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.recycle_view, 2);
        sViewsWithIds.put(R.id.statusView, 3);
        sViewsWithIds.put(R.id.title_tip, 4);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ActivityNotifyMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityNotifyMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots follow sViewsWithIds, not the argument order: slot 2 is the list and slot 1
        // the title bar, so reordering the table means updating these casts.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[2]
            , (com.cynonor.filinovel.view.StatusView) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            , (com.cynonor.filinovel.view.SuperButton) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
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
        // id of the messageViewmodel variable
        if (com.cynonor.filinovel.BR.messageViewmodel == variableId) {
            // A view model of another type fails the cast with ClassCastException; null is
            // accepted and clears the reference.
            setMessageViewmodel((com.cynonor.filinovel.viewmodels.MessageViewModel) variable);
        }
        else {
            // Any other variable id leaves the state untouched and returns false, so callers can
            // see it does not belong to this layout.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMessageViewmodel(@Nullable com.cynonor.filinovel.viewmodels.MessageViewModel MessageViewmodel) {
        this.mMessageViewmodel = MessageViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so change callbacks never
        // trigger a rebind.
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
