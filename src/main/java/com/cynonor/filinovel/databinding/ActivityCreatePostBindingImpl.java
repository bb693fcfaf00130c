/*
 * Concrete binding for the create-post layout. It gives each of ten ids a slot in an array and has
 * mapBindings fill those slots from the view tree. It then casts the slots into the base class
 * fields and stores itself on the root view. A dirty flag tracks whether a binding pass is
 * pending, and the pass only clears that flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ActivityCreatePostBindingImpl extends ActivityCreatePostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids take slots 1 to 10 because slot 0 holds the root. That makes 11 slots, which is the
        // count passed to mapBindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.create_post, 4);
        sViewsWithIds.put(R.id.avatar, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.content, 7);
        sViewsWithIds.put(R.id.input_count, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
        sViewsWithIds.put(R.id.shelf_view, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityCreatePostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills each slot with the view whose id is registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityCreatePostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not the slot order. For example, avatar
        // is the first argument but slot 5, and back is slot 2. The 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[7]
            , (com.cynonor.filinovel.view.SuperButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.cynonor.filinovel.view.community.ShelfView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        // The root of this layout is a FrameLayout, and it sits in slot 0.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, and then setRootTag stores this binding on it so later
        // lookups on the root find this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value keeps hasPendingBindings true until executeBindings sets the
                // flag back to 0.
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
        // Only the createPostViewModel id is handled, and any other id makes the method return
        // false. A mistyped value throws ClassCastException in the cast.
        if (com.cynonor.filinovel.BR.createPostViewModel == variableId) {
            setCreatePostViewModel((com.cynonor.filinovel.viewmodels.CreatePostViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCreatePostViewModel(@Nullable com.cynonor.filinovel.viewmodels.CreatePostViewModel CreatePostViewModel) {
        // Only the reference is stored. No dirty flag is set and no rebind is requested, because
        // executeBindings reads nothing from the view model.
        this.mCreatePostViewModel = CreatePostViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so there is never a field change to act on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared here, and no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
