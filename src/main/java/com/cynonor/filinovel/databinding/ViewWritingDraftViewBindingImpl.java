/*
 * Fills the draft-view binding. Fourteen child ids map to slots 1 to 14 and the root
 * ConstraintLayout takes slot 0, so mapBindings is asked for 15 slots. The private constructor
 * casts each slot to the type the superclass expects and passes them in the superclass's parameter
 * order, which is not slot order. With no variables in the layout, the dirty flag is the only
 * state: invalidateAll marks it and requests a rebind, and executeBindings just clears it.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.SuperButton;

public class ViewWritingDraftViewBindingImpl extends ViewWritingDraftViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Adding a view id means adding a new slot here, a larger count passed to mapBindings, and
        // a matching cast in the constructor.
        sViewsWithIds.put(R.id.chapterAuthorIcon, 1);
        sViewsWithIds.put(R.id.chapterName, 2);
        sViewsWithIds.put(R.id.wordCount, 3);
        sViewsWithIds.put(R.id.createTime, 4);
        sViewsWithIds.put(R.id.publishTime, 5);
        sViewsWithIds.put(R.id.lottie_view, 6);
        sViewsWithIds.put(R.id.bottomLayout, 7);
        sViewsWithIds.put(R.id.trashResume, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.resume, 10);
        sViewsWithIds.put(R.id.modify, 11);
        sViewsWithIds.put(R.id.spaceLayout, 12);
        sViewsWithIds.put(R.id.resultTips, 13);
        sViewsWithIds.put(R.id.resultTipsMsz, 14);
    }

    public ViewWritingDraftViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewWritingDraftViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, bindings[7] is the bottomLayout LinearLayout and goes first because
        // bottomLayout is the first superclass parameter. bindings[0], the root, goes to
        // rootLayout near the end.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (SuperButton) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (SuperButton) bindings[9]
            , (LottieAnimationView) bindings[6]
            , (SuperButton) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (SuperButton) bindings[10]
            , (ConstraintLayout) bindings[0]
            , (View) bindings[12]
            , (SuperButton) bindings[8]
            , (TextView) bindings[3]
            );
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Construction ends with the binding dirty, so a rebind is scheduled, and executeBindings
        // then resets the flag to 0.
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
            // Any nonzero bit counts; here only 0x1 or the initial all-ones value can be set.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
