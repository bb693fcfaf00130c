/*
 * Concrete binding for the genres layout. It maps the tree into a six-slot array whose slot 0 is
 * the root LinearLayout and whose slots 1 to 5 hold the tagged views. The constructor passes those
 * to the parent in field order rather than slot order. Dirty state is a single long under
 * synchronized(this): invalidateAll sets it and requests a rebind, hasPendingBindings tests it for
 * nonzero, and executeBindings clears it. No view is updated from the model.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentGenresLayoutBindingImpl extends FragmentGenresLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order listed here: tvTitle 1, fl_filter 2, iv_filter 3, sign_tag 4,
        // contentLayout 5, so mapBindings needs 6 slots with the root at 0.
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.fl_filter, 2);
        sViewsWithIds.put(R.id.iv_filter, 3);
        sViewsWithIds.put(R.id.sign_tag, 4);
        sViewsWithIds.put(R.id.contentLayout, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;

    public FragmentGenresLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentGenresLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so for example contentLayout comes from
        // bindings[5] and tvTitle from bindings[1]; swapping an index would give a wrong view or a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag so that setRootTag on the next line can attach this binding to it.
        this.rootLinearLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any nonzero value counts as pending; 0x2 is what executeBindings later resets to 0.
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
        // The id checked is BR.mGenresModel, matching the variable name; any other id makes the
        // method return false.
        if (com.cynonor.filinovel.BR.mGenresModel == variableId) {
            setMGenresModel((com.cynonor.filinovel.viewmodels.GenresModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMGenresModel(@Nullable com.cynonor.filinovel.viewmodels.GenresModel MGenresModel) {
        // Assignment only: no flag is marked and no rebind is requested.
        this.mMGenresModel = MGenresModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
