/*
 * Binds the reader comment screen's inflated view tree. The static id table lets mapBindings
 * collect the views into one array, and the private constructor casts each entry and passes it to
 * the parent class. The dirty-flag methods then track whether a rebind is pending. A
 * ReaderCommentViewModel can be stored, but executeBindings never writes to any view, so the class
 * supplies only view references and flag bookkeeping. Instances come from the public constructor,
 * which runs mapBindings before the private one.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityReaderCommentBindingImpl extends ActivityReaderCommentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 1 to 11; slot 0 is
        // not in the table and reaches the constructor as the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.comment_fake, 2);
        sViewsWithIds.put(R.id.comment_close, 3);
        sViewsWithIds.put(R.id.store_search_bar, 4);
        sViewsWithIds.put(R.id.comment_tv_fake, 5);
        sViewsWithIds.put(R.id.comment_send_fake, 6);
        sViewsWithIds.put(R.id.comment_layout, 7);
        sViewsWithIds.put(R.id.comment_edit, 8);
        sViewsWithIds.put(R.id.view_line, 9);
        sViewsWithIds.put(R.id.comment_num, 10);
        sViewsWithIds.put(R.id.comment_send, 11);
    }

    public ActivityReaderCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: eleven id-mapped slots plus the root in slot 0. The count must
        // exceed the highest slot, 11, for every lookup in the private constructor to land inside
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityReaderCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order; for example,
        // the first view argument is slot 3, which the table gives to R.id.comment_close. The 0 is
        // the number of observed local fields, which fits onFieldChange never reacting.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.FrameLayout) bindings[0]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[9]
            );
        // Clears the root tag that mapBindings used, then links the root back to this binding.
        // invalidateAll runs last, so the queued rebind starts on a fully built object.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, replacing the all-ones initial value; requestRebind then
                // queues executeBindings, which clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are read under the same lock that invalidateAll and executeBindings use. The
        // result stays true from construction until a binding pass has run.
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
        // Only variable id 63 is accepted; any other id returns false and changes nothing. A value
        // of another type throws ClassCastException in the cast.
        if (com.cynonor.filinovel.BR.readerCommentModel == variableId) {
            setReaderCommentModel((com.cynonor.filinovel.viewmodels.ReaderCommentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    @Override
    public void setReaderCommentModel(@Nullable com.cynonor.filinovel.viewmodels.ReaderCommentViewModel ReaderCommentModel) {
        // Only stores the model: no dirty bit is set and no rebind is requested. executeBindings
        // never reads the field, so setting it changes no view.
        this.mReaderCommentModel = ReaderCommentModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation (local field count 0), so there is never a change
        // to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
