/*
 * Concrete binding for the shelf tab layout, where the root TabLayout is the only view mapped. The
 * public constructor has mapBindings collect views into an array, and the private one hands slot 0
 * to the parent and then marks the binding dirty. The layout has no expressions, so a rebind only
 * clears the dirty flag.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;

public class ViewNewShelfTabBindingImpl extends ViewNewShelfTabBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No ids are looked up: with a slot count of one, only the root at slot 0 is mapped, by its
    // tag.
    sIncludes = null;
    sViewsWithIds = null;
  }

  public ViewNewShelfTabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] views) {
    this(bindingComponent, views, mapBindings(bindingComponent, views, 1, sIncludes, sViewsWithIds));
  }
  private ViewNewShelfTabBindingImpl(DataBindingComponent bindingComponent, View[] views, Object[] bindings) {
    super(bindingComponent, views[0], 0
        , (TabLayout) bindings[0]
        );
    // Drops the marker tag used to find the view during mapping; setRootTag then stores this
    // binding on the root so that later bind calls can return it.
    this.customTabLayout.setTag(null);
    setRootTag(views);
    invalidateAll();
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no bound expressions, so running the bindings only marks the state clean.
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
      // Stores nothing and returns true for any variable id.
      return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
