/*
 * Concrete binding for the comment-detail header. It locates the nineteen id-bearing views plus
 * the RelativeLayout root in one pass and hands them to the abstract parent's constructor. The
 * static sViewsWithIds table gives each view id a slot in the array that mapBindings fills, and
 * the private constructor reads those slots back by index. mDirtyFlags, guarded by
 * synchronized(this), records whether a rebind is pending. Because the layout has no variables,
 * executeBindings only clears that flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewItemCommentDetailTopBindingImpl extends ViewItemCommentDetailTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. For example, R.id.comment_like maps to
        // 15, and the constructor casts bindings[15] to ImageView for commentLike.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView_report, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.img_member, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.avatar_christmas, 5);
        sViewsWithIds.put(R.id.comment_title, 6);
        sViewsWithIds.put(R.id.comment_title2, 7);
        sViewsWithIds.put(R.id.authorImg, 8);
        sViewsWithIds.put(R.id.authorFansNo, 9);
        sViewsWithIds.put(R.id.commment_time, 10);
        sViewsWithIds.put(R.id.ratingBar, 11);
        sViewsWithIds.put(R.id.comment_content, 12);
        sViewsWithIds.put(R.id.comment_content2, 13);
        sViewsWithIds.put(R.id.comment_like_layout, 14);
        sViewsWithIds.put(R.id.comment_like, 15);
        sViewsWithIds.put(R.id.comment_like_num, 16);
        sViewsWithIds.put(R.id.comment_send_layout, 17);
        sViewsWithIds.put(R.id.comment_icon, 18);
        sViewsWithIds.put(R.id.comment_icon_num, 19);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * Accepts several root views and maps bindings across all of them. The size 20 is one root
     * slot plus nineteen id slots, so adding an id to sViewsWithIds means raising this count.
     */
    public ViewItemCommentDetailTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ViewItemCommentDetailTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. Each index must
        // therefore match the sViewsWithIds entry for its field: authorFansNo comes first but
        // reads slot 9. root[0] becomes the binding's root.
        super(bindingComponent, root[0], 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.cynonor.filinovel.view.RatingBar) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on each root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0.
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
            // Only resets the flags, because this layout has no variables or expressions to write
            // into the views.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
