/*
 * Only the two ends of a horizontal list get insets: startSpacing before the first item and
 * endSpacing after the last. Items in between fall through both branches and keep the zero rect
 * RecyclerView hands in.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 首尾的recyclerview设置间距
 */
public class GenresItemDecoration extends RecyclerView.ItemDecoration {
    public int startSpacing;
    public int endSpacing;

    public GenresItemDecoration(int startSpacing, int endSpacing) {
        this.startSpacing=startSpacing;
        this.endSpacing=endSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0){
            // A lone item is both ends, so it also takes endSpacing on the right. For example, one
            // item with spacings 16 and 8 gets 16 on the left and 8 on the right.
            outRect.set(startSpacing,0,layoutManager!=null&&layoutManager.getItemCount()==1?endSpacing:0,0);
        } else if (layoutManager!=null&&parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1){
            outRect.set(0, 0, endSpacing, 0);
        }
    }
}
