/*
 * Turns dp and sp lengths into whole pixels from the context's display metrics; sp also follows
 * the user's font scale.
 */
package reader.xo.util;

import android.content.Context;
import android.util.TypedValue;

/**
 * Unit conversions for the reader.
 */
public class ConvertUtils {
    public static int dp2px(Context context, float dp) {
        // Rounds to the nearest pixel: at density 2.0, 10.3 dp gives 20.6, so 21 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static int sp2px(Context context, float sp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
    }
}
