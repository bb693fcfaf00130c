/*
 * Concrete binding for the shelf toolbar layout. A static table maps six child view ids to array
 * slots 1 to 6. mapBindings fills a seven-slot array from the view tree, with the root
 * RelativeLayout at slot 0. The private constructor hands slots 1 to 6 to the parent in its
 * parameter order and keeps the root privately. There are no variables or expressions, so the
 * rebind cycle only sets and clears the dirty flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;
import com.cynonor.filinovel.ui.home.newshelf.widget.NewShelfTabView;

public class ViewNewToolbarShelfBindingImpl extends ViewNewToolbarShelfBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Example trace: R.id.tab_shelf is slot 1 and is cast to NewShelfTabView as tabShelf;
    // R.id.iv_menu is slot 6, passed as the third view argument, so it becomes ivMenu.
    sViewsWithIds.put(R.id.tab_shelf, 1);
    sViewsWithIds.put(R.id.fl_filter, 2);
    sViewsWithIds.put(R.id.iv_filter, 3);
    sViewsWithIds.put(R.id.sign_tag, 4);
    sViewsWithIds.put(R.id.iv_search, 5);
    sViewsWithIds.put(R.id.iv_menu, 6);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewNewToolbarShelfBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View[] views) {
    // 7 covers slot 0 for the root plus slots 1 to 6 from the table.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
  }
  private ViewNewToolbarShelfBindingImpl(DataBindingComponent bindingComponent, View[] views,
      Object[] bindings) {
    // Each cast must match the view class declared in the layout for that id, or a
    // ClassCastException is thrown here.
    super(bindingComponent, views[0], 0
        , (FrameLayout) bindings[2]
        , (ImageView) bindings[3]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (TextView) bindings[4]
        , (NewShelfTabView) bindings[1]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Removes the tag used only to find the root during mapping, before setRootTag stores this
    // binding there.
    this.mboundView0.setTag(null);
    setRootTag(views);
    // Leaves the flag at 1, so the first scheduled rebind has pending work.
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so no field change ever reports the binding dirty.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
