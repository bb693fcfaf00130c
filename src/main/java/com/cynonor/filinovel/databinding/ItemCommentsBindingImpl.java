/*
 * Builds the comment row binding by walking the inflated tree once, placing each view in a
 * numbered slot by tag or id, and passing the slots to the parent constructor. The root
 * ConstraintLayout is kept in a private field because the parent exposes no field for it. The
 * layout has no variables or observable fields, so invalidateAll only raises a dirty flag and
 * schedules a pass. executeBindings then just lowers the flag, and hasPendingBindings reports it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemCommentsBindingImpl extends ItemCommentsBinding  {

    /**
     * Null since no included layouts are tracked for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot map for id-bearing views, starting at 2 because slot 0 is the root and slot 1 is the
     * divider, both located through binding tags. For example R.id.ratingBar maps to 8, so the
     * constructor casts bindings[8] to RatingBar.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cover, 2);
        sViewsWithIds.put(R.id.img_member, 3);
        sViewsWithIds.put(R.id.iv_head, 4);
        sViewsWithIds.put(R.id.avatar_christmas, 5);
        sViewsWithIds.put(R.id.tv_headName, 6);
        sViewsWithIds.put(R.id.tv_headName2, 7);
        sViewsWithIds.put(R.id.ratingBar, 8);
        sViewsWithIds.put(R.id.tv_time, 9);
        sViewsWithIds.put(R.id.authorImg, 10);
        sViewsWithIds.put(R.id.authorFansNo, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.content2, 13);
        sViewsWithIds.put(R.id.likeLayout, 14);
        sViewsWithIds.put(R.id.likeImg, 15);
        sViewsWithIds.put(R.id.likesNum, 16);
        sViewsWithIds.put(R.id.commentLayout, 17);
        sViewsWithIds.put(R.id.commentImg, 18);
        sViewsWithIds.put(R.id.commentNum, 19);
        sViewsWithIds.put(R.id.imageView_report, 20);
    }
    /**
     * The row's root, taken from slot 0; the parent offers no public field for it, so it is held
     * here.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Array size 21 covers slots 0 to 20, the two tagged views plus the nineteen ids mapped above.
     */
    public ItemCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 21, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's alphabetical parameter order; viewLine is the last argument
     * yet reads slot 1.
     */
    private ItemCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.cynonor.filinovel.view.RatingBar) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the divider were found by their binding tags, which are cleared here once
        // mapping is done; the other views are found by id and need no clearing.
        this.mboundView0.setTag(null);
        this.viewLine.setTag(null);
        // Stores this binding on the root view so later lookups by view return it.
        setRootTag(views);
        // Runs after every field is set, so the scheduled pass cannot see unassigned views.
        invalidateAll();
    }

    /**
     * Raises the dirty bit under the lock, then requestRebind schedules executePendingBindings,
     * which calls executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true between invalidateAll and the next executeBindings; the read uses the same lock
     * as the writes.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The row has no variables; the arguments are ignored and true comes back for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * With zero local fields registered, no observable can call this, and false means no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flag and nothing else, because no view depends on bound data.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
