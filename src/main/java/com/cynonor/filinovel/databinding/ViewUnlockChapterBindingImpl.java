/*
 * Concrete binding for view_unlock_chapter with no variables and no binding expressions. Its
 * constructor maps the single root's hierarchy into a thirty-slot array, casts each slot to the
 * type the base class expects, clears the root's tag and requests a first rebind. After that only
 * a dirty flag changes: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewUnlockChapterBindingImpl extends ViewUnlockChapterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives each child with an id its own slot, 1 through 29; slot 0 is the root
        // ConstraintLayout, which is why mapBindings is asked for 30 slots. Adding a view means
        // adding an entry here, raising that count and inserting a cast at the matching base
        // constructor parameter.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dzSimpleComicView, 1);
        sViewsWithIds.put(R.id.dzSimpleReaderView, 2);
        sViewsWithIds.put(R.id.pageTitle, 3);
        sViewsWithIds.put(R.id.llUnLockBg, 4);
        sViewsWithIds.put(R.id.unlockChapterView, 5);
        sViewsWithIds.put(R.id.unlock_top_bg, 6);
        sViewsWithIds.put(R.id.close, 7);
        sViewsWithIds.put(R.id.layout_top, 8);
        sViewsWithIds.put(R.id.iv_unlock_open, 9);
        sViewsWithIds.put(R.id.consLayout, 10);
        sViewsWithIds.put(R.id.tvTip, 11);
        sViewsWithIds.put(R.id.layout_price, 12);
        sViewsWithIds.put(R.id.layout_coins, 13);
        sViewsWithIds.put(R.id.tvUnitPrice, 14);
        sViewsWithIds.put(R.id.coinsKey, 15);
        sViewsWithIds.put(R.id.priceWithCoinsText, 16);
        sViewsWithIds.put(R.id.layoutLockLayout, 17);
        sViewsWithIds.put(R.id.layout_lock, 18);
        sViewsWithIds.put(R.id.tvUnlock, 19);
        sViewsWithIds.put(R.id.durationMemberList, 20);
        sViewsWithIds.put(R.id.durationMemberExpiredStateView, 21);
        sViewsWithIds.put(R.id.you_have_coins_layout, 22);
        sViewsWithIds.put(R.id.you_have, 23);
        sViewsWithIds.put(R.id.tvCoins, 24);
        sViewsWithIds.put(R.id.haveCoinsKey, 25);
        sViewsWithIds.put(R.id.tvBonus, 26);
        sViewsWithIds.put(R.id.bonusKey, 27);
        sViewsWithIds.put(R.id.unlockShortChapterView, 28);
        sViewsWithIds.put(R.id.progress, 29);
    }

    public ViewUnlockChapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Takes one root View, unlike the toolbar and type item bindings, which take a roots
        // array, and passes it both to mapBindings and to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not slot order. For example,
        // bonusKey comes first and is read from slot 27, where R.id.bonusKey was mapped, and close
        // is read from slot 7. A ClassCastException here means a view's type in the layout no
        // longer matches.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView) bindings[1]
            , (com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView) bindings[2]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (com.lihang.ShadowLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ProgressBar) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (android.widget.FrameLayout) bindings[5]
            , (com.cynonor.filinovel.view.order.UnlockShortChapterView) bindings[28]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Only the root has its tag cleared; every child is listed in the id map above.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with the single bit 0x1; either way,
                // hasPendingBindings reports true until executeBindings runs.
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
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, because no view value depends on a variable
            // or an observable.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
