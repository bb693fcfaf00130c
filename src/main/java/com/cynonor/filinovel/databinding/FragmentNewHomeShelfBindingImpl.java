/*
 * Concrete binding for fragment_new_home_shelf. It resolves the root RelativeLayout and five
 * id-tagged views into a six-slot array and passes them to the parent in that class's parameter
 * order. A dirty-flag word, guarded by this object's monitor, is set by invalidateAll at the end
 * of construction. executeBindings clears it and writes nothing to the views. setVariable accepts
 * only the shelf model id, and the setter just stores the reference.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewToolbarManagerView;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewToolbarShelfView;
import com.cynonor.filinovel.ui.home.newshelf.widget.ScrollableViewPager;
import com.cynonor.filinovel.view.common.PendantView;

public class FragmentNewHomeShelfBindingImpl extends FragmentNewHomeShelfBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 5 go to these ids and slot 0 to the root, so mapBindings is given 6 slots.
        sViewsWithIds.put(R.id.tb_root_layout, 1);
        sViewsWithIds.put(R.id.tb_new_home_shelf, 2);
        sViewsWithIds.put(R.id.tb_new_home_shelf_manager, 3);
        sViewsWithIds.put(R.id.vp_new_home_shelf, 4);
        sViewsWithIds.put(R.id.view_pendant, 5);
    }

    public FragmentNewHomeShelfBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentNewHomeShelfBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are reordered for the parent's parameters: tbRootLayout is bindings[1] but the
        // fourth argument, and vpNewHomeShelf is bindings[4] but the last.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[0]
            , (NewToolbarShelfView) bindings[2]
            , (NewToolbarManagerView) bindings[3]
            , (FrameLayout) bindings[1]
            , (PendantView) bindings[5]
            , (ScrollableViewPager) bindings[4]
            );
        // rootLayout is the root view in slot 0; its tag is cleared before setRootTag records this
        // binding on it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings runs, and
                // requestRebind below schedules that call.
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
        // Any other id returns false and leaves the model unchanged; a non-null object of the
        // wrong type throws ClassCastException at the cast.
        if (com.cynonor.filinovel.BR.newHomeShelfViewModel == variableId) {
            setNewHomeShelfViewModel((com.cynonor.filinovel.viewmodels.NewHomeShelfViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNewHomeShelfViewModel(@Nullable com.cynonor.filinovel.viewmodels.NewHomeShelfViewModel NewHomeShelfViewModel) {
        // Sets no dirty bit and requests no rebind, so the views are not touched.
        this.mNewHomeShelfViewModel = NewHomeShelfViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 there are no observed fields to react to.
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
