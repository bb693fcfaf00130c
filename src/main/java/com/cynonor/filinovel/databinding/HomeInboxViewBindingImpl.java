/*
 * Implements the home inbox binding from an array of root views. mapBindings fills a 21-slot array
 * using the id table. The private constructor casts twenty of those slots into the parent's fields
 * and keeps slot 0 as the root RelativeLayout. Nothing is bound from variables or observable
 * fields, so executeBindings only clears the dirty flags that invalidateAll sets and
 * hasPendingBindings reads under the instance lock.
 */
package com.cynonor.filinovel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynonor.filinovel.R;

public class HomeInboxViewBindingImpl extends HomeInboxViewBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // These numbers fix each view's index in the bindings array; for example, R.id.ratingBar at 17
    // is cast to AppCompatRatingBar in the constructor, so changing a slot means changing the
    // matching cast.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.inboxLayout, 1);
    sViewsWithIds.put(R.id.inboxImg, 2);
    sViewsWithIds.put(R.id.inbox_unread_message, 3);
    sViewsWithIds.put(R.id.inboxArrow, 4);
    sViewsWithIds.put(R.id.rel_inbox_sys_msg, 5);
    sViewsWithIds.put(R.id.img_jiao, 6);
    sViewsWithIds.put(R.id.img_inbox_sys_msg, 7);
    sViewsWithIds.put(R.id.tv_inbox_sys_msg_title, 8);
    sViewsWithIds.put(R.id.tv_inbox_sys_msg_desc, 9);
    sViewsWithIds.put(R.id.tv_inbox_sys_msg_more, 10);
    sViewsWithIds.put(R.id.img_inbox_sys_msg_close, 11);
    sViewsWithIds.put(R.id.rel_inbox_book, 12);
    sViewsWithIds.put(R.id.img_inbox_book_close, 13);
    sViewsWithIds.put(R.id.tv_inbox_book_title, 14);
    sViewsWithIds.put(R.id.image_inbox_book, 15);
    sViewsWithIds.put(R.id.tv_inbox_book_name, 16);
    sViewsWithIds.put(R.id.ratingBar, 17);
    sViewsWithIds.put(R.id.tv_score_num, 18);
    sViewsWithIds.put(R.id.img_score_line, 19);
    sViewsWithIds.put(R.id.tv_book_views, 20);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public HomeInboxViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
    // The count 21 covers slot 0 for the root plus the twenty id-mapped views in slots 1 to 20.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 21, sIncludes, sViewsWithIds));
  }

  private HomeInboxViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Only roots[0] becomes the base class's root view, and the casts follow the parent
    // constructor's parameter order, not slot order; for example, the first argument is slot 15.
    super(bindingComponent, roots[0], 0
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[17]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[18]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears any tag the layout put on the root RelativeLayout.
    this.mboundView0.setTag(null);
    setRootTag(roots);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces whatever flags were set with one bit; requestRebind is called after the lock is
        // released.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any nonzero value means a rebind is still owed.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Reports success for every id and value but stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Never reports a change, so field callbacks never dirty this binding.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flags; the views keep whatever state the layout gave them.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
