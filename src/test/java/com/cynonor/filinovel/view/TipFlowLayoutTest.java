/*
 * Checks through Robolectric how TipFlowLayout wraps fixed-size children into rows, reading its
 * row list, line spacing and layout mode directly to check the row count, height and child
 * positions.
 */
package com.cynonor.filinovel.view;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TipFlowLayoutTest {

    /** A tag of 100 x 40 px. */
    static class Tag extends View {
        Tag(Context context) {
            super(context);
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // A fixed size that ignores both specs makes the row breaks predictable: two 100 px
            // tags plus spacing fit in 250 px, a third does not.
            setMeasuredDimension(100, 40);
        }
    }

    @Test
    public void tagsWrapOntoAsManyRowsAsTheyNeedWhenNoMaxLinesIsSet() {
        TipFlowLayout tags = new TipFlowLayout(RuntimeEnvironment.getApplication(), null);
        for (int i = 0; i < 4; i++) {
            tags.addView(new Tag(tags.getContext()));
        }
        // two tags and their spacing fit in 250 px, the third starts a new row
        tags.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Children get their tops and lefts only from layout, so it must follow measure before the
        // positions are asserted.
        tags.layout(0, 0, 250, tags.getMeasuredHeight());

        assertEquals(2, tags.lines.size());
        // Two 40 px rows joined by one line spacing, whatever value lineSpacing holds.
        assertEquals(40 + tags.lineSpacing + 40, tags.getMeasuredHeight());
        assertEquals(40 + tags.lineSpacing, tags.getChildAt(3).getTop());
        // Tag 2 opens the second row, so it starts at the same x where tag 0 opened the first.
        assertEquals(tags.getChildAt(2).getLeft(), tags.getChildAt(0).getLeft());

        // left-aligned rows (mode 1) stay where they are: each tag is centred in its own row
        tags.layoutMode = 1;
        // Without this, measuring again with unchanged specs can reuse the cached result and never
        // apply the new mode.
        tags.requestLayout();
        tags.measure(View.MeasureSpec.makeMeasureSpec(250, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        tags.layout(0, 0, 250, tags.getMeasuredHeight());
        assertEquals(0, tags.getChildAt(0).getTop());
        assertEquals(40 + tags.lineSpacing, tags.getChildAt(3).getTop());
    }
}
