/*
 * Concrete binding for activity_chapter_list that resolves eight id-bearing views into an array,
 * passes them to the abstract parent and keeps one dirty-flag word. The constructor maps the
 * views, tags the root FrameLayout with this binding and marks it dirty. executeBindings merely
 * resets the flag and the model setter only stores the reference, so no view content is set from
 * ChapterListViewModel here.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityChapterListBindingImpl extends ActivityChapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run 1 to 8 in the order listed, leaving slot 0 for the root, which has no
        // entry here; for example view_line gets slot 5 and createChapter slot 8.
        sViewsWithIds.put(R.id.appBarLayout, 1);
        sViewsWithIds.put(R.id.titleCommonView, 2);
        sViewsWithIds.put(R.id.contentLayout, 3);
        sViewsWithIds.put(R.id.tabLayout, 4);
        sViewsWithIds.put(R.id.view_line, 5);
        sViewsWithIds.put(R.id.viewpager, 6);
        sViewsWithIds.put(R.id.statusView, 7);
        sViewsWithIds.put(R.id.createChapter, 8);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public ActivityChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at index 0 and the eight mapped ids; the count must grow with the
        // map or mapBindings has no room for a new view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so bindings[1] becomes appBarLayout and
        // bindings[8] becomes createChapter.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (com.cynonor.filinovel.view.StatusView) bindings[7]
            , (com.cynonor.filinovel.view.GnTabLayout) bindings[4]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[2]
            , (android.view.View) bindings[5]
            , (androidx.viewpager.widget.ViewPager) bindings[6]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it, so later lookups
        // from the root resolve to this instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value with 0x2; both are nonzero, so a rebind is
                // reported pending until executeBindings clears it.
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
        // Matches only BR.ChapterListViewModel; other ids return false and change nothing, and a
        // value of another type fails with ClassCastException.
        if (com.cynonor.filinovel.BR.ChapterListViewModel == variableId) {
            setChapterListViewModel((com.cynonor.filinovel.viewmodels.ChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterListViewModel(@Nullable com.cynonor.filinovel.viewmodels.ChapterListViewModel ChapterListViewModel) {
        // Stores the reference only; it neither sets a dirty bit nor asks for a rebind.
        this.mChapterListViewModel = ChapterListViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the parent was given a field count of 0, so
        // this always reports no change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag to 0 is all a rebind does, and hasPendingBindings then returns
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
