/*
 * Concrete binding for fragment_new_page_rank that resolves every view by id once at construction,
 * keeps a dirty-flag word guarded by the instance lock, and stores the RankPageViewModel when
 * given one. Construction maps the view tree into a 20-slot array and hands the typed slots to the
 * base constructor. It then clears the root's tag, attaches itself to the root, marks itself dirty
 * and asks for a rebind. executeBindings only resets the flags, and no method here reads the
 * stored model.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class FragmentNewPageRankBindingImpl extends FragmentNewPageRankBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No layouts come in through include tags, so mapBindings has no included bindings to
        // create.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // ids take slots 1 to 19 and the array needs 20 entries. For example, R.id.tv_collect
        // lands in slot 13, which the private constructor casts to TextView and passes as
        // tvCollect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTopLayout, 1);
        sViewsWithIds.put(R.id.tvFemale, 2);
        sViewsWithIds.put(R.id.tvLine, 3);
        sViewsWithIds.put(R.id.tvMale, 4);
        sViewsWithIds.put(R.id.genresLayout, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.contentLayout, 7);
        sViewsWithIds.put(R.id.divider_line, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.rank_left_recycler, 10);
        sViewsWithIds.put(R.id.layout_filter, 11);
        sViewsWithIds.put(R.id.layout_title, 12);
        sViewsWithIds.put(R.id.tv_collect, 13);
        sViewsWithIds.put(R.id.iv_tip, 14);
        sViewsWithIds.put(R.id.sort_filter, 15);
        sViewsWithIds.put(R.id.rank_right_recycler, 16);
        sViewsWithIds.put(R.id.rightStatusView, 17);
        sViewsWithIds.put(R.id.statusView, 18);
        sViewsWithIds.put(R.id.tv_tip, 19);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FragmentNewPageRankBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 20, one more than the largest slot
        // used, so every index cast in the private constructor is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FragmentNewPageRankBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local observable fields, which matches onFieldChange always returning false.
        // Each cast index must agree with the static table: slot 1 is llTopLayout, a
        // ConstraintLayout, and a wrong index would throw ClassCastException at construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.FrameLayout) bindings[7]
            , (android.view.View) bindings[8]
            , (com.cynonor.filinovel.view.RankTabLayout) bindings[5]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.cynonor.filinovel.view.pulllRecyclerview.PullLoadMoreRecyclerView) bindings[16]
            , (com.cynonor.filinovel.view.StatusView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (com.cynonor.filinovel.view.StatusView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.view.View) bindings[6]
            );
        // Slot 0 is the layout's root LinearLayout, which has no entry in the id table and is held
        // only here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Runs after mapBindings has read the view tags, then clears the root view's tag.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // Must come last because it sets mDirtyFlags to 0x2, replacing the all-ones initial value,
        // and schedules a rebind once every view field is in place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit written. Any nonzero value makes hasPendingBindings report
                // true until executeBindings clears it.
                mDirtyFlags = 0x2l;
        }
        // Schedules executeBindings through the base class rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, because
        // a 64-bit long is not guaranteed to be read atomically without it.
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
        // Only id 61 is accepted. Any other id returns false and leaves the stored model
        // unchanged. A value of another type at id 61 throws ClassCastException.
        if (com.cynonor.filinovel.BR.rankNewPageViewModel == variableId) {
            setRankNewPageViewModel((com.cynonor.filinovel.viewmodels.RankPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRankNewPageViewModel(@Nullable com.cynonor.filinovel.viewmodels.RankPageViewModel RankNewPageViewModel) {
        // Only stores the model. No dirty bit is set and no rebind is requested, so
        // hasPendingBindings does not change.
        this.mRankNewPageViewModel = RankNewPageViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, because the local field count is 0, so there is
        // never a change to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags to 0 is the whole binding pass, and it lets hasPendingBindings
            // return false afterwards.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
