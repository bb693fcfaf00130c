/*
 * Concrete binding for the fans gift support layout. The constructor asks mapBindings to collect
 * the layout's views into a 19-slot array, casts each slot into the matching field of
 * LayoutFansGiftSupportViewBinding, then marks the binding dirty. The layout declares no variables
 * or observable fields, so the dirty-flag methods only record that a rebind was requested, and
 * executeBindings has no view to update.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutFansGiftSupportViewBindingImpl extends LayoutFansGiftSupportViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; for example, R.id.fans_one lands in
        // slot 10 and becomes fansOne. Slots 0 and 1 have no entry because those views are found
        // by their binding tags, not by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.supports_title, 2);
        sViewsWithIds.put(R.id.gift_num_layout, 3);
        sViewsWithIds.put(R.id.imgGift, 4);
        sViewsWithIds.put(R.id.detail_gift_num, 5);
        sViewsWithIds.put(R.id.detail_get_gift, 6);
        sViewsWithIds.put(R.id.detail_gift_contribution_parent, 7);
        sViewsWithIds.put(R.id.imgGiftFans, 8);
        sViewsWithIds.put(R.id.fans_one_shadow, 9);
        sViewsWithIds.put(R.id.fans_one, 10);
        sViewsWithIds.put(R.id.fans_two_shadow, 11);
        sViewsWithIds.put(R.id.fans_two, 12);
        sViewsWithIds.put(R.id.fans_three_shadow, 13);
        sViewsWithIds.put(R.id.fans_three, 14);
        sViewsWithIds.put(R.id.fans_four_shadow, 15);
        sViewsWithIds.put(R.id.fans_four, 16);
        sViewsWithIds.put(R.id.fans_five_shadow, 17);
        sViewsWithIds.put(R.id.fans_five, 18);
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll narrows it to 0x1, and
     * executeBindings clears it to 0.
     */
    private long mDirtyFlags = -1L;

    public LayoutFansGiftSupportViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private LayoutFansGiftSupportViewBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        super(bindingComponent, roots[0]
            , 0, (TextView) bindings[6], (RelativeLayout) bindings[7]
            , (TextView) bindings[5], (ImageView) bindings[18], (FrameLayout) bindings[17]
            , (ImageView) bindings[16], (FrameLayout) bindings[15], (View) bindings[1]
            , (ImageView) bindings[10], (FrameLayout) bindings[9], (ImageView) bindings[14]
            , (FrameLayout) bindings[13], (ImageView) bindings[12], (FrameLayout) bindings[11]
            , (RelativeLayout) bindings[3], (ImageView) bindings[4], (ImageView) bindings[8]
            , (LinearLayout) bindings[0], (TextView) bindings[2]
            );
        // Clears the tags used to locate slots 0 and 1, so those views carry no binding tag after
        // mapping.
        this.fansGiftLine.setTag(null);
        this.llContent.setTag(null);
        setRootTag(roots);
        // Runs last so the rebind is requested only after every field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        // Always false, because the binding was built with zero local fields, so no observable
        // change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags; with no expressions there is nothing to write into the views.
            mDirtyFlags = 0;
        }
    }
}
