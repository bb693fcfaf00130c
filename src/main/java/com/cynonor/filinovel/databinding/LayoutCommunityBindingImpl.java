/*
 * Builds the concrete binding for layout_community. mapBindings walks the inflated views into a
 * 47-slot array, and the private constructor casts the slots into the 45 base fields plus a
 * private ConstraintLayout. It then clears the tags of six views, stores this binding on the root
 * and marks it dirty. No variable or observed field is handled, so the dirty flags only switch
 * between pending and clear, and this class sets no view content.
 */
package com.cynonor.filinovel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.cynonor.filinovel.R;

public class LayoutCommunityBindingImpl extends LayoutCommunityBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 6 to 46 come from these 41 id entries; slots 1 to 5 are not listed here yet are still
   * read by the constructor, and slot 0 is never read because the root comes from roots[0].
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.follow_forward_avatar, 6);
    sViewsWithIds.put(R.id.follow_forward_name, 7);
    sViewsWithIds.put(R.id.follow_forward_look_status, 8);
    sViewsWithIds.put(R.id.follow_forward_look_count, 9);
    sViewsWithIds.put(R.id.forward_delete, 10);
    sViewsWithIds.put(R.id.forward_follow, 11);
    sViewsWithIds.put(R.id.forward_follow_btn, 12);
    sViewsWithIds.put(R.id.follow_forward_introduction, 13);
    sViewsWithIds.put(R.id.follow_avatar, 14);
    sViewsWithIds.put(R.id.follow_author_name, 15);
    sViewsWithIds.put(R.id.follow_look_status, 16);
    sViewsWithIds.put(R.id.follow_look_count, 17);
    sViewsWithIds.put(R.id.follow_delete, 18);
    sViewsWithIds.put(R.id.follow_new_chapter, 19);
    sViewsWithIds.put(R.id.follow, 20);
    sViewsWithIds.put(R.id.follow_btn, 21);
    sViewsWithIds.put(R.id.follow_introduction, 22);
    sViewsWithIds.put(R.id.book_layout, 23);
    sViewsWithIds.put(R.id.book_cover, 24);
    sViewsWithIds.put(R.id.book_name, 25);
    sViewsWithIds.put(R.id.book_author_name, 26);
    sViewsWithIds.put(R.id.book_introduction, 27);
    sViewsWithIds.put(R.id.ratingbar_parent, 28);
    sViewsWithIds.put(R.id.book_ratingbar, 29);
    sViewsWithIds.put(R.id.score, 30);
    sViewsWithIds.put(R.id.new_chapter_name, 31);
    sViewsWithIds.put(R.id.follow_autoNineLayout, 32);
    sViewsWithIds.put(R.id.forward_empty, 33);
    sViewsWithIds.put(R.id.follow_count_layout, 34);
    sViewsWithIds.put(R.id.follow_like_count, 35);
    sViewsWithIds.put(R.id.follow_renew_count, 36);
    sViewsWithIds.put(R.id.follow_share_count, 37);
    sViewsWithIds.put(R.id.bottom_line, 38);
    sViewsWithIds.put(R.id.follow_like_layout, 39);
    sViewsWithIds.put(R.id.follow_like, 40);
    sViewsWithIds.put(R.id.follow_like_tv, 41);
    sViewsWithIds.put(R.id.follow_renew_layout, 42);
    sViewsWithIds.put(R.id.follow_renew, 43);
    sViewsWithIds.put(R.id.follow_renew_tv, 44);
    sViewsWithIds.put(R.id.follow_share, 45);
    // forwardLayout is the forwarder's part inside the root, so hiding it leaves the post shown.
    sViewsWithIds.put(R.id.forwardLayout, 46);
  }
  /**
   * Slot 5 is kept only here, not in the base class, so nothing outside this class can reach it.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

  public LayoutCommunityBindingImpl(DataBindingComponent bindingComponent, View[] roots) {
    // 47 is one past the highest slot, 46 for forwardLayout, so indices 0 to 46 all fit.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 47, sIncludes, sViewsWithIds));
  }
  private LayoutCommunityBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
    // Each cast picks the slot of the matching base parameter: bookAuthorName, the first view
    // argument, is slot 26 because R.id.book_author_name maps to 26, while strokeLine, the last,
    // is slot 1; a cast to the wrong type throws ClassCastException when the binding is built, but
    // a swap between two TextView slots goes unnoticed.
    super(bindingComponent, roots[0]
        , 0
        , (android.widget.TextView) bindings[26]
        , (com.cynonor.filinovel.view.BookImageView) bindings[24]
        , (android.widget.TextView) bindings[27]
        , (android.widget.RelativeLayout) bindings[23]
        , (android.widget.TextView) bindings[25]
        , (androidx.appcompat.widget.AppCompatRatingBar) bindings[29]
        , (android.view.View) bindings[38]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.TextView) bindings[15]
        , (com.cynonor.filinovel.view.nineLayout.AutoNineLayout) bindings[32]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[4]
        , (com.cynonor.filinovel.view.SuperButton) bindings[21]
        , (android.widget.LinearLayout) bindings[34]
        , (android.widget.ImageView) bindings[18]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[22]
        , (android.widget.RelativeLayout) bindings[2]
        , (android.widget.ImageView) bindings[40]
        , (android.widget.TextView) bindings[35]
        , (android.widget.LinearLayout) bindings[39]
        , (android.widget.TextView) bindings[41]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[19]
        , (android.widget.ImageView) bindings[43]
        , (android.widget.TextView) bindings[36]
        , (android.widget.LinearLayout) bindings[42]
        , (android.widget.TextView) bindings[44]
        , (android.widget.TextView) bindings[45]
        , (android.widget.TextView) bindings[37]
        , (android.widget.ImageView) bindings[10]
        , (com.cynonor.filinovel.view.SuperButton) bindings[33]
        , (android.widget.FrameLayout) bindings[11]
        , (com.cynonor.filinovel.view.SuperButton) bindings[12]
        , (android.widget.RelativeLayout) bindings[46]
        , (android.widget.TextView) bindings[31]
        , (android.widget.RelativeLayout) bindings[28]
        , (android.widget.TextView) bindings[30]
        , (com.cynonor.filinovel.view.SuperButton) bindings[1]
        );
    // The six views whose tags are cleared are exactly slots 1 to 5 plus forwardLayout at 46;
    // mboundView5 must be assigned before its tag can be cleared.
    this.followBookLayout.setTag(null);
    this.followBottomLayout.setTag(null);
    this.followLayout.setTag(null);
    this.forwardLayout.setTag(null);
    this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.strokeLine.setTag(null);
    // setRootTag stores this binding on the root view, so DataBindingUtil.getBinding on that view
    // returns this object.
    setRootTag(roots);
    // By now the field initializer has set mDirtyFlags to all ones; this call lowers it to 0x1 and
    // requests a rebind.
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
    // The flags are read under the same lock that invalidateAll and executeBindings use to write
    // them.
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // No variable is stored, and true is returned for every id.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields registered there is nothing to react to, so false is returned
    // for every change.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        // Clearing the flags is the whole rebind; hasPendingBindings then returns false until
        // invalidateAll runs again.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
