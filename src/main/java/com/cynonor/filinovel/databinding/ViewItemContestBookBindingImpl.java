/*
 * Binds one contest book item to its layout. The constructor has mapBindings fill a three-slot
 * view array, passes the text view (slot 2) and the cover view (slot 1) to the superclass, keeps
 * the root ConstraintLayout (slot 0), and then marks everything dirty. setVariable sends the model
 * variable to setModel, which writes the bookName field onto the text view at once.
 * executeBindings only clears mDirtyFlags, which is read and written under the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewItemContestBookBindingImpl extends ViewItemContestBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each listed id gets its slot in the array that mapBindings fills; slot 0 is not listed
        // because the root view takes it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookViewCover, 1);
        sViewsWithIds.put(R.id.bookName, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * -1 sets every bit, so the binding counts as pending until the constructor's invalidateAll
     * replaces it.
     */
    private long mDirtyFlags = -1L;

    public ViewItemContestBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 3 covers the root plus the two ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewItemContestBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's own tag so that setRootTag can record this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Any nonzero bit counts as pending; this binding has no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 is accepted. Any other id returns false and leaves the model as it was. A
        // non-null value of another type throws ClassCastException.
        if (com.cynonor.filinovel.BR.model == variableId) {
            setModel((com.cynonor.filinovel.model.ContestActivityItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model and writes the book's name under its cover (bound in the layout).
     */
    public void setModel(@Nullable com.cynonor.filinovel.model.ContestActivityItemBean Model) {
        this.mModel = Model;
        // A null model clears the text. The write happens right away on the calling thread, as
        // View.setText needs the UI thread, and mDirtyFlags is left as it was.
        bookName.setText(Model == null ? null : Model.bookName);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so field changes never
        // cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write here because setModel has already set the text.
            mDirtyFlags = 0;
        }
    }
}
