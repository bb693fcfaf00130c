/*
 * Resolves the twenty-seven views with ids in item_detail_top_view, plus the
 * CollapsingToolbarLayout root, in one walk over the root views. It casts them into the parent
 * constructor and tags the roots with this binding. The layout has no variables or observable
 * fields, so the rebind cycle of invalidateAll, requestRebind and executeBindings only raises and
 * clears mDirtyFlags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemDetailTopViewBindingImpl extends ItemDetailTopViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ids map to slots 1 to 27 of the bindings array, and slot 0 is kept for the root, giving
        // the array size 28. Adding an id means a new slot number here, a larger size below and a
        // new cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.topViewBg, 2);
        sViewsWithIds.put(R.id.bookImageShadow, 3);
        sViewsWithIds.put(R.id.bookImage, 4);
        sViewsWithIds.put(R.id.bannerImage, 5);
        sViewsWithIds.put(R.id.bookLan_parent, 6);
        sViewsWithIds.put(R.id.bookName, 7);
        sViewsWithIds.put(R.id.author, 8);
        sViewsWithIds.put(R.id.booklanLl, 9);
        sViewsWithIds.put(R.id.bookLan, 10);
        sViewsWithIds.put(R.id.layout_grade, 11);
        sViewsWithIds.put(R.id.tv_book_tag, 12);
        sViewsWithIds.put(R.id.bookMoreInfo_parent, 13);
        sViewsWithIds.put(R.id.bookMoreInfo, 14);
        sViewsWithIds.put(R.id.limite_layout, 15);
        sViewsWithIds.put(R.id.tvUnSignTip, 16);
        sViewsWithIds.put(R.id.shimmer_view_container, 17);
        sViewsWithIds.put(R.id.countDownTime, 18);
        sViewsWithIds.put(R.id.round_bottom, 19);
        sViewsWithIds.put(R.id.toolbar, 20);
        sViewsWithIds.put(R.id.back, 21);
        sViewsWithIds.put(R.id.titleImg, 22);
        sViewsWithIds.put(R.id.titleName, 23);
        sViewsWithIds.put(R.id.titleRatingBar, 24);
        sViewsWithIds.put(R.id.titleRatingScore, 25);
        sViewsWithIds.put(R.id.imageView_share, 26);
        sViewsWithIds.put(R.id.imageView_report, 27);
    }

    /**
     * Starts at -1, with every bit set, so work is pending from creation; invalidateAll then
     * narrows it to 1.
     */
    private long mDirtyFlags = -1L;

    public ItemDetailTopViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array from mapBindings has 28 entries indexed as in the static table. Only roots[0]
        // becomes the base-class root.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 28, sIncludes, sViewsWithIds));
    }

    private ItemDetailTopViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Casts follow the parent's name-ordered parameters, not slot order: author is slot 8,
        // back 21, bannerImage 5, and so on down to tvUnSignTip at 16.
        super(bindingComponent, roots[0], 0
                , (android.widget.TextView) bindings[8]
                , (android.widget.ImageView) bindings[21]
                , (androidx.viewpager.widget.ViewPager) bindings[5]
                , (com.cynonor.filinovel.view.BookImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[10]
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.TextView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[7]
                , (android.widget.LinearLayout) bindings[9]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[0]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[18]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[26]
                , (android.widget.LinearLayout) bindings[11]
                , (android.widget.LinearLayout) bindings[15]
                , (android.view.View) bindings[19]
                , (com.facebook.shimmer.ShimmerFrameLayout) bindings[17]
                , (com.cynonor.filinovel.view.BookImageView) bindings[22]
                , (android.widget.TextView) bindings[23]
                , (androidx.appcompat.widget.AppCompatRatingBar) bindings[24]
                , (android.widget.TextView) bindings[25]
                , (androidx.appcompat.widget.Toolbar) bindings[20]
                , (android.view.View) bindings[2]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[16]
        );
        // Drops the tag the root carried for mapping, now that the views are found.
        this.collapsingToolbarLayout.setTag(null);

        setRootTag(roots);
        // Queues the first rebind, so hasPendingBindings stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variable exists for this layout, so the value is ignored and true is returned for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Both this method and invalidateAll touch mDirtyFlags only under the instance lock, so a
        // clear and a concurrent set cannot interleave.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
