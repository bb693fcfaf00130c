/*
 * Concrete binding for the open screen layout. Five child ids map to slots 2 to 6. Slots 0 and 1,
 * holding openScreenBg and openScreenRoot, are absent from that table and are found through their
 * tags. The private constructor passes all seven slots to the parent and then clears those two
 * tags. Rebinding has no expressions to run and only resets the dirty flag.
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

public class ViewOpenScreenBindingImpl extends ViewOpenScreenBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Numbering starts at 2 because slots 0 and 1 hold the tagged views. For example,
    // R.id.open_screen_btn is slot 5, passed as the FrameLayout openScreenBtn.
    sViewsWithIds.put(R.id.open_screen_cover, 2);
    sViewsWithIds.put(R.id.open_screen_spine, 3);
    sViewsWithIds.put(R.id.open_screen_intro, 4);
    sViewsWithIds.put(R.id.open_screen_btn, 5);
    sViewsWithIds.put(R.id.open_screen_btn_hint, 6);
  }

  public ViewOpenScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    // Seven slots: the two tagged views plus the five ids.
    this(bindingComponent, views, mapBindings(bindingComponent, views, 7, sIncludes, sViewsWithIds));
  }
  private ViewOpenScreenBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (ImageView) bindings[0]
        , (FrameLayout) bindings[5]
        , (TextView) bindings[6]
        , (ImageView) bindings[2]
        , (TextView) bindings[4]
        , (RelativeLayout) bindings[1]
        , (ImageView) bindings[3]
        );
    // Clears the marker tags of the two views that mapping located by tag.
    this.openScreenBg.setTag(null);
    this.openScreenRoot.setTag(null);
    // Puts this binding on the root view so that a later bind can return it.
    setRootTag(views);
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
        // Marks the one dirty bit and schedules a rebind that clears it.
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
      // Any variable id is reported as set, yet nothing is stored.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The local field count is 0, so no observable change can mark anything dirty.
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
