/*
 * Concrete binding for the shelf-operation item. It finds sixteen views by id through
 * sViewsWithIds and keeps the FrameLayout root itself. mapBindings fills a 17-slot array: slot 0
 * is the root and slots 1 to 16 follow the id table. The private constructor then casts each slot
 * into the superclass field order. A dirty flag, set by invalidateAll and cleared by
 * executeBindings under the object lock, is all the state the binding keeps.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemNewShelfOperationLayoutBindingImpl extends ItemNewShelfOperationLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a distinct slot from 1 to 16, and slot 0 stays for the root. For example,
        // R.id.iv_multiple_book_cover1 goes to slot 9, which the constructor passes second, as
        // ivMultipleBookCover1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_operation, 1);
        sViewsWithIds.put(R.id.rl_sign_operation, 2);
        sViewsWithIds.put(R.id.iv_sign_book_cover, 3);
        sViewsWithIds.put(R.id.tv_sign_book_name, 4);
        sViewsWithIds.put(R.id.tv_sign_book_hot, 5);
        sViewsWithIds.put(R.id.ll_sign_book_tag, 6);
        sViewsWithIds.put(R.id.rl_multiple_operation, 7);
        sViewsWithIds.put(R.id.iv_multiple_book_cover2, 8);
        sViewsWithIds.put(R.id.iv_multiple_book_cover1, 9);
        sViewsWithIds.put(R.id.tv_multiple_book_daily, 10);
        sViewsWithIds.put(R.id.tv_multiple_book_name, 11);
        sViewsWithIds.put(R.id.ll_multiple_book_tag, 12);
        sViewsWithIds.put(R.id.tv_multiple_book_tag, 13);
        sViewsWithIds.put(R.id.shadowlayout2, 14);
        sViewsWithIds.put(R.id.fl_multiple_book_check, 15);
        sViewsWithIds.put(R.id.tv_multiple_book_check, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ItemNewShelfOperationLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The 17 must equal the highest slot, 16, plus one, or mapBindings would have no room for
        // it.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 17, sIncludes, sViewsWithIds));
    }
    private ItemNewShelfOperationLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the superclass's alphabetical order, so slot numbers jump around. For
        // example, flMultipleBookCheck comes from slot 15 and tvSignBookName from slot 4. Each
        // cast must match the inflated view class.
        super(bindingComponent, roots[0], 0
            , (android.widget.FrameLayout) bindings[15]
            , (com.cynonor.filinovel.view.BookImageView) bindings[9]
            , (com.cynonor.filinovel.view.BookImageView) bindings[8]
            , (com.cynonor.filinovel.view.BookImageView) bindings[1]
            , (com.cynonor.filinovel.view.BookImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.lihang.ShadowLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Slot 0 is the root, held here because the superclass has no field for it.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag served only for mapping and is cleared so other code can use it.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones start value with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded because executeBindings may clear the flag on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction or invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored, and the result is true for any variable id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change ever causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flag is the whole rebind, because no view takes a value from data.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
