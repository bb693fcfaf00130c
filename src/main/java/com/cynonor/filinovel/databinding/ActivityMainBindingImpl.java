/*
 * Connects the main layout's views to ActivityMainBinding fields and keeps a dirty flag for
 * pending rebinds. A static table gives fifteen view ids slots 1 to 15. mapBindings fills a
 * 16-slot array from the view tree, and the constructor reorders those slots into the superclass's
 * parameter order. setVariable accepts only the mainViewModel id, and executeBindings just clears
 * the flag under the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots follow the listing order, from home_view_page at 1 to tvLoginEn at 15, and
        // slot 0 stays free for the root.
        sViewsWithIds.put(R.id.home_view_page, 1);
        sViewsWithIds.put(R.id.home_bottom, 2);
        sViewsWithIds.put(R.id.store, 3);
        sViewsWithIds.put(R.id.genres, 4);
        sViewsWithIds.put(R.id.bottom_line, 5);
        sViewsWithIds.put(R.id.genres_tip, 6);
        sViewsWithIds.put(R.id.img_unread_message_line, 7);
        sViewsWithIds.put(R.id.inbox_unread_message, 8);
        sViewsWithIds.put(R.id.layoutLoginTip, 9);
        sViewsWithIds.put(R.id.loginClose, 10);
        sViewsWithIds.put(R.id.profileDot, 11);
        sViewsWithIds.put(R.id.shelfManagerBottomView, 12);
        sViewsWithIds.put(R.id.spaceLayout, 13);
        sViewsWithIds.put(R.id.tvLogin, 14);
        sViewsWithIds.put(R.id.tvLoginEn, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 16 is the root plus the fifteen mapped ids; a smaller count would leave the
        // higher slots with no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot numbers are reordered to fit the parameters: bottomLine takes bindings[5],
        // genres bindings[4], homeBottom bindings[2], homeViewPage bindings[1] and store
        // bindings[3], so a change to either list must keep each cast and index paired.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.chaychan.library.BottomBarItem) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.chaychan.library.BottomBarLayout) bindings[2]
            , (com.cynonor.filinovel.view.GdViewpager) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.view.View) bindings[11]
            , (com.cynonor.filinovel.view.ShelfManagerBottomView) bindings[12]
            , (android.view.View) bindings[13]
            , (com.chaychan.library.BottomBarItem) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root is cast to RelativeLayout, so the layout's top element must be one, or
        // construction fails.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 marks a full invalidation, and requestRebind then schedules
                // executeBindings.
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
        // Any other id is rejected with a false result, and a non-MainViewModel value throws at
        // the cast.
        if (com.cynonor.filinovel.BR.mainViewModel == variableId) {
            setMainViewModel((com.cynonor.filinovel.viewmodels.MainViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMainViewModel(@Nullable com.cynonor.filinovel.viewmodels.MainViewModel MainViewModel) {
        // The model is only stored here, and getMainViewModel reads it back.
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Once the flag is cleared, hasPendingBindings returns false until invalidateAll sets
            // it again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
