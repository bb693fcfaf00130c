/*
 * Concrete binding for view_store_book_item_info_layout that resolves its nineteen views once and
 * has no data to bind. The constructor runs mapBindings over the root with sViewsWithIds and gets
 * a 19-slot array. It casts slots 1 to 18 to the parent's ImageView, RelativeLayout and TextView
 * types in order, and keeps slot 0 as the root LinearLayout. It then tags the root with this
 * binding and queues one rebind. Later calls only move mDirtyFlags between set and clear under
 * this object's monitor.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewStoreBookItemInfoLayoutBindingImpl extends ViewStoreBookItemInfoLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 11 are ImageViews and must match the first eleven casts in the constructor.
        sViewsWithIds.put(R.id.imgBook, 1);
        sViewsWithIds.put(R.id.imgBookTypeTips, 2);
        sViewsWithIds.put(R.id.imgBookTypeTipsClick, 3);
        sViewsWithIds.put(R.id.imgChapterTips, 4);
        sViewsWithIds.put(R.id.imgChaptersTipsClick, 5);
        sViewsWithIds.put(R.id.imgSubscribersTips, 6);
        sViewsWithIds.put(R.id.imgSubscribersTipsClick, 7);
        sViewsWithIds.put(R.id.imgViewsTips, 8);
        sViewsWithIds.put(R.id.imgViewsTipsClick, 9);
        sViewsWithIds.put(R.id.imgWordsTips, 10);
        sViewsWithIds.put(R.id.imgWordsTipsClick, 11);
        // Slot 12 is the one RelativeLayout; slots 13 to 18 are TextViews.
        sViewsWithIds.put(R.id.rlSignLabelLayout, 12);
        // The id is tv_book_name but the field is tvBookName; lookups use this id.
        sViewsWithIds.put(R.id.tv_book_name, 13);
        sViewsWithIds.put(R.id.tvBookType, 14);
        sViewsWithIds.put(R.id.tvChaptersValue, 15);
        sViewsWithIds.put(R.id.tvSubscribersValue, 16);
        sViewsWithIds.put(R.id.tvViewsValue, 17);
        sViewsWithIds.put(R.id.tvWordsValue, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewStoreBookItemInfoLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // 19 slots: the root at index 0 and the eighteen mapped ids at indexes 1 to 18.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ViewStoreBookItemInfoLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The casts follow index order, for example bindings[12] becomes rlSignLabelLayout and
        // bindings[13] becomes tvBookName; a layout element of another type makes the matching
        // cast throw.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        // Slot 0 is the root, so the layout's top element must be a LinearLayout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then stores this binding on the root for later
        // bind calls.
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Called last so the queued rebind runs against a fully built object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used; it narrows the all-ones start value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones start, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields were registered, so there is nothing to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The rebind has no expressions; it only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
