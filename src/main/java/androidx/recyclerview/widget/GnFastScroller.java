package androidx.recyclerview.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * The RecyclerView fast scroller (package-private in RecyclerView) made reachable for
 * PullLoadMoreRecyclerView: attaches a draggable thumb to the given list.
 */
public class GnFastScroller extends FastScroller {

    public GnFastScroller(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable,
                          Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable,
                          Drawable horizontalTrackDrawable, int defaultWidth, int scrollbarMinimumRange,
                          int margin) {
        super(recyclerView, verticalThumbDrawable, verticalTrackDrawable, horizontalThumbDrawable,
                horizontalTrackDrawable, defaultWidth, scrollbarMinimumRange, margin);
    }
}
