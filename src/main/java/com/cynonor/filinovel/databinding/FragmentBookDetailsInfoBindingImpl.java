/*
 * Maps seventeen ids of the book-detail info layout into slots 1 to 17 of the mapBindings array,
 * with the root FrameLayout in slot 0. The private constructor casts each slot into the superclass
 * field of the same position. The one variable, the BookDetailsInfoModel, is accepted through
 * setVariable or its own setter and only stored. executeBindings reads no field of it and writes
 * no view, so the dirty flag mainly records whether a rebind was requested since the last
 * executeBindings.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class FragmentBookDetailsInfoBindingImpl extends FragmentBookDetailsInfoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Here slot order matches the constructor's argument order, so bindings[1] through
        // bindings[17] go in sequence. For example, bindings[11] becomes introduction and
        // bindings[17] becomes viewBottomLine.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bookDetailInfo, 1);
        sViewsWithIds.put(R.id.chaptersLayout, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.countDownTime, 4);
        sViewsWithIds.put(R.id.detail_comment, 5);
        sViewsWithIds.put(R.id.detailInfoStatus, 6);
        sViewsWithIds.put(R.id.detail_small, 7);
        sViewsWithIds.put(R.id.fans_gift_support, 8);
        sViewsWithIds.put(R.id.img_expandable_more_icon, 9);
        sViewsWithIds.put(R.id.imgTop, 10);
        sViewsWithIds.put(R.id.introduction, 11);
        sViewsWithIds.put(R.id.ivLoading, 12);
        sViewsWithIds.put(R.id.ivLoadingTop, 13);
        sViewsWithIds.put(R.id.mBookDetailAuthorView, 14);
        sViewsWithIds.put(R.id.mBookRatingView, 15);
        sViewsWithIds.put(R.id.tagRecyclerView, 16);
        sViewsWithIds.put(R.id.viewBottomLine, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentBookDetailsInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots: root plus seventeen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentBookDetailsInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.detail.BookDetailFragmentInfoView) bindings[1]
            , (com.cynonor.filinovel.view.detail.BookDetailChapterView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[4]
            , (com.cynonor.filinovel.view.detail.BookCommentShareComponent) bindings[5]
            , (com.cynonor.filinovel.view.StatusView) bindings[6]
            , (com.cynonor.filinovel.view.bookstore.component.BookSmallCoverComponent) bindings[7]
            , (com.cynonor.filinovel.view.detail.FansGiftSupportView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.cynonor.filinovel.view.detail.BookDetailAuthorView) bindings[14]
            , (com.cynonor.filinovel.view.detail.BookDetailFragmentRatingView) bindings[15]
            , (com.cynonor.filinovel.view.GnHorizontalRecyclerView) bindings[16]
            , (android.view.View) bindings[17]
            );
        // The root here is a FrameLayout, unlike the LinearLayout roots of the dialog bindings.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared and setRootTag then stores this binding on the root so that
        // bind on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // invalidateAll sets only bit 0x2. Any nonzero value makes hasPendingBindings
                // true, and the model setter never sets a bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the BR id for bookDetailsInfoModel is accepted. A null variable passes the cast and
        // is stored. Any other id returns false and leaves the model unchanged.
        if (com.cynonor.filinovel.BR.bookDetailsInfoModel == variableId) {
            setBookDetailsInfoModel((com.cynonor.filinovel.viewmodels.BookDetailsInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBookDetailsInfoModel(@Nullable com.cynonor.filinovel.viewmodels.BookDetailsInfoModel BookDetailsInfoModel) {
        // Only assigns the field. The dirty flag is not touched and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mBookDetailsInfoModel = BookDetailsInfoModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every flag bit. No field of the model is read and no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
