/*
 * Concrete binding for the small secondary book item, built from an array of root views. A static
 * table assigns three views found by id (image, tv_tip, eyeNum) to slots 5 to 7, while binding
 * tags fill slots 0 to 4. The constructor then casts all eight slots into the parent's fields.
 * With no variables, the update cycle only sets and clears a dirty flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemSmallSecondaryBookBindingImpl extends ItemSmallSecondaryBookBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the id-only views fixed slots after the tagged ones, so mapBindings can place them
        // while it walks the roots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.tv_tip, 6);
        sViewsWithIds.put(R.id.eyeNum, 7);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSmallSecondaryBookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
       // Eight slots: five tagged (0 to 4) plus three by id (5 to 7). Adding a view means raising
       // this count and updating the table together, or a slot index will fall outside the array.
       this(bindingComponent, roots, mapBindings(bindingComponent, roots, 8, sIncludes, sViewsWithIds));
    }
    private ItemSmallSecondaryBookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Slots feed the parameters out of order: bookName from 2, content from 3, eyeNum from 7,
        // image from 5, shadowLayout from 0, signTag from 1, tipLayout from 4 and tvTip from 6.
        super(bindingComponent, roots[0]
            , 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (com.cynonor.filinovel.view.BookImageView) bindings[5]
            , (com.lihang.ShadowLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Only the five tagged views have their tags cleared; image, tvTip and eyeNum were found
        // by id and carry no binding tag.
        this.bookName.setTag(null);
        this.content.setTag(null);
        this.shadowLayout.setTag(null);
        this.signTag.setTag(null);
        this.tipLayout.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 makes hasPendingBindings report true until executeBindings resets the
                // flag.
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
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
