/*
 * Concrete binding for view_item_reader_comment. Construction walks the views once and places them
 * by id into a sixteen-slot array. It then passes each slot to the matching parent field. No
 * variables or observable fields are held, so a single dirty flag is the only state: invalidateAll
 * sets it and asks for a rebind, executeBindings clears it, and hasPendingBindings reports it.
 * Binding itself changes no view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewItemReaderCommentBindingImpl extends ViewItemReaderCommentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its slot in the array mapBindings fills, with slot 0 kept for the root.
        // A view id missing here never reaches its field, so adding a view to the layout needs a
        // new entry and a larger count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 1);
        sViewsWithIds.put(R.id.img_member, 2);
        sViewsWithIds.put(R.id.commentCover, 3);
        sViewsWithIds.put(R.id.commentCover2, 4);
        sViewsWithIds.put(R.id.avatar_christmas, 5);
        sViewsWithIds.put(R.id.comment_title, 6);
        sViewsWithIds.put(R.id.comment_title2, 7);
        sViewsWithIds.put(R.id.imageView_report, 8);
        sViewsWithIds.put(R.id.comment_content, 9);
        sViewsWithIds.put(R.id.comment_content2, 10);
        sViewsWithIds.put(R.id.commment_time, 11);
        sViewsWithIds.put(R.id.comment_like, 12);
        sViewsWithIds.put(R.id.comment_like_num, 13);
        sViewsWithIds.put(R.id.comment_icon, 14);
        sViewsWithIds.put(R.id.comment_icon_num, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Sixteen slots: the root plus the fifteen ids in the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 16, sIncludes, sViewsWithIds));
    }
    private ViewItemReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // The order follows the parent's alphabetical parameters, so slots are read out of
        // sequence. For example, avatarChristmas comes first and reads slot 5, while cover, the
        // frame layout, reads slot 1 near the end.
        super(bindingComponent, views[0], 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then stores this binding on the root views
        // so a later bind on them returns it.
        this.mboundView0.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever used; any nonzero value means a rebind is pending.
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
        // No variable is stored. Every id and value gets true and is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Holding the same lock as invalidateAll keeps a concurrent invalidate from being
            // half-lost.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
