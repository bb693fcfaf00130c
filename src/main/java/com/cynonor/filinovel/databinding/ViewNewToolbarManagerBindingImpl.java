/*
 * Concrete binding for the toolbar manager layout. A static table gives each child view id an
 * array slot. mapBindings walks the views and fills a five-slot array, with slot 0 holding the
 * root RelativeLayout. The private constructor forwards slots 1 to 4 to the parent fields and
 * keeps the root itself. No expressions are bound, so the dirty flag is set on creation and
 * cleared on each rebind without touching any view.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class ViewNewToolbarManagerBindingImpl extends ViewNewToolbarManagerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot numbers decide where each view lands. For example, R.id.iv_delete goes to slot 4, which
    // the constructor passes as the second ImageView, so it becomes ivDelete.
    sViewsWithIds.put(R.id.iv_ballot, 1);
    sViewsWithIds.put(R.id.tv_num, 2);
    sViewsWithIds.put(R.id.iv_select, 3);
    sViewsWithIds.put(R.id.iv_delete, 4);
  }
  @NonNull
  private final RelativeLayout mboundView0;

  public ViewNewToolbarManagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // 5 is the slot count: the root plus the four ids mapped above.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 5, sIncludes, sViewsWithIds));
  }
  private ViewNewToolbarManagerBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    // Clears the tag that let mapping locate the root; setRootTag then puts this binding on it
    // instead.
    this.mboundView0.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // Nothing needs evaluating; only the pending state is reset.
        mDirtyFlags = 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets the single dirty bit and schedules a rebind, which runs executeBindings and clears
        // the bit.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Stays true from construction until the first executeBindings, since invalidateAll leaves
      // the flag at 1.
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
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
