/*
 * Builds the author layout binding from an eleven-slot array that mapBindings fills from the root
 * views. Ten slots go to the base class's public view fields, and slot 5, a TextView with no
 * public field, is kept privately as mboundView5. After clearing each view's tag, the constructor
 * calls invalidateAll. The dirty flag it sets is what hasPendingBindings reads and what
 * executeBindings resets, since the layout has no expressions to evaluate.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ViewBookDetailAuthorLayoutBindingImpl extends ViewBookDetailAuthorLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // views with ids but no expressions, keyed to their index in the bindings array
        sViewsWithIds.put(R.id.tvFollowBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView5;

    public ViewBookDetailAuthorLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, roots, 11, sIncludes, sViewsWithIds));
    }
    private ViewBookDetailAuthorLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow slot numbers, not argument order: authorAbout takes slot 0, authorImg slot
        // 1 and authorAvatarChristmas slot 2. A wrong index shows up as a ClassCastException or as
        // a view landing in the wrong field.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        this.authorAbout.setTag(null);
        this.authorAvatarChristmas.setTag(null);
        this.authorFollowers.setTag(null);
        this.authorImg.setTag(null);
        this.authorLine.setTag(null);
        this.authorName.setTag(null);
        this.authorStory.setTag(null);
        this.llFollow.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.rightArrow2.setTag(null);
        // Records this binding on the root view after the tags are cleared, so the binding can be
        // found again from its root.
        setRootTag(roots);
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
        // Accepts any variable id and value and reports true, but stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every call; with a local field count of 0, no observed field exists
        // whose change could trigger a rebind.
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
