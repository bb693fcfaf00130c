/*
 * Binds the create-book-info screen layout. The public constructor walks the inflated view tree
 * once with mapBindings, and the private constructor casts each collected view into the typed
 * fields of ActivityCreateBookInfoBinding. A model can be set through setVariable or its setter,
 * but executeBindings reads nothing from it and only clears the dirty flags, so no view is updated
 * from the model. Construction ends with invalidateAll, which leaves a rebind pending until
 * executeBindings runs.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityCreateBookInfoBindingImpl extends ActivityCreateBookInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, so the twelve
        // ids take slots 1 to 12. A slot changed here must also change in the matching cast below:
        // R.id.bookCover at slot 4 is read back as bindings[4] and passed as the first view
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.rlRooViewLayout, 2);
        sViewsWithIds.put(R.id.root_cover_preview, 3);
        sViewsWithIds.put(R.id.bookCover, 4);
        sViewsWithIds.put(R.id.bookCoverClick, 5);
        sViewsWithIds.put(R.id.llBookTitle, 6);
        sViewsWithIds.put(R.id.imgBookTitle, 7);
        sViewsWithIds.put(R.id.editText, 8);
        sViewsWithIds.put(R.id.rlLanguageLayout, 9);
        sViewsWithIds.put(R.id.mSexSelectView, 10);
        sViewsWithIds.put(R.id.mWriterAgeLayout, 11);
        sViewsWithIds.put(R.id.tvNextBtn, 12);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityCreateBookInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size, the root plus the twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.BookImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.cynonor.filinovel.view.NewEditText) bindings[8]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.cynonor.filinovel.ui.writer.view.SexSelectView) bindings[10]
            , (com.cynonor.filinovel.ui.writer.view.WriterAgeLayout) bindings[11]
            , (com.cynonor.filinovel.ui.writer.view.LanguageSelectView) bindings[9]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.cynonor.filinovel.view.GenerateCoverPreview) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[12]
            );
        // The root LinearLayout is held only here, not in the parent class. Its tag is cleared
        // after mapping, and setRootTag attaches this binding to the root view so later lookups on
        // that view find this instance.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work, and hasPendingBindings reports true until
                // executeBindings sets it back to 0.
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
        // Only id 83 is accepted; any other id returns false and stores nothing. A model of
        // another type throws ClassCastException, and null passes.
        if (com.cynonor.filinovel.BR.writeBookInfoModel == variableId) {
            setWriteBookInfoModel((com.cynonor.filinovel.viewmodels.CreateBookInfoModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWriteBookInfoModel(@Nullable com.cynonor.filinovel.viewmodels.CreateBookInfoModel WriteBookInfoModel) {
        // Only stores the reference and requests no rebind, because no binding expression reads
        // the model.
        this.mWriteBookInfoModel = WriteBookInfoModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field ever triggers a rebind, which matches the local
        // field count of 0 passed to the super constructor.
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
