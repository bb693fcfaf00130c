/*
 * Builds the concrete binding for a comment detail row. mapBindings walks the inflated views once
 * and fills an eighteen-slot array: slot 0 is the root RelativeLayout and slots 1 to 17 are views
 * found by id. The constructor hands those views to the parent in its parameter order, clears the
 * root's binding tag, links the roots to this binding, and marks it dirty. Later invalidateAll
 * calls set the flag again and request a pass, executeBindings clears it, and hasPendingBindings
 * tests it. A pass writes nothing to the views.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class ViewItemCommentDetailBindingImpl extends ViewItemCommentDetailBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every exposed view is found by id, so only slot 0, the root, is found by tag. For
        // example, R.id.authorImg maps to 8, and bindings[8] becomes authorImg.
        sViewsWithIds.put(R.id.imageView_report, 1);
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.img_member, 3);
        sViewsWithIds.put(R.id.comment_cover, 4);
        sViewsWithIds.put(R.id.avatar_christmas, 5);
        sViewsWithIds.put(R.id.comment_title, 6);
        sViewsWithIds.put(R.id.comment_title2, 7);
        sViewsWithIds.put(R.id.authorImg, 8);
        sViewsWithIds.put(R.id.comment_content, 9);
        sViewsWithIds.put(R.id.comment_content2, 10);
        sViewsWithIds.put(R.id.comment_op_layout, 11);
        sViewsWithIds.put(R.id.comment_time, 12);
        sViewsWithIds.put(R.id.comment_like_layout, 13);
        sViewsWithIds.put(R.id.comment_like, 14);
        sViewsWithIds.put(R.id.comment_like_num, 15);
        sViewsWithIds.put(R.id.comment_icon_num, 16);
        sViewsWithIds.put(R.id.comment_icon, 17);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewItemCommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Eighteen slots cover the root at index 0 plus the seventeen id-mapped views at indices 1
        // to 17.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
    }
    private ViewItemCommentDetailBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. That is why the first
        // view argument is bindings[8] and the last is bindings[3], which becomes imgMember.
        super(bindingComponent, roots[0], 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // The root has no public field in the parent, so it is kept privately. It is the only view
        // located by tag, so only its tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root views to this binding, so later lookups on them return this instance.
        setRootTag(roots);
        // Marks the binding dirty and requests the first pass; hasPendingBindings is true until
        // that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Takes the same lock as executeBindings, so a concurrent clear and set cannot
                // interleave on the flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The initial all-ones value and the value 1 are both non-zero, so either one counts
            // as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored, and every id is reported as accepted.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; views keep the content the app sets on them directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
