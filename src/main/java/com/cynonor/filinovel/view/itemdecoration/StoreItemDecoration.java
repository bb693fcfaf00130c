/*
 * Horizontal insets for a list: startSpacing before the first item, and a fixed 12 dp gap after
 * every item, including the last.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;

public class StoreItemDecoration extends RecyclerView.ItemDecoration {
    public int startSpacing;
    public int rightSpacing;

    public StoreItemDecoration(int startSpacing) {
        this.startSpacing = startSpacing;
        // The trailing gap is not a constructor argument; it is 12 dp converted to pixels through
        // the application context.
        this.rightSpacing = DimensionPixelUtil.dip2px(Global.getApplication(), 12);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        int childPos = parent.getChildAdapterPosition(view);
        if (childPos == 0) {
            // Position 0 takes the trailing gap as well, so no item has a zero right inset.
            outRect.set(startSpacing, 0, rightSpacing, 0);
        } else {
            outRect.set(0, 0, rightSpacing, 0);
        }
    }
}
