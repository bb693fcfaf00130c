/*
 * Concrete binding for activity_detail_comment, whose root is a FrameLayout. Construction maps the
 * tree once, hands ten id-tagged views to the parent in slot order, clears the root's layout tag
 * and registers the binding on the root. A long of dirty bits drives the update cycle:
 * invalidateAll sets one bit and schedules a rebind, and executeBindings clears it without
 * touching any view. The CommentDetailViewModel setter only keeps the reference.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityDetailCommentBindingImpl extends ActivityDetailCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 10 to the ten view ids; slot 0 is the root, which is why mapBindings
        // is asked for 11 slots. The order here must match the casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.comment_edit, 1);
        sViewsWithIds.put(R.id.comment_fake, 2);
        sViewsWithIds.put(R.id.commentLayout, 3);
        sViewsWithIds.put(R.id.comment_num, 4);
        sViewsWithIds.put(R.id.comment_send, 5);
        sViewsWithIds.put(R.id.comment_tv_fake, 6);
        sViewsWithIds.put(R.id.editLayout, 7);
        sViewsWithIds.put(R.id.recycler_view, 8);
        sViewsWithIds.put(R.id.titleCommonView, 9);
        sViewsWithIds.put(R.id.top_line, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDetailCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers from the static map; bindings[0] is read separately
        // as the root.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[8]
            , (com.cynonor.filinovel.view.common.TitleCommonView) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, so hasPendingBindings reports true until the scheduled
                // executeBindings clears it.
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
        // Accepts only the commentDetailModel id and returns false for anything else, leaving the
        // binding unchanged.
        if (com.cynonor.filinovel.BR.commentDetailModel == variableId) {
            setCommentDetailModel((com.cynonor.filinovel.viewmodels.CommentDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommentDetailModel(@Nullable com.cynonor.filinovel.viewmodels.CommentDetailViewModel CommentDetailModel) {
        // Plain assignment with no dirty bit and no requestRebind, so the views do not change when
        // a model is set.
        this.mCommentDetailModel = CommentDetailModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because 0 local fields were registered, so no observed field can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all this pass does; no view is assigned a value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
