/*
 * Concrete binding for the home-category layout. mapBindings gathers the root and nine tagged
 * views into a ten-slot array, and the private constructor passes all ten to the parent. The root
 * is passed as rootLayout, so this class keeps no separate root field. A single dirty-flag long
 * under synchronized(this) marks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it without setting any view value. The category view model is stored
 * only.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentHomeCategoryBindingImpl extends FragmentHomeCategoryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, and the nine tagged views take slots 1 to 9 in the order listed,
        // which gives the count 10 passed to mapBindings.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.genres_Layout, 2);
        sViewsWithIds.put(R.id.ivSearch, 3);
        sViewsWithIds.put(R.id.layout_sign, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.sign_tag, 6);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.viewpager, 8);
        sViewsWithIds.put(R.id.statusView, 9);
    }

    public FragmentHomeCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHomeCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow slot numbers, not parameter order: ivFilter is bindings[5] and ivSearch
        // bindings[3], while rootLayout takes bindings[0], the root itself.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.cynonor.filinovel.view.GnTabLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (com.cynonor.filinovel.view.StatusView) bindings[9]
            , (android.view.View) bindings[7]
            , (androidx.viewpager.widget.ViewPager) bindings[8]
            );
        // rootLayout is the root view here, so clearing its tag readies it for setRootTag to store
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 stays set, and hasPendingBindings returns true, until executeBindings runs.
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
        // Only BR.categoryViewModel is handled; any other id returns false, and a value of the
        // wrong type fails the cast.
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
        // Keeps the reference without flagging a change, so no rebind follows from this call.
        this.mCategoryViewModel = CategoryViewModel;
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
