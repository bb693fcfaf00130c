/*
 * Concrete binding for activity_comic_detail that resolves thirteen id-bearing views plus the root
 * into an array, passes them to the abstract parent and keeps one dirty-flag word. Unlike a layout
 * whose root has no field, the root FrameLayout here is the contentLayout field itself.
 * Construction tags that root with this binding and marks it dirty; executeBindings only resets
 * the flag, and the model setter only stores the reference, so no view is filled from
 * ComicDetailViewModel through this class.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityComicDetailBindingImpl extends ActivityComicDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 13 in listed order and slot 0 holds the root; for example read_shadow
        // gets slot 8 and img_place_bg slot 13.
        sViewsWithIds.put(R.id.layout_coor, 1);
        sViewsWithIds.put(R.id.topView, 2);
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.detailPanelView, 4);
        sViewsWithIds.put(R.id.shadowBottomLayout, 5);
        sViewsWithIds.put(R.id.relativeLayout, 6);
        sViewsWithIds.put(R.id.addBook, 7);
        sViewsWithIds.put(R.id.read_shadow, 8);
        sViewsWithIds.put(R.id.read, 9);
        sViewsWithIds.put(R.id.downBook, 10);
        sViewsWithIds.put(R.id.viewBottom, 11);
        sViewsWithIds.put(R.id.tv_tips, 12);
        sViewsWithIds.put(R.id.img_place_bg, 13);
    }

    public ActivityComicDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus the thirteen mapped ids; adding an id to the map without
        // raising this count leaves no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityComicDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order: bindings[0], the root, becomes contentLayout,
        // and bindings[7] becomes addBook.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.ui.reader.comic.view.ComicDetailPanelView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.cynonor.filinovel.view.GdCoordinatorLayout) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (com.lihang.ShadowLayout) bindings[5]
            , (com.cynonor.filinovel.ui.reader.comic.view.ComicDetailTopView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[11]
            );
        // The root's tag is cleared through contentLayout, since that field is the root, and
        // setRootTag then stores this binding on it.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 replaces the all-ones start value; both are nonzero, so hasPendingBindings
                // answers true until executeBindings runs.
                mDirtyFlags = 0x2L;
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
        // Matches only BR.comicDetailViewModel; any other id returns false without changing state,
        // and a value of another type throws ClassCastException.
        if (com.cynonor.filinovel.BR.comicDetailViewModel == variableId) {
            setComicDetailViewModel((com.cynonor.filinovel.viewmodels.ComicDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComicDetailViewModel(@Nullable com.cynonor.filinovel.viewmodels.ComicDetailViewModel ComicDetailViewModel) {
        // Stores the reference only; no dirty bit is set and no rebind is scheduled.
        this.mComicDetailViewModel = ComicDetailViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent received a field count of 0, so nothing is observed and every call reports no
        // change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is the whole rebind, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
