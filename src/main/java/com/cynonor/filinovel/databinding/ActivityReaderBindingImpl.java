/*
 * Concrete binding for the reader layout. The constructor resolves six views by id through
 * mapBindings, passes them to the parent in its parameter order, tags the root and schedules the
 * first bind. The layout carries no expressions, so the dirty-flag word only records that a bind
 * is pending, and executeBindings resets it. The reader view model is stored but drives no view
 * here.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.viewmodels.ReaderViewModel;

public class ActivityReaderBindingImpl extends ActivityReaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dzReader, 1);
        sViewsWithIds.put(R.id.signView, 2);
        sViewsWithIds.put(R.id.imageView_bookmark, 3);
        sViewsWithIds.put(R.id.readerNewPanel, 4);
        sViewsWithIds.put(R.id.extend_layout, 5);
    }

    public ActivityReaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array of six: slot 0 for the root frame and slots 1 to 5 for the ids registered in
        // the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityReaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: extendLayout comes from slot 5 and signView
        // from slot 2, following the id table above.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (reader.xo.widget.XoReaderLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (com.cynonor.filinovel.view.reader.ReaderNewPanel) bindings[4]
            , (com.cynonor.filinovel.view.reader.ReaderSignView) bindings[2]
            );
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and calls requestRebind, which schedules executeBindings rather
        // than running it immediately.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 65 is the generated variable id of readerViewModel
        if (com.cynonor.filinovel.BR.readerViewModel == variableId) {
            setReaderViewModel((com.cynonor.filinovel.viewmodels.ReaderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReaderViewModel(@Nullable ReaderViewModel ReaderViewModel) {
        this.mReaderViewModel = ReaderViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were registered, so no observable change can arrive here, and false
        // means nothing needs rebinding.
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
