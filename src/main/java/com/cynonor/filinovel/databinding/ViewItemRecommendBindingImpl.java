/*
 * Concrete binding for view_item_recommend. Construction walks the views once and places them by
 * id into a fourteen-slot array. It then passes each slot to the matching parent field, casting
 * each one to the field's type. No variables or observable fields are held, so a single dirty flag
 * is the only state: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it. Binding writes nothing into the views.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewItemRecommendBindingImpl extends ViewItemRecommendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills, with slot 0 reserved for
        // the root. The thirteen ids take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.space_line, 1);
        sViewsWithIds.put(R.id.title_parent, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.countDownTime, 4);
        sViewsWithIds.put(R.id.tv_more, 5);
        sViewsWithIds.put(R.id.top_line, 6);
        sViewsWithIds.put(R.id.book_cover, 7);
        sViewsWithIds.put(R.id.book_name, 8);
        sViewsWithIds.put(R.id.book_introduction, 9);
        sViewsWithIds.put(R.id.ratingbar_parent, 10);
        sViewsWithIds.put(R.id.book_ratingbar, 11);
        sViewsWithIds.put(R.id.score, 12);
        sViewsWithIds.put(R.id.book_visitors, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ViewItemRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] views) {
        // Fourteen slots: the root plus the thirteen ids in the table.
        this(bindingComponent, views, mapBindings(bindingComponent, views, 14, sIncludes, sViewsWithIds));
    }
    private ViewItemRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
        // Slots are read in the parent's alphabetical parameter order. For example, bookCover
        // comes first and reads slot 7, and spaceLine reads slot 1 in ninth place. A slot holding
        // the wrong widget type would fail at its cast here.
        super(bindingComponent, views[0], 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRatingBar) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (com.cynonor.filinovel.view.CountDownTimeView2) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's plain tag is cleared. setRootTag then records this binding on the root views
        // so a later bind finds it.
        this.mboundView0.setTag(null);
        setRootTag(views);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means pending.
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
        // No variable is stored, and every id and value are answered with true.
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
            // Same lock as invalidateAll, so a concurrent invalidate is not half-cleared.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
