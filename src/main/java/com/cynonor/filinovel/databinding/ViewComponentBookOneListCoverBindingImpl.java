/*
 * Concrete binding for the one-list-cover layout. It resolves twelve view slots, two by tag and
 * ten through an id map, hands eleven of them to the parent and keeps the root itself. A single
 * dirty flag is then set on construction and in invalidateAll and cleared by executeBindings,
 * which writes nothing to the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewComponentBookOneListCoverBindingImpl extends ViewComponentBookOneListCoverBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 2 to 11 in order, title row first and book detail block last; slots 0 and
        // 1 stay for the root and the recycler.
        sViewsWithIds.put(R.id.title_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.countDownTime, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.layout_des_book, 6);
        sViewsWithIds.put(R.id.shadow_book, 7);
        sViewsWithIds.put(R.id.bookCover, 8);
        sViewsWithIds.put(R.id.layout_des, 9);
        sViewsWithIds.put(R.id.bookName, 10);
        sViewsWithIds.put(R.id.bookDes, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewComponentBookOneListCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Allocates twelve slots, one more than the highest slot number (11) in the id map.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical parameter order, so slot numbers jump about:
     * bookCover is slot 8, bookDes slot 11, recyclerView slot 1, and so on.
     */
    private ViewComponentBookOneListCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0], 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[1]
            , (com.lihang.ShadowLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // The root LinearLayout in slot 0 has no public field and is kept only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared on the two views that were not located through the id map.
        this.recyclerView.setTag(null);
        setRootTag(roots);
        // After this call the dirty flag is 1, so a rebind is requested immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; the all-ones start value is replaced here.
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
            // Every id is accepted and reports true, with nothing stored.
            return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no field is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only effect; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
