/*
 * Concrete binding for view_unlock_chapter_white. It collects the layout's views by id into a
 * 46-slot array and passes each slot to the parent constructor. It then tracks pending work
 * through a single dirty-flag field. Because the layout has no variables or observable fields,
 * executeBindings only clears that flag and never touches a view.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewUnlockChapterWhiteBindingImpl extends ViewUnlockChapterWhiteBinding {

    /**
     * Null because the layout has no included layouts to bind, so mapBindings gets no include
     * table to follow.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    // Maps layout view ids to their index in the bindings array
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array, from 1 to 45; slot 0 has no entry
        // because it is kept for the root. For example, R.id.close maps to 9, and the private
        // constructor casts bindings[9] to ImageView and passes it as the close argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.dzSimpleComicView, 1);
        sViewsWithIds.put(R.id.dzSimpleReaderView, 2);
        sViewsWithIds.put(R.id.llUnLockBg, 3);
        sViewsWithIds.put(R.id.unlock_ads_layout, 4);
        sViewsWithIds.put(R.id.unlock_ads_tips, 5);
        sViewsWithIds.put(R.id.imgAd, 6);
        sViewsWithIds.put(R.id.unlockChapterView, 7);
        sViewsWithIds.put(R.id.unlock_top_bg, 8);
        sViewsWithIds.put(R.id.close, 9);
        sViewsWithIds.put(R.id.layout_top, 10);
        sViewsWithIds.put(R.id.iv_unlock_open, 11);
        sViewsWithIds.put(R.id.consLayout, 12);
        sViewsWithIds.put(R.id.tv_member_discount_chapter_unlock, 13);
        sViewsWithIds.put(R.id.layout_price, 14);
        sViewsWithIds.put(R.id.tvNomalOriginCoins, 15);
        sViewsWithIds.put(R.id.tvWaitDiscount, 16);
        sViewsWithIds.put(R.id.tvUnitPrice, 17);
        sViewsWithIds.put(R.id.layout_coins, 18);
        sViewsWithIds.put(R.id.coinsKey, 19);
        sViewsWithIds.put(R.id.tvWaitDiscount2, 20);
        sViewsWithIds.put(R.id.layoutLockLayout, 21);
        sViewsWithIds.put(R.id.layout_lock, 22);
        sViewsWithIds.put(R.id.tvUnlock, 23);
        sViewsWithIds.put(R.id.coinsLayout, 24);
        sViewsWithIds.put(R.id.tvOriginCoins, 25);
        sViewsWithIds.put(R.id.tvUnlockCoins, 26);
        sViewsWithIds.put(R.id.layout_discount_lock, 27);
        sViewsWithIds.put(R.id.tvDiscountUnlock, 28);
        sViewsWithIds.put(R.id.premium_coinsLayout, 29);
        sViewsWithIds.put(R.id.tv_premium_origincoins, 30);
        sViewsWithIds.put(R.id.tv_premium_unlockcoins, 31);
        sViewsWithIds.put(R.id.tv_member_dis_rate, 32);
        sViewsWithIds.put(R.id.durationMemberList, 33);
        sViewsWithIds.put(R.id.durationMemberExpiredStateView, 34);
        sViewsWithIds.put(R.id.you_have_coins_layout, 35);
        sViewsWithIds.put(R.id.you_have, 36);
        sViewsWithIds.put(R.id.tvCoins, 37);
        sViewsWithIds.put(R.id.haveCoinsKey, 38);
        sViewsWithIds.put(R.id.tvBonus, 39);
        sViewsWithIds.put(R.id.bonusKey, 40);
        sViewsWithIds.put(R.id.line, 41);
        sViewsWithIds.put(R.id.layout_auto_order, 42);
        sViewsWithIds.put(R.id.select_auto_order, 43);
        sViewsWithIds.put(R.id.unlockShortChapterView, 44);
        sViewsWithIds.put(R.id.progress, 45);
    }

    public ViewUnlockChapterWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 46-element array, slot 0 plus the 45
        // slots in sViewsWithIds. A slot whose id is not found in the tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    private ViewUnlockChapterWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's alphabetical parameter order, so indices jump around:
        // the first argument is bindings[40] (bonusKey) and the second is bindings[9] (close). The
        // 0 passed as localFieldCount matches onFieldChange, which observes no fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[40]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[12]
            , (com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView) bindings[1]
            , (com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView) bindings[2]
            , (android.widget.TextView) bindings[38]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[22]
            , (com.lihang.ShadowLayout) bindings[21]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.FrameLayout) bindings[10]
            , (android.view.View) bindings[41]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ProgressBar) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[7]
            , (com.cynonor.filinovel.view.order.UnlockShortChapterView) bindings[44]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[36]
            , (android.widget.LinearLayout) bindings[35]
            );
        // Clears the marker tag that mapBindings used to find the root view, so the tag does not
        // stay on the view once the binding is built.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view, so later bind calls on the same root can find it.
        setRootTag(root);
        // Must run after the fields are set, because it schedules executeBindings, which may run
        // on the next frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the starting value of all ones with bit 0, the only flag this class
                // uses.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame cost only one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only a nonzero flag means work is pending. The flag is set by the field initializer
            // and by invalidateAll, and cleared by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and stores nothing, because the class has no variable fields
        // to assign.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always reports no change: with a localFieldCount of 0, no observable field is registered
        // that could call this method.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work done is clearing the flag. With no expressions in the layout, no view
            // is updated, and hasPendingBindings turns false.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, so hasPendingBindings is true even before the constructor's
     * invalidateAll narrows the value to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
