/*
 * Binds the comic detail panel by filling a 21-slot array from the inflated tree and passing the
 * slots to the abstract parent in its field order. Four tagged views that have no public field are
 * kept in private fields. The layout declares no variables or observable fields, so a dirty flag
 * is the only state. The flag starts nonzero, invalidateAll sets it to 1 and schedules a rebind,
 * and executeBindings only clears it without writing to any view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.cynonor.filinovel.R;

public class LayoutComicDetailPanelBindingImpl extends LayoutComicDetailPanelBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tv_score, 8);
        sViewsWithIds.put(R.id.ratingBar, 9);
        sViewsWithIds.put(R.id.tv_score_content, 10);
        sViewsWithIds.put(R.id.tv_goto_score, 11);
        sViewsWithIds.put(R.id.score_line, 12);
        sViewsWithIds.put(R.id.views, 13);
        sViewsWithIds.put(R.id.viewsKey, 14);
        sViewsWithIds.put(R.id.img_goto_score, 15);
        sViewsWithIds.put(R.id.introduction, 16);
        sViewsWithIds.put(R.id.img_expandable_more_icon, 17);
        sViewsWithIds.put(R.id.chaptersNum, 18);
        sViewsWithIds.put(R.id.bookUpdateTime, 19);
        sViewsWithIds.put(R.id.rightArrow, 20);
    }
    /**
     * Slots 1, 2, 3 and 5 are held only in these private fields and are never exposed.
     */
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final FrameLayout mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final View mboundView5;

    /**
     * Starting at -1 makes hasPendingBindings true even before invalidateAll runs. Any nonzero
     * value means a rebind is pending.
     */
    private long mDirtyFlags = -1L;

    public LayoutComicDetailPanelBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] bindings) {
        // 21 must be one more than the highest slot used, 20 for rightArrow. A smaller count would
        // leave the later casts indexing past the array.
        this(bindingComponent, bindings, mapBindings(bindingComponent, bindings, 21,
            sIncludes, sViewsWithIds));
    }

    private LayoutComicDetailPanelBindingImpl(DataBindingComponent bindingComponent, View[] bindings, Object[] localFieldObjects) {
        // The root is bindings[0], and each argument is cast from a slot. For example, slot 19
        // becomes bookUpdateTime, slot 4 becomes chaptersLayout and slot 0 becomes relViewCount.
        super(bindingComponent, bindings[0], 0
                , (android.widget.TextView) localFieldObjects[19]
                , (android.widget.RelativeLayout) localFieldObjects[4]
                , (android.widget.TextView) localFieldObjects[18]
                , (com.cynonor.filinovel.view.detail.BookCommentShareComponent) localFieldObjects[7]
                , (com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent) localFieldObjects[6]
                , (android.widget.ImageView) localFieldObjects[17]
                , (android.widget.ImageView) localFieldObjects[15]
                , (android.widget.TextView) localFieldObjects[16]
                , (com.cynonor.filinovel.view.RatingBar) localFieldObjects[9]
                , (android.widget.RelativeLayout) localFieldObjects[0]
                , (android.widget.ImageView) localFieldObjects[20]
                , (android.view.View) localFieldObjects[12]
                , (android.widget.TextView) localFieldObjects[11]
                , (android.widget.TextView) localFieldObjects[8]
                , (android.widget.TextView) localFieldObjects[10]
                , (android.widget.TextView) localFieldObjects[13]
                , (android.widget.TextView) localFieldObjects[14]
        );
        // Clears the tags on slots 0 to 7 once mapping is done. setRootTag then records this
        // binding on the root, so a later bind on the same view can find it.
        this.chaptersLayout.setTag(null);
        this.detailComment.setTag(null);
        this.detailSmall.setTag(null);
        this.mboundView1 = (android.widget.TextView) localFieldObjects[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) localFieldObjects[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.view.View) localFieldObjects[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.view.View) localFieldObjects[5];
        this.mboundView5.setTag(null);
        this.relViewCount.setTag(null);
        setRootTag(bindings);
        // Called last, so the first requested rebind sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock on this, but requestRebind is called after the lock
        // is released.
        synchronized(this) {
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
        // No observable fields are registered, so this always reports that nothing changed.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, binding only resets the flag to 0. hasPendingBindings
        // then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
