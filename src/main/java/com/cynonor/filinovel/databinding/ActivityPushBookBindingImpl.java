/*
 * Concrete binding for activity_push_book. It locates its views through a fixed id-to-slot map,
 * hands fourteen of them to ActivityPushBookBinding and keeps the root FrameLayout privately.
 * mDirtyFlags records whether a binding pass is pending. The constructor sets it through
 * invalidateAll, and executeBindings clears it without touching any view. setVariable accepts only
 * the pushBookViewModel id.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityPushBookBindingImpl extends ActivityPushBookBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 14; slot 0 is
        // the root, which mapBindings finds by its tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView, 1);
        sViewsWithIds.put(R.id.iv_detail_bg, 2);
        sViewsWithIds.put(R.id.bookBg, 3);
        sViewsWithIds.put(R.id.mAppBarLayout, 4);
        sViewsWithIds.put(R.id.topView, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.scrollView, 7);
        sViewsWithIds.put(R.id.content_layout, 8);
        sViewsWithIds.put(R.id.lottie_view, 9);
        sViewsWithIds.put(R.id.hintStr, 10);
        sViewsWithIds.put(R.id.bookName, 11);
        sViewsWithIds.put(R.id.bookContent, 12);
        sViewsWithIds.put(R.id.switchBook, 13);
        sViewsWithIds.put(R.id.continueReading, 14);
    }
    /**
     * The root FrameLayout is kept out of the public fields; the shown code uses it only to clear
     * its tag in the constructor.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityPushBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 15 is the fourteen id slots plus root slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPushBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type at that slot in the layout, or construction fails
        // with ClassCastException. Slot 0 is not passed here because the superclass has no field
        // for the root.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.cynonor.filinovel.view.SuperButton) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (com.cynonor.filinovel.view.reader.PushBookTopView) bindings[5]
            );
        // Slot 0 is the root view that mapBindings found by its tag.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root tag is cleared, setRootTag stores this binding on the view so
        // DataBindingUtil.getBinding can find it from there.
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones starting flags with
        // 0x2 and schedules a binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the clear in executeBindings or the
        // check in hasPendingBindings.
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Answers false for an unknown id. A non-null value of another type fails the cast.
        boolean variableSet = true;
        // 58 is the generated id of the pushBookViewModel variable
        if (com.cynonor.filinovel.BR.pushBookViewModel == variableId) {
            setPushBookViewModel((com.cynonor.filinovel.viewmodels.PushBookViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPushBookViewModel(@Nullable com.cynonor.filinovel.viewmodels.PushBookViewModel PushBookViewModel) {
        // Only stores the value: nothing marks the flags or requests a rebind, so changing the
        // model updates no view.
        this.mPushBookViewModel = PushBookViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered in the super call, so no observed field exists and the
        // answer is always false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state, and hasPendingBindings then reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
