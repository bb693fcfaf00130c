/*
 * Vertical version of the end-only decorations: topSpacing above the first item and bottomSpacing
 * below the last. Items in between, and the left and right sides, get nothing.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StorePageDecoration extends RecyclerView.ItemDecoration {

    public int bottomSpacing;
    public int topSpacing;

    public StorePageDecoration(int bottomSpacing, int topSpacing) {
        this.bottomSpacing = bottomSpacing;
        this.topSpacing = topSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0) {
            // With 3 items, position 0 gets top only, position 1 nothing, and position 2 bottom
            // only. A one-item list takes both topSpacing and bottomSpacing on its single item.
            outRect.set(0, topSpacing, 0, layoutManager != null && layoutManager.getItemCount() == 1 ? bottomSpacing : 0);
        } else if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            outRect.set(0, 0, 0, bottomSpacing);
        }
    }
}
