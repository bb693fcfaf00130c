/*
 * Snaps a horizontal grid in groups. findSnapView picks the visible group-leading item nearest the
 * start edge, on either side, and calculateDistanceToFinalSnap gives the offset that brings a
 * view's start to the padded edge. findTargetSnapPosition rounds the fling target LinearSnapHelper
 * picks down to its group's first position. All three share one cached OrientationHelper, which is
 * rebuilt when the layout manager changes.
 */
package com.cynonor.filinovel.utils;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Snaps a horizontal grid so that scrolling settles with a whole group of rows x columns items at
 * the start edge.
 */
public class GridManagerSnapHelper extends LinearSnapHelper {

    private final int groupSize;
    private OrientationHelper helper;

    public GridManagerSnapHelper(int rows, int columns) {
        // Clamped to 1 so the modulo checks never divide by zero; with 0 rows or columns, every
        // item snaps on its own.
        this.groupSize = Math.max(1, rows * columns);
    }

    private OrientationHelper helper(RecyclerView.LayoutManager layoutManager) {
        if (helper == null || helper.getLayoutManager() != layoutManager) {
            helper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return helper;
    }

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        OrientationHelper h = helper(layoutManager);
        return new int[]{h.getDecoratedStart(targetView) - h.getStartAfterPadding(), 0};
    }

    /** The first item of a group whose start is nearest the start edge. */
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper h = helper(layoutManager);
        View closest = null;
        int best = Integer.MAX_VALUE;
        for (int i = 0; i < layoutManager.getChildCount(); i++) {
            View child = layoutManager.getChildAt(i);
            if (child == null || layoutManager.getPosition(child) % groupSize != 0) {
                continue;
            }
            int distance = Math.abs(h.getDecoratedStart(child) - h.getStartAfterPadding());
            if (distance < best) {
                best = distance;
                closest = child;
            }
        }
        return closest;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        int target = super.findTargetSnapPosition(layoutManager, velocityX, velocityY);
        // With 2 rows x 3 columns, a target of 14 becomes 14 - 2 = 12, the first item of its
        // group; NO_POSITION passes through unchanged.
        return target == RecyclerView.NO_POSITION ? target : target - target % groupSize;
    }
}
