/*
 * Concrete binding for the comic content layout. mapBindings fills six slots: the image, error
 * layout and progress layout through their tags (slots 0 to 2), and the retry text, progress view
 * and count text through their ids (slots 3 to 5). The constructor casts each slot into the base
 * fields and clears the used tags. A single dirty flag then tracks pending work, and
 * executeBindings only resets it.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewComicContentViewBindingImpl extends ViewComicContentViewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids go to slots 3, 4 and 5; tagged views take 0 to 2, so the two ranges never overlap.
        sViewsWithIds.put(R.id.tvTapToRetry, 3);
        sViewsWithIds.put(R.id.circularProgressView, 4);
        sViewsWithIds.put(R.id.tvPrOgressCount, 5);
    }

    public ViewComicContentViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Six slots, one for each view field in the base class.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 6, sIncludes, sViewsWithIds));
    }
    private ViewComicContentViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The argument order follows the base constructor, not slot order; for example,
        // bindings[4] is passed first and becomes circularProgressView.
        super(bindingComponent, roots[0], 0
            , (com.cynonor.filinovel.ui.reader.comic.view.CircularProgressView) bindings[4]
            , (android.widget.ImageView) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Only the three tag-mapped views have their tags cleared; the id-mapped views were never
        // tagged for binding.
        this.imgComic.setTag(null);
        this.llErrorLayout.setTag(null);
        this.llProgressLayout.setTag(null);
        // Records this binding on the root views so the library can find it from them.
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single dirty bit, so a rebind stays pending until executeBindings
                // clears it.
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
        // Returns true without storing the value, and nothing in this class reads it.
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
            // Only the flag is reset, because this binding writes nothing into its views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
