/*
 * Gives callers typed fields for the views of the view_unlock_short_chapter layout, so they need
 * no repeated findViewById lookups. A static table maps 34 view ids to slots 1 to 34 of a 35-slot
 * array. The public constructor has mapBindings walk the view tree once to fill that array. The
 * private constructor then casts each slot to its view type and passes it up to the parent class.
 * One dirty-flag word, guarded by this instance, tracks whether a rebind is pending, and binding
 * only clears it because no values are pushed into the views.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewUnlockShortChapterBindingImpl extends ViewUnlockShortChapterBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is absent because the root is
     * found by its tag rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llEntranceLayout, 1);
        sViewsWithIds.put(R.id.flEntranceTopLayout, 2);
        sViewsWithIds.put(R.id.ivEntranceClose, 3);
        sViewsWithIds.put(R.id.flEntranceBottomLayout, 4);
        sViewsWithIds.put(R.id.tvPriceDescLine1, 5);
        sViewsWithIds.put(R.id.tvPriceDescLine2, 6);
        sViewsWithIds.put(R.id.clUnlockAllBtn, 7);
        sViewsWithIds.put(R.id.tvUnlockAllChapters, 8);
        sViewsWithIds.put(R.id.clUnlockLayout, 9);
        sViewsWithIds.put(R.id.flTopBar, 10);
        sViewsWithIds.put(R.id.tvTitle, 11);
        sViewsWithIds.put(R.id.ivClose, 12);
        sViewsWithIds.put(R.id.clContent, 13);
        sViewsWithIds.put(R.id.llCards, 14);
        sViewsWithIds.put(R.id.llCardContainer1, 15);
        sViewsWithIds.put(R.id.llCardContainer2, 16);
        sViewsWithIds.put(R.id.rvCardList, 17);
        sViewsWithIds.put(R.id.llPremiumBenefitsTitle, 18);
        sViewsWithIds.put(R.id.tvPremiumBenefits, 19);
        sViewsWithIds.put(R.id.llPremiumBenefits, 20);
        sViewsWithIds.put(R.id.llBenefits1, 21);
        sViewsWithIds.put(R.id.ivIcon1, 22);
        sViewsWithIds.put(R.id.tvBenefitsHint1, 23);
        sViewsWithIds.put(R.id.tvBenefits1, 24);
        sViewsWithIds.put(R.id.llBenefits2, 25);
        sViewsWithIds.put(R.id.tvBenefits2, 26);
        sViewsWithIds.put(R.id.llBenefits3, 27);
        sViewsWithIds.put(R.id.tvBenefits3, 28);
        sViewsWithIds.put(R.id.llMemberState, 29);
        sViewsWithIds.put(R.id.tvMemberStateDesc, 30);
        sViewsWithIds.put(R.id.tvMemberStateTitle, 31);
        sViewsWithIds.put(R.id.tvMemberStateExpired, 32);
        sViewsWithIds.put(R.id.clCheckBtn, 33);
        sViewsWithIds.put(R.id.tvMemberStateCheck, 34);
    }

    /**
     * A count of 35 covers indices 0 through 34. mapBindings scans the tree under root and stores
     * each view whose id is in sViewsWithIds at the mapped index.
     */
    public ViewUnlockShortChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    /**
     * Arguments must follow the parent constructor's parameter order, not slot order. For example,
     * slot 33 goes first and slot 0, the root, is passed as rootLayout. The 0 means no local
     * fields are observed.
     */
    private ViewUnlockShortChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[17]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            );
        // Clears the root's binding tag, and setRootTag then records this binding on the root
        // view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag used, so any invalidation is all-or-nothing.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * The flag starts with all bits set and invalidateAll leaves bit 0 set. This keeps the result
     * true from construction until executeBindings first runs.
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
     * Stores nothing and returns true for any id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are registered here, so a change callback never triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the dirty flag under the lock. No view state is written.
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
