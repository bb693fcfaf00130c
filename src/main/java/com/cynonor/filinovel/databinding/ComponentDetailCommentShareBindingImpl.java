/*
 * Builds the comment-share binding by filling twelve slots from the root views. It passes eleven
 * of them to the parent and keeps the root RelativeLayout in a private field. The static id table
 * assigns slots 1 to 11, and slot 0, the root, is reached through its binding tag. The constructor
 * clears the root's tag, attaches to the roots and requests a rebind. With no variables,
 * executeBindings only resets the dirty flag.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ComponentDetailCommentShareBindingImpl extends ComponentDetailCommentShareBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to one slot of the twelve-slot array built below. Slot numbers must stay
        // unique and below twelve, or a view would be lost or fall outside the array.
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.img_christmas_pop, 3);
        sViewsWithIds.put(R.id.img_christmas_hint, 4);
        sViewsWithIds.put(R.id.comment_num, 5);
        sViewsWithIds.put(R.id.more, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.recycler_comment, 8);
        sViewsWithIds.put(R.id.comment_fake, 9);
        sViewsWithIds.put(R.id.input_comment, 10);
        sViewsWithIds.put(R.id.send_comment, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ComponentDetailCommentShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Twelve slots: the root at 0 plus the eleven ids in the table.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 12, sIncludes, sViewsWithIds));
    }
    private ComponentDetailCommentShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slot order differs from the parent's parameter order. For example, slot 9 is passed
        // first as commentFake and slot 1 last as titleView. Each cast must match the view's type
        // in the layout.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The parent has no field for the root, so it is kept here. Only its tag is cleared,
        // because the other views were found by id.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 means everything needs rebinding.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and stores nothing, so it always reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no view values to set, so clearing the flag ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
