/*
 * Wires the item_push_book_top_view layout, which has several root views, to its typed binding.
 * Mapping scans all roots into a three-slot array. Slot 0 is the toolbar, found without an entry
 * in sViewsWithIds, slot 1 is back and slot 2 is titleName.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemPushBookTopViewBindingImpl extends ItemPushBookTopViewBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.back, 1);
		sViewsWithIds.put(R.id.titleName, 2);
	}

	public ItemPushBookTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
	}
	private ItemPushBookTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// roots[0] becomes the binding's root view. The argument order back, titleName, toolbar
		// must match the superclass constructor.
		super(bindingComponent, roots[0], 0
			, (android.widget.ImageView) bindings[1]
			, (android.widget.TextView) bindings[2]
			, (androidx.appcompat.widget.Toolbar) bindings[0]
			);
		this.toolbar.setTag(null);
		// Stores this binding on each root view in the array.
		setRootTag(roots);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized(this) {
				mDirtyFlags = 0x1l;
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
			// Nothing is bound to views, so a rebind only resets the flag that invalidateAll set.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
