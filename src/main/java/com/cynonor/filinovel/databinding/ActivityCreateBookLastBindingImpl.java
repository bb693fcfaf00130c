/*
 * Concrete binding for the final create-book layout. It collects the eight named views and the
 * RelativeLayout root from the inflated tree, hands the views to the parent constructor, and
 * schedules an initial rebind. Setting the CreateBookLastModel only stores it, and executeBindings
 * only clears the dirty flags. The binding therefore holds view references and the model but
 * pushes no values into views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityCreateBookLastBindingImpl extends ActivityCreateBookLastBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array built by mapBindings, with 0 for the root. For
        // example, R.id.imgBookCover at 6 is what the constructor reads as bindings[6] and passes
        // as the first view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.titleLayout, 2);
        sViewsWithIds.put(R.id.llNovelType, 3);
        sViewsWithIds.put(R.id.llTarget, 4);
        sViewsWithIds.put(R.id.llSynopsis, 5);
        sViewsWithIds.put(R.id.imgBookCover, 6);
        sViewsWithIds.put(R.id.tvBackBtn, 7);
        sViewsWithIds.put(R.id.tvCompleteBtn, 8);
    }
    @NonNull
    private final android.widget.RelativeLayout rootView;

    public ActivityCreateBookLastBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 covers the root plus the eight mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookLastBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[6]
            , (com.cynonor.filinovel.ui.writer.view.CreateLastBookAgeView) bindings[3]
            , (com.cynonor.filinovel.ui.writer.view.CreateLastBookSynopsisView) bindings[5]
            , (com.cynonor.filinovel.ui.writer.view.CreateLastBookSexView) bindings[4]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            , (com.cynonor.filinovel.ui.writer.view.CreateLastBookTitleView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The cast to RelativeLayout requires the layout's root to be of that type. After the
        // cast, the root's tag is cleared and the binding is attached to the root view.
        this.rootView = (android.widget.RelativeLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Nonzero, so hasPendingBindings returns true until executeBindings clears it.
                // During construction this replaces the all-ones starting value.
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
        // Only id 22 sets the model. Other ids return false unchanged, and a wrong type throws on
        // the cast.
        if (com.cynonor.filinovel.BR.createBookLastModel == variableId) {
            setCreateBookLastModel((com.cynonor.filinovel.viewmodels.CreateBookLastModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBookLastModel(@Nullable com.cynonor.filinovel.viewmodels.CreateBookLastModel CreateBookLastModel) {
        this.mCreateBookLastModel = CreateBookLastModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (local field count 0), so a change notification never
        // causes a rebind.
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
