// Stand-in for the Google Mobile Ads SDK, API generation 19.3-19.8: not served here at that generation, and
// ads are a service that can't run here. Every load answers "no ad" (ERROR_CODE_NO_FILL); nothing turns that off.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;

public class RewardedAd {
    private final String adUnitId;

    public RewardedAd(Context context, String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void loadAd(AdRequest request, final RewardedAdLoadCallback callback) {
        // Answered on the main thread, as the SDK does.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onRewardedAdFailedToLoad(new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad available"));
            }
        });
    }

    /** No ad ever loads. */
    public boolean isLoaded() {
        return false;
    }

    /** Null: there was no ad response. */
    public ResponseInfo getResponseInfo() {
        return null;
    }

    /** Showing fails: no ad is loaded (the SDK's "ad not ready" code 4). */
    public void show(Activity activity, RewardedAdCallback callback) {
        callback.onRewardedAdFailedToShow(new AdError(4, "The ad is not ready: no ad was loaded"));
    }
}
