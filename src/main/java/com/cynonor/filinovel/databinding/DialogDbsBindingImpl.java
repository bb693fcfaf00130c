/*
 * Concrete binding for dialog_dbs. A static table numbers the five views with ids, mapBindings
 * fills a six-slot array from the inflated tree, and the private constructor casts slots 1 to 5 to
 * the parent's field types, keeping slot 0 as the root layout. Because the layout has no
 * variables, mDirtyFlags is the only state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under synchronized(this).
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.view.BookImageView;

public class DialogDbsBindingImpl extends DialogDbsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tip, 1);
        sViewsWithIds.put(R.id.bookImage, 2);
        sViewsWithIds.put(R.id.bookName, 3);
        sViewsWithIds.put(R.id.read, 4);
        // Slot numbers follow the layout, not the field order: bookImage is 2, so bindings[2] is
        // cast to BookImageView, while close at 5 becomes the ImageView.
        sViewsWithIds.put(R.id.close, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Starts at -1 so pending work is reported before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public DialogDbsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 covers the root and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogDbsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BookImageView) bindings[2]
            , (TextView) bindings[3]
            , (ImageView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared, then setRootTag records this binding on it so the binding can
        // be found from the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty bit and schedules a rebind; hasPendingBindings stays true until
        // executeBindings clears it.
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
            // Anything but 0 is pending, the initial -1 included.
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
            // No expressions exist, so resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
}
