/*
 * Binds a loading layout. Mapping fills a two-slot array: slot 0 is the root LinearLayout, and
 * slot 1 is the view_loading child, passed up as a LottieAnimationView. With no variables, a
 * rebind just clears the dirty flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemOriginalLoadingViewBindingImpl extends ItemOriginalLoadingViewBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// This is slot 1 of the mapped array. Slot 0 holds the root, hence the count of 2 given to
		// mapBindings.
		sViewsWithIds.put(R.id.view_loading, 1);
	}

	// views
	@NonNull
	private final android.widget.LinearLayout mboundView0;

	public ItemOriginalLoadingViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
	}
	private ItemOriginalLoadingViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 0
			, (com.airbnb.lottie.LottieAnimationView) bindings[1]
			);
		this.mboundView0 = (android.widget.LinearLayout) bindings[0];
		// Clears the root's plain tag before setRootTag stores this binding on it.
		this.mboundView0.setTag(null);
		setRootTag(root);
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
			// No variables exist, so clearing the flags is the whole pass, and hasPendingBindings
			// turns false.
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
