/*
 * Builds the shared comment card binding: one walk of the inflated tree places each view in a
 * numbered slot, and the slots go to the parent constructor. The root ConstraintLayout has no
 * parent field, so it is held privately here. The layout has no variables or observable fields.
 * Rebinding therefore only sets a dirty flag in invalidateAll and clears it in executeBindings,
 * with hasPendingBindings reporting the flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemDetailCommentShareBindingImpl extends ItemDetailCommentShareBinding  {

    /**
     * Null because no included layouts are tracked for this card.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-bearing views start at slot 2; slot 0, the root, and slot 1, imgLine, are located through
     * binding tags. Its order differs from the comment row map: here R.id.authorImg maps to 8, so
     * bindings[8] becomes authorImg, while ratingBar moves to 10.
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
        sViewsWithIds.put(R.id.authorImg, 8);
        sViewsWithIds.put(R.id.authorFansNo, 9);
        sViewsWithIds.put(R.id.ratingBar, 10);
        sViewsWithIds.put(R.id.tv_time, 11);
        sViewsWithIds.put(R.id.content, 12);
        sViewsWithIds.put(R.id.content2, 13);
        sViewsWithIds.put(R.id.likeImg, 14);
        sViewsWithIds.put(R.id.likesNum, 15);
        sViewsWithIds.put(R.id.commentImg, 16);
        sViewsWithIds.put(R.id.commentNum, 17);
        sViewsWithIds.put(R.id.imageView_report, 18);
    }
    /**
     * Card root from slot 0, kept here because the parent has no field for it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Size 19 covers slots 0 to 18, the two tagged views plus the seventeen ids mapped above.
     */
    public ItemDetailCommentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments follow the parent's alphabetical order; imgLine, tenth in that order, reads slot
     * 1.
     */
    private ItemDetailCommentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (com.cynonor.filinovel.view.RatingBar) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            );
        // imgLine and the root were matched by binding tags, which are cleared once mapping is
        // complete; views found by id keep their tags untouched.
        this.imgLine.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later lookups by view return it.
        setRootTag(views);
        // Comes last, so every field is assigned before a rebind is scheduled.
        invalidateAll();
    }

    /**
     * Sets the dirty bit under the lock, then requestRebind schedules executePendingBindings,
     * which reaches executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True while a scheduled pass has not yet cleared the flag; the read shares the writers' lock.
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
     * No variables exist for this card; both arguments are ignored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Never reached through a registered observable because the local field count is 0; false
     * requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flag only, since no view takes values from bound data.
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
