/*
 * Binds the rank-book item layout to typed fields and tracks whether a rebind is pending with a
 * single dirty-flag word. The public constructor has mapBindings walk the root views and fill a
 * 19-slot array. Slot 0 is the RelativeLayout root, and slots 1 to 18 come from the id table in
 * sViewsWithIds. The private constructor casts each slot to the type its superclass field expects,
 * clears the root tag and registers this binding on the roots. invalidateAll, hasPendingBindings
 * and executeBindings read or write mDirtyFlags under the object lock; setVariable and
 * onFieldChange take in no data.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemNewRankBookViewBindingImpl extends ItemNewRankBookViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, and each slot is used once. For
        // example, R.id.author goes to slot 11, which the constructor casts to TextView and passes
        // as the first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.change_layout, 1);
        sViewsWithIds.put(R.id.view_hint, 2);
        sViewsWithIds.put(R.id.tv_change_num, 3);
        sViewsWithIds.put(R.id.img_change, 4);
        sViewsWithIds.put(R.id.shadowLayout, 5);
        sViewsWithIds.put(R.id.image, 6);
        sViewsWithIds.put(R.id.promotion_tip, 7);
        sViewsWithIds.put(R.id.llRankNumLayout, 8);
        sViewsWithIds.put(R.id.rankNum, 9);
        sViewsWithIds.put(R.id.bookName, 10);
        sViewsWithIds.put(R.id.author, 11);
        sViewsWithIds.put(R.id.author_layout, 12);
        sViewsWithIds.put(R.id.tv_score, 13);
        sViewsWithIds.put(R.id.rank_icon, 14);
        sViewsWithIds.put(R.id.eyeNum, 15);
        sViewsWithIds.put(R.id.recommend_tag, 16);
        sViewsWithIds.put(R.id.layout_recommend_tip, 17);
        sViewsWithIds.put(R.id.tv_recommend_tip, 18);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemNewRankBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The size 19 must stay one above the highest slot in sViewsWithIds, which is 18, because
        // the returned array has exactly that many entries.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 19, sIncludes, sViewsWithIds));
    }
    private ItemNewRankBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots are passed in the superclass's parameter order, not in slot order. Each cast must
        // match the view class the layout actually inflates, or construction throws
        // ClassCastException. The 0 after the root is the local field count, so no observable is
        // watched.
        super(bindingComponent, roots[0], 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (com.cynonor.filinovel.view.BookImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (com.lihang.ShadowLayout) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root, which has no superclass field and is kept here. Its tag served only
        // to find it during mapping, so clearing it leaves the tag free for other use.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        // Replaces the all-ones start value with 1 and schedules the first pass of
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock orders this write with executeBindings clearing the flag, which may run on
        // another thread after requestRebind.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction, or after any invalidateAll, until executeBindings sets
        // the flags back to 0.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Keeps neither the id nor the value, and the result is true whatever is passed.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags; no view is written from data, so a rebind leaves every view as it
        // was.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
