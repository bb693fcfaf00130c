/*
 * Maps the single-root item_rank_left_view layout onto its typed binding. Four ids get slots 1 to
 * 4, and the root RelativeLayout fills slot 0 of a five-slot array. The private constructor
 * reorders the slots into the superclass's alphabetical argument list.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemRankLeftViewBindingImpl extends ItemRankLeftViewBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.select_tag, 1);
		sViewsWithIds.put(R.id.rank_icon, 2);
		sViewsWithIds.put(R.id.rank_category, 3);
		sViewsWithIds.put(R.id.line, 4);
	}

	public ItemRankLeftViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
	}
	private ItemRankLeftViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Trace: itemView takes slot 0, line slot 4, rankCategory slot 3, rankIcon slot 2 and
		// selectTag slot 1, reversing the table.
		super(bindingComponent, root, 0
			, (android.widget.RelativeLayout) bindings[0]
			, (android.view.View) bindings[4]
			, (android.widget.TextView) bindings[3]
			, (android.widget.ImageView) bindings[2]
			, (android.view.View) bindings[1]
			);
		// itemView is the root, so this clears the root's plain tag before setRootTag runs.
		this.itemView.setTag(null);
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
