/*
 * Concrete binding for activity_reader_end_recommend. A static table gives each of 25 view ids a
 * slot, mapBindings fills a 26-entry array with the root in slot 0, and the private constructor
 * casts each slot to its view type for the abstract parent. The dirty-flag methods use a
 * lock-guarded long, but executeBindings only clears it, so the stored view model never drives a
 * view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityReaderEndRecommendBindingImpl extends ActivityReaderEndRecommendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id appears once, so no two fields share a view; these numbers are the indices the
        // constructor reads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_content_a, 1);
        sViewsWithIds.put(R.id.layout_rate_book, 2);
        sViewsWithIds.put(R.id.img_status, 3);
        sViewsWithIds.put(R.id.tv_book_tip, 4);
        sViewsWithIds.put(R.id.rate_btn, 5);
        sViewsWithIds.put(R.id.recyclerView, 6);
        sViewsWithIds.put(R.id.store_btn, 7);
        sViewsWithIds.put(R.id.content_layout_b, 8);
        sViewsWithIds.put(R.id.tv_desc, 9);
        sViewsWithIds.put(R.id.img_like, 10);
        sViewsWithIds.put(R.id.tv_like_desc, 11);
        sViewsWithIds.put(R.id.view_bg, 12);
        sViewsWithIds.put(R.id.bookImage, 13);
        sViewsWithIds.put(R.id.tv_name, 14);
        sViewsWithIds.put(R.id.tipFlowLayout, 15);
        sViewsWithIds.put(R.id.titleRatingBar, 16);
        sViewsWithIds.put(R.id.rate_num, 17);
        sViewsWithIds.put(R.id.tv_views, 18);
        sViewsWithIds.put(R.id.view_line, 19);
        sViewsWithIds.put(R.id.tv_content, 20);
        sViewsWithIds.put(R.id.tv_discover, 21);
        sViewsWithIds.put(R.id.tv_read, 22);
        sViewsWithIds.put(R.id.tv_bonus, 23);
        sViewsWithIds.put(R.id.titleCommonView, 24);
        sViewsWithIds.put(R.id.statusView, 25);
    }

    public ActivityReaderEndRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 = 25 mapped ids plus the root; it must exceed the largest slot, 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityReaderEndRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's alphabetical parameters, so the slots jump around:
        // bookImage takes slot 13 (R.id.bookImage) and layoutRoot takes slot 0. A cast throws
        // ClassCastException if a view's type in the layout differs from the one named here.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.cynonor.filinovel.view.StatusView) bindings[25]
            , (android.widget.Button) bindings[7]
            , (com.cynonor.filinovel.view.TipFlowLayout) bindings[15]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[24]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[16]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Removes the root's layout tag after mapping, records this binding on the root view, then
        // marks it dirty so a first pass is queued.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit any code here sets; it overwrites the initial all-ones
                // value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings runs, so the framework still sees a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 64 is accepted; other ids return false. A value of the wrong type
        // throws ClassCastException.
        if (com.cynonor.filinovel.BR.readerEndViewModel == variableId) {
            setReaderEndViewModel((com.cynonor.filinovel.viewmodels.ReaderEndRecommendViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setReaderEndViewModel(@Nullable com.cynonor.filinovel.viewmodels.ReaderEndRecommendViewModel ReaderEndViewModel) {
        // A plain field store with no dirty bit and no notifyPropertyChanged; the model is
        // reachable only through getReaderEndViewModel.
        this.mReaderEndViewModel = ReaderEndViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is ever registered for this method to
        // handle.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The pass makes no view updates; it only resets the flags so hasPendingBindings
            // returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
