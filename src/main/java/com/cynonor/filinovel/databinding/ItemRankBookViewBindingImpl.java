/*
 * Maps the item_rank_book_view layout onto its typed binding. A lookup table gives each of the
 * seventeen named views a slot from 1 to 17. mapBindings then fills an eighteen-slot array, with
 * slot 0 for the root RelativeLayout. The private constructor casts each slot into the
 * superclass's alphabetical argument list, and the root stays private here instead of being
 * exposed as a field.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemRankBookViewBindingImpl extends ItemRankBookViewBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new android.util.SparseIntArray();
		// Slot numbers are positions in the bindings array, not view ids. Changing one means
		// changing the matching index in the constructor call.
		sViewsWithIds.put(R.id.change_layout, 1);
		sViewsWithIds.put(R.id.view_hint, 2);
		sViewsWithIds.put(R.id.tv_change_num, 3);
		sViewsWithIds.put(R.id.img_change, 4);
		sViewsWithIds.put(R.id.shadowLayout, 5);
		sViewsWithIds.put(R.id.image, 6);
		sViewsWithIds.put(R.id.promotion_tip, 7);
		sViewsWithIds.put(R.id.rank_num, 8);
		sViewsWithIds.put(R.id.bookName, 9);
		sViewsWithIds.put(R.id.author, 10);
		sViewsWithIds.put(R.id.author_layout, 11);
		sViewsWithIds.put(R.id.tv_score, 12);
		sViewsWithIds.put(R.id.rank_icon, 13);
		sViewsWithIds.put(R.id.eyeNum, 14);
		sViewsWithIds.put(R.id.recommend_tag, 15);
		sViewsWithIds.put(R.id.layout_recommend_tip, 16);
		sViewsWithIds.put(R.id.tv_recommend_tip, 17);
	}

	// views
	@NonNull
	private final android.widget.RelativeLayout mboundView0;

	public ItemRankBookViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
		// 18 is the seventeen table entries plus the root at slot 0. A smaller count would put the
		// higher indexes below outside the array.
		this(bindingComponent, roots, mapBindings(bindingComponent, roots, 18, sIncludes, sViewsWithIds));
	}
	private ItemRankBookViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
		// Example: R.id.author is slot 10, so bindings[10] becomes the first argument, author.
		// rank_num is slot 8 and lands in the rankNum position.
		super(bindingComponent, roots[0], 0
			, (android.widget.TextView) bindings[10]
			, (android.widget.LinearLayout) bindings[11]
			, (android.widget.TextView) bindings[9]
			, (android.widget.LinearLayout) bindings[1]
			, (android.widget.TextView) bindings[14]
			, (com.cynonor.filinovel.view.BookImageView) bindings[6]
			, (android.widget.ImageView) bindings[4]
			, (android.widget.LinearLayout) bindings[16]
			, (android.widget.FrameLayout) bindings[7]
			, (android.widget.ImageView) bindings[13]
			, (android.widget.TextView) bindings[8]
			, (android.widget.ImageView) bindings[15]
			, (com.lihang.ShadowLayout) bindings[5]
			, (android.widget.TextView) bindings[3]
			, (android.widget.TextView) bindings[17]
			, (android.widget.TextView) bindings[12]
			, (android.view.View) bindings[2]
			);
		this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
		// Clears the root layout's plain tag, after which setRootTag records this binding on the
		// roots.
		this.mboundView0.setTag(null);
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
			mDirtyFlags = 0;
		}
	}
	// dirty flag
	private  long mDirtyFlags = 0xffffffffffffffffL;
}
