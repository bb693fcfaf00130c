/*
 * Builds the concrete binding for item_wait_unlock_book: mapBindings collects the layout's views
 * into an array by slot, the casts hand them to the base fields, setRootTag stores this binding on
 * the root view, and invalidateAll marks it dirty. No variable or observed field is handled, so a
 * rebind only clears the dirty flags and updates no view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemWaitUnlockBookBindingImpl extends ItemWaitUnlockBookBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.bookName, 2);
    sViewsWithIds.put(R.id.chapterName, 3);
    sViewsWithIds.put(R.id.layout_unlock_time, 4);
    sViewsWithIds.put(R.id.tv_unlock_time, 5);
    sViewsWithIds.put(R.id.tvAmPm, 6);
    sViewsWithIds.put(R.id.tvDes, 7);
    sViewsWithIds.put(R.id.unlockBtn, 8);
  }

  public ItemWaitUnlockBookBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // The size 9 is one past the highest slot in the id map, 8 for unlockBtn, leaving slot 0 for
    // the view cast to shadowLayout.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 9, sIncludes, sViewsWithIds));
  }
  private ItemWaitUnlockBookBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Slots follow the id map, not the parameter order: image is slot 1 but the third view
    // argument, so each cast must match both; the 0 means no observable fields are tracked.
    super(bindingComponent, roots[0]
        , 0
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (com.cynonor.filinovel.view.BookImageView) bindings[1]
        , (android.widget.LinearLayout) bindings[4]
        , (com.lihang.ShadowLayout) bindings[0]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.shadowLayout.setTag(null);
    setRootTag(roots);
    // The mDirtyFlags initializer has already set all bits, since field initializers run before
    // this body; this call lowers the value to 0x1, still non-zero, so hasPendingBindings reports
    // true until executeBindings runs.
    invalidateAll();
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
