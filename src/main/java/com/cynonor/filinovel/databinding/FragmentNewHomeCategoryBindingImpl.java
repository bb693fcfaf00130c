/*
 * Concrete binding for fragment_new_home_category. It resolves the root FrameLayout and two
 * id-tagged views into a three-slot array and passes them to the parent. One dirty-flag word,
 * guarded by this object's monitor, is set by invalidateAll at the end of construction.
 * executeBindings clears that word and writes nothing to the views. The category model setter only
 * stores the reference.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.StatusView;

public class FragmentNewHomeCategoryBindingImpl extends FragmentNewHomeCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids take slots 1 and 2; slot 0 is the root, which becomes containerLayout, so
        // mapBindings is given 3 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }

    public FragmentNewHomeCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot map: bindings[2] is the StatusView and bindings[1] the
        // ViewPager, reordered to match the parent's parameter list.
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (StatusView) bindings[2]
            , (ViewPager) bindings[1]
            );
        // containerLayout is the root view here, so this clears the root's tag before setRootTag
        // records this binding on it.
        this.containerLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // clears it.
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
        // Any other id returns false without changing the model; a non-null object of the wrong
        // type throws ClassCastException.
        if (com.cynonor.filinovel.BR.categoryViewModel == variableId) {
            setCategoryViewModel((com.cynonor.filinovel.viewmodels.HomeCategoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategoryViewModel(@Nullable com.cynonor.filinovel.viewmodels.HomeCategoryViewModel CategoryViewModel) {
        // Sets no dirty bit and requests no rebind, so no view is refreshed by this call.
        this.mCategoryViewModel = CategoryViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the pending state without writing to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
