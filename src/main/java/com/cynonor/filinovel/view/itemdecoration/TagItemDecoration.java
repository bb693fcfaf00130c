/*
 * Spaces a row of tags 30 pixels apart. Each item except the first gets that gap on its left, so
 * the row starts flush.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class TagItemDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childPos = parent.getChildAdapterPosition(view);
        // The 30 is raw pixels, not dp, so the gap does not scale with screen density.
        if(childPos==0){
            outRect.set(0,0,0,0);
        }else {
            outRect.set(30,0,0,0);
        }
    }
}
