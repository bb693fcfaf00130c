/*
 * Concrete binding for the chapter-list layout. It maps the inflated tree into an array, hands the
 * two tagged children to the parent constructor and keeps the root FrameLayout. One long of dirty
 * flags, read and written under a lock on the instance, records whether a rebind is pending.
 * invalidateAll sets it and requests a rebind, and executeBindings clears it without writing to
 * any view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentChapterListBindingImpl extends FragmentChapterListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 of the bindings array is the root, so tagged views start at 1: recyclerView is
        // slot 1 and statusView slot 2, which gives the size 3 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 1);
        sViewsWithIds.put(R.id.statusView, 2);
    }
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    public FragmentChapterListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentChapterListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (com.cynonor.filinovel.view.StatusView) bindings[2]
            );
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it, linking the root view
        // to this instance.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the invalid-all bit; any nonzero value makes hasPendingBindings return true
            // until executeBindings resets it to 0.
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
        // Only the chapterListViewModel id is accepted; any other id returns false and changes
        // nothing, and a value of the wrong type fails the cast with ClassCastException.
        if (com.cynonor.filinovel.BR.chapterListViewModel == variableId) {
            setChapterListViewModel((com.cynonor.filinovel.viewmodels.ChapterListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChapterListViewModel(@Nullable com.cynonor.filinovel.viewmodels.ChapterListViewModel ChapterListViewModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested.
        this.mChapterListViewModel = ChapterListViewModel;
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
