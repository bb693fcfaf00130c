/*
 * Builds the comic detail header binding by walking the inflated tree once, placing each view in a
 * slot of an array by its id or tag, and passing the slots to the parent constructor. The layout
 * declares no variables and no observable fields, so the rebinding cycle only sets and clears one
 * dirty flag and never writes to a view. invalidateAll marks the binding dirty and schedules a
 * rebind, executeBindings clears the flag, and hasPendingBindings reports whether a pass is still
 * due.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemComicDetailTopViewBindingImpl extends ItemComicDetailTopViewBinding  {

    /**
     * Null because no included layouts are tracked for this tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Tells mapBindings which slot each id-bearing view goes into; the root is absent because it
     * is found through its layout tag and always takes slot 0. For example R.id.ivBack maps to 13,
     * so the constructor casts bindings[13] to ImageView for ivBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topImg, 2);
        sViewsWithIds.put(R.id.viewBg, 3);
        sViewsWithIds.put(R.id.tvBookName, 4);
        sViewsWithIds.put(R.id.tvBookTypeInfo, 5);
        sViewsWithIds.put(R.id.tvBookType, 6);
        sViewsWithIds.put(R.id.tvCircle1, 7);
        sViewsWithIds.put(R.id.tvWriteStatus, 8);
        sViewsWithIds.put(R.id.tvCircle2, 9);
        sViewsWithIds.put(R.id.tvGrade, 10);
        sViewsWithIds.put(R.id.toolbar, 11);
        sViewsWithIds.put(R.id.ivBackBlack, 12);
        sViewsWithIds.put(R.id.ivBack, 13);
        sViewsWithIds.put(R.id.titleImg, 14);
        sViewsWithIds.put(R.id.titleName, 15);
        sViewsWithIds.put(R.id.viewTopLine, 16);
    }

    /**
     * The count 17 sizes the array for slots 0 to 16, the root plus the sixteen ids mapped above;
     * it must stay one above the highest slot number.
     */
    public ItemComicDetailTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        this(bindingComponent, views, mapBindings(bindingComponent, views, 17, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's alphabetical parameter order, not slot order, which is why the
     * indexes jump around.
     */
    private ItemComicDetailTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        super(bindingComponent, views[0], 0
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (com.cynonor.filinovel.view.BookImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.appcompat.widget.Toolbar) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[16]
            );
        // The root's layout tag has served its purpose once mapBindings has run, so it is cleared;
        // setRootTag then records this binding on the root so later lookups by view return the
        // same object.
        this.collapsingToolbarLayout.setTag(null);
        setRootTag(views);
        // Called last, after every field is assigned, so the scheduled pass never sees a
        // half-built binding.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the lock, then requestRebind schedules
     * executePendingBindings, which ends in executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from invalidateAll until executeBindings zeroes the flag; the read takes the same lock
     * as both writers.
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
     * With no variables in the layout, the id and value are ignored and true is returned for any
     * id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * No observable field is registered, since the parent got a local field count of 0, so no data
     * change triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag; there are no expressions to evaluate or views to update.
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
