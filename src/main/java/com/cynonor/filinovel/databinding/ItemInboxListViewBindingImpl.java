/*
 * Builds the inbox list item binding from an array of root views: mapBindings fills 27 slots, the
 * constructor casts each slot to the view type the parent expects, and roots[0] becomes the
 * binding root. Nothing is bound from data. setVariable accepts any id without storing it and
 * onFieldChange ignores every change, so the only state is a dirty flag that invalidateAll raises
 * and executeBindings clears.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemInboxListViewBindingImpl extends ItemInboxListViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill indices 3 to 26. Indices 0 to 2 go to the root, layoutBook and viewBottom,
        // which have no id entry here; layoutActivity (26) is the activity letter's own group.
        sViewsWithIds.put(R.id.tv_nowtime, 3);
        sViewsWithIds.put(R.id.layout_activity_all, 4);
        sViewsWithIds.put(R.id.activity_red_point, 5);
        sViewsWithIds.put(R.id.tv_title, 6);
        sViewsWithIds.put(R.id.tv_desc2, 7);
        sViewsWithIds.put(R.id.tv_desc, 8);
        sViewsWithIds.put(R.id.img_expandable_more_icon, 9);
        sViewsWithIds.put(R.id.image_cover, 10);
        sViewsWithIds.put(R.id.layout_time, 11);
        sViewsWithIds.put(R.id.tv_time, 12);
        sViewsWithIds.put(R.id.img_see_more_line, 13);
        sViewsWithIds.put(R.id.tv_see_more, 14);
        sViewsWithIds.put(R.id.tv_book_nowtime, 15);
        sViewsWithIds.put(R.id.layout_book_bg, 16);
        sViewsWithIds.put(R.id.book_red_point, 17);
        sViewsWithIds.put(R.id.tv_book_title, 18);
        sViewsWithIds.put(R.id.book_img_expandable_more_icon, 19);
        sViewsWithIds.put(R.id.image_book_cover, 20);
        sViewsWithIds.put(R.id.tv_book_name, 21);
        sViewsWithIds.put(R.id.ratingBar, 22);
        sViewsWithIds.put(R.id.tv_score_num, 23);
        sViewsWithIds.put(R.id.img_score_line, 24);
        sViewsWithIds.put(R.id.tv_book_views, 25);
        sViewsWithIds.put(R.id.layoutActivity, 26);
    }

    public ItemInboxListViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View[] roots) {
        // 27 must stay one above the highest index, 26.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 27, sIncludes, sViewsWithIds));
    }
    private ItemInboxListViewBindingImpl(DataBindingComponent bindingComponent, View[] roots,
            Object[] bindings) {
        // Slots are passed in the parent's parameter order, not index order; for example tvDesc
        // takes slot 8 (tv_desc) and tvDesc2 takes slot 7 (tv_desc2), so an index mix-up between
        // same-typed views compiles and binds the wrong one.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (com.cynonor.filinovel.view.BookImageView) bindings[20]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // layoutBook and viewBottom are found at bindings[1] and [2] rather than through an id entry.
        // Their layout tags are cleared after lookup.
        this.layoutActivity.setTag(null);
        this.layoutBook.setTag(null);
        this.viewBottom.setTag(null);
        // setRootTag receives the whole roots array, not only roots[0], so each root can lead back
        // to this binding.
        setRootTag(roots);
        // Runs last so that the first rebind is requested only after every field is assigned and
        // the tags are cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Lowering the all-ones initial value to 1 still leaves the binding marked
                // pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, so both the initial all-ones value and 1 report
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored, and true is returned for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, the local field count being 0, so changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so executing bindings only clears the pending
            // state; hasPendingBindings then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
