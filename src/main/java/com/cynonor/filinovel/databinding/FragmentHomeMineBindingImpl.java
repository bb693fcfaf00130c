/*
 * Supplies the concrete binding for the home mine layout. It finds the 39 id-bearing views plus
 * the root in one pass, passes them to the parent constructor, and keeps one flag word that
 * records whether a rebind is pending. No view reads anything from the view model, so setting the
 * model only stores it and executeBindings only clears the flags. Construction calls
 * invalidateAll, which marks the binding dirty and requests a rebind; once executeBindings runs,
 * hasPendingBindings turns false.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.HomeInboxView;
import com.cynonor.filinovel.view.mine.MineFansView;
import com.cynonor.filinovel.view.mine.MineMyWalletMemberView;
import com.cynonor.filinovel.view.mine.MineSubscriptionCenter;
import com.cynonor.filinovel.view.mine.MineTopView2;
import com.cynonor.filinovel.viewmodels.HomeMineViewModel;

public class FragmentHomeMineBindingImpl extends FragmentHomeMineBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view's resource id to its slot in the bindings array. Slots start at 1 because
     * slot 0 holds the root view.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 sets every bit, so the binding counts as pending from the moment it exists; the
     * constructor then narrows the value to 0x2 through invalidateAll. Any nonzero value means a
     * rebind is pending, and every access is done under synchronized(this).
     */
    private long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slots run from 1 to 39 with no gaps. Adding a view means adding an entry here, raising
        // the array size passed to mapBindings, and adding a matching cast in the private
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollview, 1);
        sViewsWithIds.put(R.id.contentLayout, 2);
        sViewsWithIds.put(R.id.mMineTopView, 3);
        sViewsWithIds.put(R.id.mMineFansView, 4);
        sViewsWithIds.put(R.id.mMineSubscriptionCenter, 5);
        sViewsWithIds.put(R.id.mMineMyWalletMemberView, 6);
        sViewsWithIds.put(R.id.description, 7);
        sViewsWithIds.put(R.id.viewed_exchange_layout, 8);
        sViewsWithIds.put(R.id.viewed_exchange, 9);
        sViewsWithIds.put(R.id.gemsLayout, 10);
        sViewsWithIds.put(R.id.gemsImg, 11);
        sViewsWithIds.put(R.id.gems_count, 12);
        sViewsWithIds.put(R.id.gemsArrow, 13);
        sViewsWithIds.put(R.id.rewardsLayout, 14);
        sViewsWithIds.put(R.id.rewardsImg, 15);
        sViewsWithIds.put(R.id.signImg, 16);
        sViewsWithIds.put(R.id.rewardsArrow, 17);
        sViewsWithIds.put(R.id.momentsLayout, 18);
        sViewsWithIds.put(R.id.momentsImg, 19);
        sViewsWithIds.put(R.id.momentsDot, 20);
        sViewsWithIds.put(R.id.momentsArrow, 21);
        sViewsWithIds.put(R.id.home_inbox_view, 22);
        sViewsWithIds.put(R.id.viewedLayout, 23);
        sViewsWithIds.put(R.id.viewedImg, 24);
        sViewsWithIds.put(R.id.viewedArrow, 25);
        sViewsWithIds.put(R.id.switchAccountLayout, 26);
        sViewsWithIds.put(R.id.switchImg, 27);
        sViewsWithIds.put(R.id.switchArrow, 28);
        sViewsWithIds.put(R.id.settingLayout, 29);
        sViewsWithIds.put(R.id.settingImg, 30);
        sViewsWithIds.put(R.id.settingArrow, 31);
        sViewsWithIds.put(R.id.setting, 32);
        sViewsWithIds.put(R.id.layout_pop, 33);
        sViewsWithIds.put(R.id.img_pop, 34);
        sViewsWithIds.put(R.id.img_pop_close, 35);
        sViewsWithIds.put(R.id.tab_dot, 36);
        sViewsWithIds.put(R.id.img_unread_message_line, 37);
        sViewsWithIds.put(R.id.layout_bottom_inbox_bubble, 38);
        sViewsWithIds.put(R.id.homebottom_inbox_unread_num, 39);
    }

    public FragmentHomeMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 40 is the 39 mapped ids plus slot 0 for the root. The size must be at least the highest
        // slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private FragmentHomeMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts each slot to its field type, in the parent constructor's parameter order. For
        // example, slot 2 (R.id.contentLayout) becomes contentLayout and slot 0, the root, becomes
        // mineRoot. A view whose class does not match its cast throws ClassCastException here. The
        // 0 means no observable fields are tracked.
        super(bindingComponent, root, 0, (LinearLayout) bindings[2],
                (TextView) bindings[7], (ImageView) bindings[13],
                (TextView) bindings[12], (ImageView) bindings[11],
                (RelativeLayout) bindings[10], (HomeInboxView) bindings[22],
                (TextView) bindings[39], (ImageView) bindings[34],
                (ImageView) bindings[35], (View) bindings[37],
                (LinearLayout) bindings[38], (FrameLayout) bindings[33],
                (MineFansView) bindings[4], (MineMyWalletMemberView) bindings[6],
                (MineSubscriptionCenter) bindings[5], (MineTopView2) bindings[3],
                (FrameLayout) bindings[0], (ImageView) bindings[21],
                (View) bindings[20], (ImageView) bindings[19],
                (RelativeLayout) bindings[18], (ImageView) bindings[17],
                (ImageView) bindings[15], (RelativeLayout) bindings[14],
                (ScrollView) bindings[1], (ImageView) bindings[32],
                (ImageView) bindings[31], (ImageView) bindings[30],
                (RelativeLayout) bindings[29], (ImageView) bindings[16],
                (RelativeLayout) bindings[26], (ImageView) bindings[28],
                (ImageView) bindings[27], (View) bindings[36],
                (ImageView) bindings[25], (TextView) bindings[9],
                (RelativeLayout) bindings[8], (ImageView) bindings[24],
                (RelativeLayout) bindings[23]);
        // Clears the root view's tag. setRootTag then stores this binding on the root, so
        // DataBindingUtil.getBinding(root) can find it later.
        this.mineRoot.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first scheduled rebind, or a call to
        // executePendingBindings, runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Locking on this keeps this write from interleaving with the read in hasPendingBindings
        // or the reset in executeBindings.
        synchronized (this) {
            // 0x2 is the only bit this class sets. Nothing tests single bits, so any nonzero value
            // just means pending.
            mDirtyFlags = 0x2L;
        }
        // Called outside the lock. It schedules executeBindings instead of running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Example: right after construction the flags are 0x2, so this returns true; after
        // executeBindings they are 0 and it returns false.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 48 is accepted here. Any other id returns false, so a caller can tell
        // that the variable does not belong to this layout.
        if (com.cynonor.filinovel.BR.mineViewModel == variableId) {
            // A null model passes the cast and clears the stored model. An object of another type
            // passed with this id throws ClassCastException.
            setMineViewModel((HomeMineViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMineViewModel(@Nullable HomeMineViewModel MineViewModel) {
        // Only stores the reference: no flag is set and no rebind is requested, which fits
        // executeBindings reading nothing from the model.
        this.mMineViewModel = MineViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so there is never a
        // change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole job, since no view takes a value from the model.
            mDirtyFlags = 0;
        }
    }
}
