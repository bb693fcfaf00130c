// Stand-in for the Google Mobile Ads SDK, API generation 19.3-19.8: not served here at that generation, and
// ads are a service that can't run here. Every load answers "no ad" (ERROR_CODE_NO_FILL); nothing turns that off.
package com.google.android.gms.ads;

import android.content.Context;

public class AdSize {
    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Full given width (dp) at the standard 50 dp banner height. */
    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, 50);
    }
}
