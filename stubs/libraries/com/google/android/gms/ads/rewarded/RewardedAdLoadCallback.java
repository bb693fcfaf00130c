// Stand-in for the Google Mobile Ads SDK, API generation 19.3-19.8: not served here at that generation, and
// ads are a service that can't run here. Every load answers "no ad" (ERROR_CODE_NO_FILL); nothing turns that off.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public class RewardedAdLoadCallback {
    public void onRewardedAdLoaded() {
    }

    public void onRewardedAdFailedToLoad(LoadAdError adError) {
    }
}
