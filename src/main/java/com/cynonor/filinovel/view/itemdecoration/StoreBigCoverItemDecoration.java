/*
 * Pads a horizontal list with edgeSpacing before the first item and after the last. Inner items
 * keep zero insets, so this decoration adds no gap between cards.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class StoreBigCoverItemDecoration extends RecyclerView.ItemDecoration {

    public int edgeSpacing;

    public StoreBigCoverItemDecoration(int edgeSpacing) {
        this.edgeSpacing = edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0) {
            // With one item, that item is also the last, so it gets edgeSpacing on both sides.
            outRect.set(edgeSpacing, 0, layoutManager != null && layoutManager.getItemCount() == 1 ? edgeSpacing : 0, 0);
        } else if (layoutManager != null && parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1) {
            outRect.set(0, 0, edgeSpacing, 0);
        }
    }
}
