/*
 * A FrameLayout holding one AdMob adaptive banner. initAd must be called first: it builds an
 * AdView as wide as the screen, adds it as a child and forwards load success, load failure and
 * clicks to MainAdsListener. loadAd, pauseAd, resumeAd and destroyAd do nothing until initAd has
 * created the AdView, and otherwise pass straight to it. changeStyle only sets the container's
 * background.
 */
package com.lib.ads.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.Display;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

public class MobBanner extends FrameLayout {
    private AdView adView;
    private String adUnitId;
    private MainAdsListener mainAdsListener;

    public MobBanner(Context context) {
        super(context);
    }

    public MobBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MobBanner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Each call creates and adds a new AdView child and replaces the stored one.
     */
    public void initAd(String adUnitId, final MainAdsListener mainAdsListener) {
        this.adUnitId = adUnitId;
        this.mainAdsListener = mainAdsListener;
        adView = new AdView(getContext());
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);
        adView.setAdUnitId(this.adUnitId);
        addView(adView);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdLog.d("XXX====>onAdLoaded");
                if(mainAdsListener != null){
                    // The banner reports its ad unit id here, whereas the rewarded flow sends a
                    // response id.
                    mainAdsListener.loadSuccess(adUnitId);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                AdLog.d("XXX====>onAdFailedToLoad");
                if(mainAdsListener != null){
                    // Failure details come straight from the SDK error; no retry is made.
                    mainAdsListener.loadErrorWithCode(adError.getCode(),adError.getMessage());
                }
            }

            @Override
            public void onAdOpened() {
                AdLog.d("XXX====>onAdOpened");
            }

            @Override
            public void onAdClicked() {
                AdLog.d("XXX====>onAdClicked");
                if(mainAdsListener != null){
                    // Clicks are forwarded with the ad unit id; opening and closing are only
                    // logged.
                    mainAdsListener.clickAd(adUnitId);
                }
            }

            @Override
            public void onAdClosed() {
                AdLog.d("XXX====>onAdClosed");
            }
        });
    }

    public void loadAd() {
        if (adView == null) return;
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        AdLog.d("XXX====>loadAd");
    }

    public void pauseAd() {
        if (adView == null) return;
        adView.pause();
        AdLog.d("XXX====>pauseAd");
    }

    public void resumeAd() {
        if (adView == null) return;
        adView.resume();
        AdLog.d("XXX====>resumeAd");
    }

    public void destroyAd() {
        if (adView == null) return;
        adView.destroy();
        AdLog.d("XXX====>destroyAd");
    }

    public void changeStyle(int color){
        // The argument is a color resource id, since it is resolved through getColor, not an ARGB
        // value.
        setBackgroundColor(getResources().getColor(color));
    }

    private AdSize getAdSize() {
        // The cast requires the view's context to be an Activity; any other context throws
        // ClassCastException.
        Display display = ((Activity) getContext()).getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Ad width in dp: the full screen width
        int adWidth = (int) (widthPixels / density);

        // The SDK picks the banner height for this width in the current orientation.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(getContext(), adWidth);
    }

}
