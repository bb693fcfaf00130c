/*
 * Puts a fixed 12 dp gap below every item regardless of position. No top, left or right inset is
 * applied.
 */
package com.cynonor.filinovel.view.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.module.common.net.Global;
import com.module.common.utils.DimensionPixelUtil;

public class StoreRankItemDecoration extends RecyclerView.ItemDecoration {
    public int topSpacing;
    public int bottomSpacing;

    public StoreRankItemDecoration(int topSpacing) {
        this.topSpacing = topSpacing;
        // The bottom gap is 12 dp converted to pixels through the application context, not a value
        // passed in.
        this.bottomSpacing = DimensionPixelUtil.dip2px(Global.getApplication(), 12);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int childPos = parent.getChildAdapterPosition(view);
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Every position gets the same insets, so the list also ends with a 12 dp gap after its
        // last item.
        outRect.set(0,0,0,bottomSpacing);

    }
}
