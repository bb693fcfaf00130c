/*
 * Declares typed references for the view_unlock_chapter layout and the static factories that
 * produce a binding for it. The layout holds thirty views, including a comic reader view, a simple
 * reader view, a RecyclerView, a ProgressBar and several project view classes. The constructor
 * only stores each reference, and its parameters follow the alphabetical order of the field names.
 * Every inflate path ends in inflateInternal with the view_unlock_chapter id. The overloads
 * without a component use DataBindingUtil's default one.
 */
package com.cynonor.filinovel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.reader.comic.view.ComicReaderView;
import com.cynonor.filinovel.view.order.UnlockShortChapterView;
import com.cynonor.filinovel.view.recharge.RechargeMembershipExpiredView;
import com.cynonor.filinovel.view.simpleReader.NRSimpleReaderView;

public abstract class ViewUnlockChapterBinding extends ViewDataBinding {
    /**
     * Each field below is final and set once by the constructor; the binding writes nothing to
     * these views afterwards, so callers set text, visibility and listeners themselves.
     */
    @NonNull
    public final TextView bonusKey;
    @NonNull
    public final ImageView close;
    @NonNull
    public final TextView coinsKey;
    @NonNull
    public final LinearLayout consLayout;
    @NonNull
    public final RechargeMembershipExpiredView durationMemberExpiredStateView;
    @NonNull
    public final RecyclerView durationMemberList;
    @NonNull
    public final ComicReaderView dzSimpleComicView;
    @NonNull
    public final NRSimpleReaderView dzSimpleReaderView;
    @NonNull
    public final TextView haveCoinsKey;
    @NonNull
    public final ImageView ivUnlockOpen;
    @NonNull
    public final LinearLayout layoutCoins;
    @NonNull
    public final LinearLayout layoutLock;
    @NonNull
    public final ShadowLayout layoutLockLayout;
    @NonNull
    public final RelativeLayout layoutPrice;
    @NonNull
    public final FrameLayout layoutTop;
    @NonNull
    public final LinearLayout llUnLockBg;
    @NonNull
    public final TextView pageTitle;
    @NonNull
    public final TextView priceWithCoinsText;
    @NonNull
    public final ProgressBar progress;
    /**
     * The top ConstraintLayout of the layout; ViewUnlockChapterBindingImpl fills it from slot 0 of
     * its bindings array, the slot that holds the root.
     */
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final TextView tvBonus;
    @NonNull
    public final TextView tvCoins;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvUnitPrice;
    @NonNull
    public final TextView tvUnlock;
    @NonNull
    public final FrameLayout unlockChapterView;
    @NonNull
    public final UnlockShortChapterView unlockShortChapterView;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View unlockTopBg;
    @NonNull
    public final TextView youHave;
    @NonNull
    public final LinearLayout youHaveCoinsLayout;
    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout, so the subclass must pass each view in exactly this position. Swapping two views
     * of the same type would still compile but would bind the wrong view.
     */
    public ViewUnlockChapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView bonusKey, ImageView close, TextView coinsKey, LinearLayout consLayout,
        RechargeMembershipExpiredView durationMemberExpiredStateView,
        RecyclerView durationMemberList, ComicReaderView dzSimpleComicView,
        NRSimpleReaderView dzSimpleReaderView, TextView haveCoinsKey, ImageView ivUnlockOpen,
        LinearLayout layoutCoins, LinearLayout layoutLock, ShadowLayout layoutLockLayout,
        RelativeLayout layoutPrice, FrameLayout layoutTop, LinearLayout llUnLockBg,
        TextView pageTitle, TextView priceWithCoinsText, ProgressBar progress,
        ConstraintLayout rootLayout, TextView tvBonus, TextView tvCoins, TextView tvTip,
        TextView tvUnitPrice, TextView tvUnlock, FrameLayout unlockChapterView,
        UnlockShortChapterView unlockShortChapterView, View unlockTopBg, TextView youHave,
        LinearLayout youHaveCoinsLayout) {
        // _localFieldCount is forwarded unchanged; the subclass passes 0 because it observes no
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.bonusKey = bonusKey;
        this.close = close;
        this.coinsKey = coinsKey;
        this.consLayout = consLayout;
        this.durationMemberExpiredStateView = durationMemberExpiredStateView;
        this.durationMemberList = durationMemberList;
        this.dzSimpleComicView = dzSimpleComicView;
        this.dzSimpleReaderView = dzSimpleReaderView;
        this.haveCoinsKey = haveCoinsKey;
        this.ivUnlockOpen = ivUnlockOpen;
        this.layoutCoins = layoutCoins;
        this.layoutLock = layoutLock;
        this.layoutLockLayout = layoutLockLayout;
        this.layoutPrice = layoutPrice;
        this.layoutTop = layoutTop;
        this.llUnLockBg = llUnLockBg;
        this.pageTitle = pageTitle;
        this.priceWithCoinsText = priceWithCoinsText;
        this.progress = progress;
        this.rootLayout = rootLayout;
        this.tvBonus = tvBonus;
        this.tvCoins = tvCoins;
        this.tvTip = tvTip;
        this.tvUnitPrice = tvUnitPrice;
        this.tvUnlock = tvUnlock;
        this.unlockChapterView = unlockChapterView;
        this.unlockShortChapterView = unlockShortChapterView;
        this.unlockTopBg = unlockTopBg;
        this.youHave = youHave;
        this.youHaveCoinsLayout = youHaveCoinsLayout;
    }
    /**
     * Non-deprecated entry point for inflating into a parent; with attachToRoot true,
     * LayoutInflater adds the inflated root to root.
     */
    @NonNull
    public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root comes back detached and no parent layout params are
        // applied to it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        Object component) {
        return ViewDataBinding.<ViewUnlockChapterBinding>inflateInternal(inflater, R.layout.view_unlock_chapter, null, false, component);
    }
    @Deprecated
    @NonNull
    public static ViewUnlockChapterBinding inflate(@NonNull LayoutInflater inflater, @Nullable
        ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewUnlockChapterBinding>inflateInternal(inflater, R.layout.view_unlock_chapter, root, attachToRoot, component);
    }
    public static ViewUnlockChapterBinding bind(@NonNull View view) {
        // Wraps an already inflated view, which must come from view_unlock_chapter because the
        // two-argument overload casts the result to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewUnlockChapterBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewUnlockChapterBinding)bind(component, view, R.layout.view_unlock_chapter);
    }
}
