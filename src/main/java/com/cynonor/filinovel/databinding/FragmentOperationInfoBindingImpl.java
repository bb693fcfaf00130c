/*
 * Gives a concrete binding for fragment_operation_info. It walks the inflated view tree once,
 * places each view in a fixed slot of a bindings array, and hands those slots to the parent
 * constructor. One dirty-flag word, read and written under synchronized(this), records whether a
 * rebind is pending: invalidateAll sets it and requests a rebind, and executeBindings clears it.
 * No view is given a value from the view model. The model setter only stores the reference.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class FragmentOperationInfoBindingImpl extends FragmentOperationInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 holds the root view, which
        // is why mapBindings gets an array size of 10 for nine ids.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_book_title, 1);
        sViewsWithIds.put(R.id.tv_book_title, 2);
        sViewsWithIds.put(R.id.tv_book_name, 3);
        sViewsWithIds.put(R.id.root_book_introduction, 4);
        sViewsWithIds.put(R.id.tv_book_introduction, 5);
        sViewsWithIds.put(R.id.iv_book_introduction_bg, 6);
        sViewsWithIds.put(R.id.iv_book_introduction, 7);
        sViewsWithIds.put(R.id.tv_chapter_name, 8);
        sViewsWithIds.put(R.id.tv_chapter_content, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentOperationInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings scans the tree under root and fills the 10-slot array by the ids in
        // sViewsWithIds. If the layout has a view of another type at one of these ids, the casts
        // below throw ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentOperationInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot indexes follow sViewsWithIds. For example, iv_book_introduction maps to 7, so
        // bindings[7] becomes the ivBookIntroduction argument. A local field count of 0 means no
        // observables are tracked.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that marked the root during mapping. setRootTag then stores this binding
        // on root so later bind calls can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer, so the flags change from all bits set to 0x2, and a
        // first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2 is set here. executeBindings clears the whole word whichever bits
                // are set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-bits-set start value held
            // before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 55 is accepted, and any other id returns false. A value of the wrong
        // type throws ClassCastException, while null is stored.
        if (com.cynonor.filinovel.BR.operationInfoViewModel == variableId) {
            setOperationInfoViewModel((com.cynonor.filinovel.viewmodels.newshelf.OperationInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOperationInfoViewModel(@Nullable com.cynonor.filinovel.viewmodels.newshelf.OperationInfoViewModel OperationInfoViewModel) {
        // Stores the model without setting a dirty bit or requesting a rebind, so the views do not
        // change.
        this.mOperationInfoViewModel = OperationInfoViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding observes no local fields.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, so hasPendingBindings then returns false. Nothing is written
            // to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
