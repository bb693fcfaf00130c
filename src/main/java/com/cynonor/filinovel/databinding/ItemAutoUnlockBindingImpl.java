/*
 * Implements the auto-unlock item binding from an array of root views. mapBindings fills a
 * five-slot array. bookName and author come through the id table at slots 3 and 4. The
 * BookImageView, an inner LinearLayout and the Switch fill slots 0 to 2 with no id entry, and the
 * constructor clears their tags. Variables are ignored, and executeBindings only resets the dirty
 * flags.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class ItemAutoUnlockBindingImpl extends ItemAutoUnlockBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Only slots 3 and 4 are looked up by id; slots 0 to 2 are not in this table.
    sViewsWithIds.put(R.id.bookName, 3);
    sViewsWithIds.put(R.id.author, 4);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public ItemAutoUnlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // Five slots: 0 to 2 for the book image, inner layout and switch, and 3 and 4 for the two
    // id-mapped text views.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds));
  }

  private ItemAutoUnlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // The casts follow the parent's parameter order, not slot order: author is slot 4, bookImage
    // slot 0, bookName slot 3 and switchAutoLock slot 2.
    super(bindingComponent, roots[0], 0
        , (android.widget.TextView) bindings[4]
        , (com.cynonor.filinovel.view.BookImageView) bindings[0]
        , (android.widget.TextView) bindings[3]
        , (android.widget.Switch) bindings[2]
        );
    this.bookImage.setTag(null);
    // The inner LinearLayout in slot 1 has no public field, so it is kept here.
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    // Tags are cleared only on the three views without an id entry; bookName and author keep
    // theirs.
    this.switchAutoLock.setTag(null);
    setRootTag(roots);
    // Runs after every field is assigned and the roots are tagged.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces any earlier flags with one bit; requestRebind runs outside the lock.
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
    // Returns true for every id without storing the value.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, so the switch's state is not observed through this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; the switch and text views are left as they are.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
