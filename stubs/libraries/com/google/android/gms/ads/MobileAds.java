// Stand-in for the Google Mobile Ads SDK, API generation 19.3-19.8: not served here at that generation, and
// ads are a service that can't run here. Every load answers "no ad" (ERROR_CODE_NO_FILL); nothing turns that off.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    /** Initialization finishes at once: there are no ad networks to start. */
    public static void initialize(Context context, final OnInitializationCompleteListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationComplete(new InitializationStatus() {
                });
            }
        });
    }
}
