/*
 * Scroll listener that works out, on each scroll event, whether the list sits at its top and
 * whether its last item is in view. It then switches pull-to-refresh on or off and may start
 * load-more on the owning PullLoadMoreRecyclerView. It keeps a running total of vertical scroll
 * and passes it on every call. Load-more sets its loading flag before calling loadMore, and the
 * isLoadMore checks block a repeat while that flag stays set.
 */
package com.cynonor.filinovel.view.pulllRecyclerview;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class RecyclerViewOnScroll extends RecyclerView.OnScrollListener {
    /**
     * The owning view, not the RecyclerView passed to onScrolled; onScrolled calls it without a
     * null check, so it must be assigned before scrolling starts.
     */
    public PullLoadMoreRecyclerView recyclerView;
    /**
     * Sum of every dy received: it rises on downward scroll and falls on upward scroll, and
     * nothing here resets it.
     */
    public int scrollDistance = 0;

    /**
     * Needs at least one element, since arr[0] seeds the maximum; for example {3, 7, 5} gives 7,
     * and an array of all -1 gives -1.
     */
    public final int findMaxValue(int[] arr) {
        int max = arr[0];
        for (int anArr : arr) {
            if (anArr > max) {
                max = anArr;
            }
        }
        return max;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        scrollDistance += dy;

        this.recyclerView.setPendingPosition(scrollDistance);
        int firstPosition, lastPosition;
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        boolean isTop = false;

        int totalItemCount = layoutManager.getItemCount();

        // GridLayoutManager extends LinearLayoutManager, so it must be tested first or grids would
        // take the linear branch. Here isTop is set unconditionally, so the top is judged by
        // firstPosition == 0 alone.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager linearLayout = (GridLayoutManager) layoutManager;
            firstPosition = linearLayout.findFirstCompletelyVisibleItemPosition();
            lastPosition = linearLayout.findLastCompletelyVisibleItemPosition();
            // -1 means no item is fully visible, such as an item taller than the viewport; the
            // partly visible last item still lets the end be detected.
            if (lastPosition == -1) {
                lastPosition = linearLayout.findLastVisibleItemPosition();
            }
            isTop = true;
        } else if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayout = (LinearLayoutManager) layoutManager;
            firstPosition = linearLayout.findFirstVisibleItemPosition();

            int scrollOffset = recyclerView.computeVerticalScrollOffset();
            int range = recyclerView.computeVerticalScrollRange();
            int extent = recyclerView.computeVerticalScrollExtent();

            // Counts as top when the content is no taller than the viewport (range equals extent,
            // nothing to scroll) or when the offset is zero or below.
            if (range - extent == 0) {
                isTop = true;
            } else if (scrollOffset <= 0) {
                isTop = true;
            }
            lastPosition = linearLayout.findLastCompletelyVisibleItemPosition();
            if (lastPosition == -1) {
                lastPosition = linearLayout.findLastVisibleItemPosition();
            }
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) layoutManager;
            isTop = true;

            int[] lastPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findLastCompletelyVisibleItemPositions(lastPositions);
            lastPosition = findMaxValue(lastPositions);

            int[] firstPositions = new int[staggeredGridLayoutManager.getSpanCount()];
            staggeredGridLayoutManager.findFirstVisibleItemPositions(firstPositions);
            firstPosition = firstPositions[0];
        } else {
            // Unknown layout managers count as at the top with both positions 0.
            firstPosition = 0;
            isTop = true;
            lastPosition = 0;
        }

        // Refresh stays off unless both the top test and firstPosition == 0 hold; it is turned on
        // only when pull refresh is allowed and no load-more is running, so the two never overlap.
        if (!isTop || firstPosition != 0) {
            this.recyclerView.setSwipeRefreshEnable(false);
        } else {
            if (this.recyclerView.getPullRefreshEnable() && !this.recyclerView.isLoadMore()) {
                this.recyclerView.setSwipeRefreshEnable(true);
            }
        }

        // Example: 20 items, last visible position 19 equals 20 - 1, with dy > 0, so load-more
        // starts. Only forward scrolling triggers it. With no items, both sides can be -1, so the
        // check can pass on an empty list.
        if (this.recyclerView.getPushRefreshEnable()
                && !this.recyclerView.isRefresh()
                && this.recyclerView.hasMore()
                && lastPosition == totalItemCount - 1
                && !this.recyclerView.isLoadMore()
                && (dx > 0 || dy > 0)) {
            // The flag is set before loadMore so a scroll event arriving during loading cannot
            // start a second load.
            this.recyclerView.setIsLoadMore(true);
            this.recyclerView.loadMore();
        }
    }
}
