/*
 * Connects the contest info layout's views to an ActivityInfo model. The constructor has
 * mapBindings fill a seven-slot array, passes the six named views to the superclass in its
 * parameter order, keeps the root ConstraintLayout from slot 0 and marks everything dirty.
 * setVariable sends the model variable to setModel, which updates two text views at once.
 * executeBindings only clears the dirty flags, which are guarded by the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

/**
 * Concrete binding for the contest info card. Setting the model writes its name and prize lines.
 */
public class ViewItemContestInfoBindingImpl extends ViewItemContestInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids go to slots 1 through 6; slot 0 is the root and is not listed.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivContestCover, 1);
        sViewsWithIds.put(R.id.tv_status, 2);
        sViewsWithIds.put(R.id.tvContestTitle, 3);
        sViewsWithIds.put(R.id.tvMoney, 4);
        sViewsWithIds.put(R.id.llAvatars, 5);
        sViewsWithIds.put(R.id.tvDesc, 6);
    }
        // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
        /**
         * -1 keeps the binding pending until invalidateAll in the constructor sets 0x2.
         */
        private long mDirtyFlags = -1L;

        public ViewItemContestInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewItemContestInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not the slot order. For example,
        // tvStatus comes from slot 2 but is the last argument, and llAvatars comes from slot 5 but
        // is the second.
        super(bindingComponent, root, 0
            , (com.cynonor.filinovel.view.RoundRadiusView) bindings[1]
                    , (android.widget.LinearLayout) bindings[5]
                    , (android.widget.TextView) bindings[3]
                    , (android.widget.TextView) bindings[6]
                    , (android.widget.TextView) bindings[4]
                    , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags the binding dirty and schedules a rebind.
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
            // A nonzero flag value means a rebind is still pending; there are no child bindings to
            // check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 49 sets the model. A non-null value that is not an ActivityInfo throws
        // ClassCastException.
        if (com.cynonor.filinovel.BR.model == variableId) {
            setModel((com.cynonor.filinovel.model.ActivityInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.cynonor.filinovel.model.ActivityInfo Model) {
        this.mModel = Model;
        // The card's name and prize lines come from the model (bound in the layout).
        tvContestTitle.setText(Model == null ? null : Model.getActivityName());
        // A null model clears both texts. The cover, status, avatar row and description views are
        // not touched here, and no dirty flag is set.
        tvMoney.setText(Model == null ? null : Model.getMaxAwardAmountDisplay());
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model do not update the card.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flags, since setModel has already updated the views.
            mDirtyFlags = 0;
        }
    }
}
