/*
 * Spaces a horizontal list. The first item gets edgeSpacing on its left, and every later item gets
 * itemSpacing on its left, so neighbours sit itemSpacing apart. The last item also gets
 * edgeSpacing on its right.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class BookTagDecoration extends RecyclerView.ItemDecoration {
    public int itemSpacing;
    public int edgeSpacing;

    public BookTagDecoration(int itemSpacing,int edgeSpacing) {
        this.itemSpacing=itemSpacing;
        this.edgeSpacing=edgeSpacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
        if (parent.getChildAdapterPosition(view) == 0){
            // A single item is both first and last, so it takes edgeSpacing on both sides.
            // Otherwise its right gap comes from the next item's left offset.
            outRect.set(edgeSpacing,0,layoutManager!=null&&layoutManager.getItemCount()==1?edgeSpacing:0,0);
        } else if (parent.getChildAdapterPosition(view) == layoutManager.getItemCount() - 1){
            outRect.set(itemSpacing, 0, edgeSpacing, 0);
        }else {
            outRect.set(itemSpacing,0,0,0);
        }
    }
}
