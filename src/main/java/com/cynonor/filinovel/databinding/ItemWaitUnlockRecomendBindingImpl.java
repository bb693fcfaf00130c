/*
 * Builds the concrete binding for item_wait_unlock_recomend by collecting its views into a
 * five-slot array, casting them into the base fields, tagging the root with this binding and
 * marking it dirty. Since no variable or observed field is handled, executeBindings only clears
 * the flags.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ItemWaitUnlockRecomendBindingImpl extends ItemWaitUnlockRecomendBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.image, 1);
    sViewsWithIds.put(R.id.bookName, 2);
    sViewsWithIds.put(R.id.tipFlowLayout, 3);
    sViewsWithIds.put(R.id.viewCount, 4);
  }

  public ItemWaitUnlockRecomendBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // Five slots cover indices 0 to 4: four come from the id map, and slot 0 is the one cast to
    // shadowLayout.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }
  private ItemWaitUnlockRecomendBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Argument order follows the base constructor, not the slots: bookName is slot 2 yet comes
    // first, and a cast to a different view type would throw ClassCastException when the binding
    // is built.
    super(bindingComponent, roots[0]
        , 0
        , (android.widget.TextView) bindings[2]
        , (com.cynonor.filinovel.view.BookImageView) bindings[1]
        , (com.lihang.ShadowLayout) bindings[0]
        , (com.cynonor.filinovel.view.TipFlowLayout) bindings[3]
        , (android.widget.TextView) bindings[4]
        );
    this.shadowLayout.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    // requestRebind asks for executeBindings to run later instead of binding on this call.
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
