package androidx.recyclerview.widget;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

/**
 * Fast scroller used by the reader-themed lists; the caller gives it a longer minimum range.
 */
public class GnFastScroller2 extends GnFastScroller {

    public GnFastScroller2(RecyclerView recyclerView, StateListDrawable verticalThumbDrawable,
                           Drawable verticalTrackDrawable, StateListDrawable horizontalThumbDrawable,
                           Drawable horizontalTrackDrawable, int defaultWidth, int scrollbarMinimumRange,
                           int margin) {
        super(recyclerView, verticalThumbDrawable, verticalTrackDrawable, horizontalThumbDrawable,
                horizontalTrackDrawable, defaultWidth, scrollbarMinimumRange, margin);
    }
}
