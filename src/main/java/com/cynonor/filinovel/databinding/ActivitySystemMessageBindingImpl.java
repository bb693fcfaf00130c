/*
 * Binds the system message screen, whose RelativeLayout root holds a title bar, a close image, a
 * divider, a pull-to-load-more list, an empty-state layout and a status image. The public
 * constructor maps the tree into a seven-slot array and hands slots 1 to 6 to the superclass in
 * its parameter order. It keeps slot 0 as the root and then calls invalidateAll. setVariable
 * routes one id to the model setter. executeBindings only zeroes the dirty flags, so no view
 * receives data from the model here.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivitySystemMessageBindingImpl extends ActivitySystemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers must stay in step with the casts below. img_close is read from
        // bindings[2], img_line from [3], layout_empty from [5], layout_title from [1], the list
        // from [4] and statusView from [6].
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.img_close, 2);
        sViewsWithIds.put(R.id.img_line, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.layout_empty, 5);
        sViewsWithIds.put(R.id.statusView, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivitySystemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 7 is one root slot plus the six ids above. A smaller value would drop the
        // highest slots from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySystemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            );
        // Slot 0 holds the root view, so the cast fails unless the layout's top element is a
        // RelativeLayout.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces all flags with the single 0x2 bit before requestRebind, which
                // keeps hasPendingBindings true until executeBindings runs.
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
        // Variable id 76 is the only one accepted. Other ids return false and leave the model
        // unchanged.
        if (com.cynonor.filinovel.BR.systemMessageViewModel == variableId) {
            // A non-null object of any other type under this id fails the cast with
            // ClassCastException. Passing null clears the stored model.
            setSystemMessageViewModel((com.cynonor.filinovel.viewmodels.SystemMessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSystemMessageViewModel(@Nullable com.cynonor.filinovel.viewmodels.SystemMessageViewModel SystemMessageViewModel) {
        // This only stores the reference. It leaves mDirtyFlags alone and does not call
        // requestRebind, so setting the model by itself schedules no rebind.
        this.mSystemMessageViewModel = SystemMessageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole pass. No view is written, and hasPendingBindings
            // returns false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
