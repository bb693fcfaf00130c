/*
 * Gives grid items horizontal insets that depend on each item's column, so edge columns and inner
 * columns get different left and right gaps. Vertical offsets stay zero, and nothing is set unless
 * the layout manager is a GridLayoutManager.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BookShelfDecoration extends RecyclerView.ItemDecoration {
    public int leftSpacing;
    public int rightSpacing;

    public BookShelfDecoration(int leftSpacing, int rightSpacing) {
        this.leftSpacing = leftSpacing;
        this.rightSpacing = rightSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (parent.getLayoutManager() instanceof GridLayoutManager) {
            GridLayoutManager gm = (GridLayoutManager) parent.getLayoutManager();
            int position = parent.getChildAdapterPosition(view);
            int spanAccount=gm.getSpanCount();
            // 让边界的item两边间隔稍大，中间的item间隔是左边一份，右边一份
            int mLocation = position % spanAccount;
            if (mLocation == 0) {
                outRect.set(leftSpacing, 0, rightSpacing, 0);
            } else {
                if(mLocation == 1){
                    outRect.set(rightSpacing, 0, rightSpacing, 0);
                }else {
                    outRect.set(rightSpacing, 0, leftSpacing, 0);
                }
            }
        }
    }
}
