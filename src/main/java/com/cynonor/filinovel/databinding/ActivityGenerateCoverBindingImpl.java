/*
 * Concrete binding for the generate-cover layout. The public constructor runs one mapBindings walk
 * over the tree into a seven-slot array, and the private constructor casts each slot and passes
 * the views up to the parent. The root RelativeLayout stays in a private field here, separate from
 * the content RelativeLayout exposed as rootContent. Because nothing in the layout is bound to the
 * model, the model setter only stores it, and executeBindings only clears the dirty flags that
 * construction and invalidateAll set.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityGenerateCoverBindingImpl extends ActivityGenerateCoverBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 6, in this order: title, content layout, preview, cover list, button, status
        // view. Slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_generate_cover, 1);
        sViewsWithIds.put(R.id.root_content, 2);
        sViewsWithIds.put(R.id.root_cover_preview, 3);
        sViewsWithIds.put(R.id.list_original_cover, 4);
        sViewsWithIds.put(R.id.btn_generate_cover, 5);
        sViewsWithIds.put(R.id.statusView, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityGenerateCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds seven entries, the root plus six id'd views. The count must stay one
        // more than the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityGenerateCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so the slots are read out of sequence:
        // the button comes from slot 5 and is passed first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cynonor.filinovel.view.GenerateCoverPreview) bindings[3]
            , (com.cynonor.filinovel.view.StatusView) bindings[6]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            );
        // This is the root view, distinct from rootContent in slot 2 even though both are
        // RelativeLayouts.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first executeBindings runs after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags instead of OR-ing into them; 0x2 is the only value
                // this binding ever sets.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Tests the flags under the same lock that executeBindings uses to clear them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 41 is handled; any other id returns false.
        if (com.cynonor.filinovel.BR.mGenerateCoverViewModel == variableId) {
            // Casts without a check, so a value of another type throws ClassCastException here
            // instead of returning false.
            setMGenerateCoverViewModel((com.cynonor.filinovel.viewmodels.GenerateCoverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMGenerateCoverViewModel(@Nullable com.cynonor.filinovel.viewmodels.GenerateCoverViewModel MGenerateCoverViewModel) {
        // Keeps the model for getMGenerateCoverViewModel only. No rebind is requested, since no
        // view reads the model.
        this.mMGenerateCoverViewModel = MGenerateCoverViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered, no change notification ever reaches this binding, so it
        // always reports that nothing needs rebinding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flags are zero, hasPendingBindings returns false until invalidateAll runs
            // again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
