/*
 * Concrete binding for the two-entry cover layout. It collects every view that has an id with
 * mapBindings, hands the views to the parent constructor, and then tracks a single dirty flag. The
 * layout has no variables or observed fields, so executeBindings only clears that flag. The flag
 * keeps hasPendingBindings true from construction until the first rebind runs.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentTwoOneDesCoverBindingImpl extends ViewComponentTwoOneDesCoverBinding  {

    /**
     * Null because mapBindings has no included layouts to resolve here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. For example, R.id.book_cover1 maps
        // to 7, so mapBindings stores that view at bindings[7], and the private constructor passes
        // it as bookCover1. Slot 0 is kept for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.title_parent, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.countDownTime, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.store_layout_book1, 5);
        sViewsWithIds.put(R.id.shadow_book1, 6);
        sViewsWithIds.put(R.id.book_cover1, 7);
        sViewsWithIds.put(R.id.tv_book_name1, 8);
        sViewsWithIds.put(R.id.tv_book_des1, 9);
        sViewsWithIds.put(R.id.book_ratingbar1, 10);
        sViewsWithIds.put(R.id.score1, 11);
        sViewsWithIds.put(R.id.store_layout_book2, 12);
        sViewsWithIds.put(R.id.shadow_book2, 13);
        sViewsWithIds.put(R.id.book_cover2, 14);
        sViewsWithIds.put(R.id.tv_book_name2, 15);
        sViewsWithIds.put(R.id.tv_book_des2, 16);
        sViewsWithIds.put(R.id.book_ratingbar2, 17);
        sViewsWithIds.put(R.id.score2, 18);
        sViewsWithIds.put(R.id.recyclerView, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentTwoOneDesCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // 20 is the array size: slot 0 plus the 19 mapped ids at indices 1 to 19. Adding an id
        // needs a new slot and a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewComponentTwoOneDesCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // Passes 0 local fields because nothing here is observed. root[0], the first view of the
        // array, becomes the binding's root.
        super(bindingComponent, root[0], 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[7]
            , (com.cynonor.filinovel.view.BookImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[10]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[17]
            , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[3]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[19]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (com.lihang.ShadowLayout) bindings[6]
            , (com.lihang.ShadowLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout after mapping has used it. setRootTag then
        // stores this binding on the root views.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last so that the first rebind request runs with every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting bit 0 marks the layout dirty. The field starts at all ones, and this
                // narrows it to 1 before the first rebind.
                mDirtyFlags = 0x1L;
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
        // Accepts any variable id and reports it as set, but stores nothing, because no field of
        // this class holds a variable.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since no observable field is registered (the local field count is 0).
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
