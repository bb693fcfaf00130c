/*
 * Connects the splash screen layout's views to a binding object and holds a SplashViewModel for
 * it. The public constructor maps the inflated view tree into an array. The private constructor
 * passes five entries of that array to the superclass as typed views, keeps the root LinearLayout,
 * and calls invalidateAll to mark the binding dirty and request a rebind. setVariable routes the
 * splashViewModel id to the setter, which only stores the model, and executeBindings only clears
 * mDirtyFlags, so no view is written from the model.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slot 0 holds the root, so the ids
        // take slots 1 to 5; for example, R.id.openScreenView lands in bindings[3], which the
        // private constructor casts to OpenScreenView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.logoTurn, 2);
        sViewsWithIds.put(R.id.openScreenView, 3);
        sViewsWithIds.put(R.id.rlRootViewLayout, 4);
        sViewsWithIds.put(R.id.splashLot, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: the root in slot 0 plus the five mapped ids. With a smaller
        // size the later indexes would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.cynonor.filinovel.view.OpenScreenView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings return true until executeBindings
                // resets the flags to 0.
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
        boolean variableSet = true;
        // Only the splashViewModel id is accepted; any other id leaves the binding unchanged and
        // returns false. A value of the wrong type throws ClassCastException from the cast.
        if (com.cynonor.filinovel.BR.splashViewModel == variableId) {
            setSplashViewModel((com.cynonor.filinovel.viewmodels.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSplashViewModel(@Nullable com.cynonor.filinovel.viewmodels.SplashViewModel SplashViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so assigning a
        // model does not change any view.
        this.mSplashViewModel = SplashViewModel;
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
