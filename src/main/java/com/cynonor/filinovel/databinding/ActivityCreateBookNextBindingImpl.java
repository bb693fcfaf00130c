/*
 * Concrete binding for the second create-book layout. The public constructor collects the root
 * LinearLayout and ten views into an array of 11, the private one casts them into the parent's
 * fields, and construction ends by scheduling a rebind. The CreateBookNextModel is stored when set
 * but read by nothing here, and executeBindings only resets the dirty flags, so no view receives
 * model values.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityCreateBookNextBindingImpl extends ActivityCreateBookNextBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to array slots 1 to 10, and the cast list below must read the same slots. For
        // example, R.id.mGenreView at 5 becomes bindings[5], the first view argument, and
        // R.id.tvCompleteBtn at 10 becomes the last.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleCommonView, 1);
        sViewsWithIds.put(R.id.mScrollView, 2);
        sViewsWithIds.put(R.id.rlRooViewLayout, 3);
        sViewsWithIds.put(R.id.mNovelTypeView, 4);
        sViewsWithIds.put(R.id.mGenreView, 5);
        sViewsWithIds.put(R.id.mTagsView, 6);
        sViewsWithIds.put(R.id.mSynopsisView, 7);
        sViewsWithIds.put(R.id.mParticipateView, 8);
        sViewsWithIds.put(R.id.tvBackBtn, 9);
        sViewsWithIds.put(R.id.tvCompleteBtn, 10);
    }
    @NonNull
    private final android.widget.LinearLayout rootView;

    public ActivityCreateBookNextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreateBookNextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.ui.writer.view.GenreView) bindings[5]
            , (com.cynonor.filinovel.ui.writer.view.NovelTypeView) bindings[4]
            , (com.cynonor.filinovel.ui.writer.view.ParticipateView) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            , (com.cynonor.filinovel.ui.writer.view.SynopsisView) bindings[7]
            , (com.cynonor.filinovel.ui.writer.view.TagsView) bindings[6]
            , (android.widget.LinearLayout) bindings[3]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // bindings[0] holds the root, here a LinearLayout. Its tag is cleared, and setRootTag
        // attaches this binding to the root view.
        this.rootView = (android.widget.LinearLayout) bindings[0];
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a nonzero mark, so hasPendingBindings
                // stays true until executeBindings runs.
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
        // Only id 23 is handled. Others return false with no change, and a model of another type
        // throws ClassCastException.
        if (com.cynonor.filinovel.BR.createBookNextModel == variableId) {
            setCreateBookNextModel((com.cynonor.filinovel.viewmodels.CreateBookNextModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreateBookNextModel(@Nullable com.cynonor.filinovel.viewmodels.CreateBookNextModel CreateBookNextModel) {
        // A plain store with no rebind request. Because no expression reads the model, a new model
        // changes no view.
        this.mCreateBookNextModel = CreateBookNextModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared under the same lock that invalidateAll and hasPendingBindings use,
        // so all three see one consistent value across threads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
