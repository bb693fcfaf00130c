/*
 * Manages one AdMob rewarded video: it initializes the Mobile Ads SDK, preloads an ad into a cache
 * and plays it, loading and showing at once when no fresh ad is cached. loadAdCache and
 * playAdVideo both store adId first, then either initialize (initAdMod) and load, or load directly
 * through createAndLoadRewardedAd. A load without autoPlay stamps cacheStamp, and
 * checkCacheExpired treats that ad as playable for 25 minutes. The shared flags isInit, useCache
 * and adPlaySuccess are read and written by SDK callbacks and reported to MainAdsListener.
 */
package com.lib.ads;

import android.app.Activity;
import android.text.TextUtils;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.lib.ads.utils.AdLog;
import com.lib.ads.utils.MainAdsListener;

public class MainAdMob {
    private String TAG = "MainAdMod__";
    private static MainAdMob mainAdMob;
    private RewardedAd rewardedAd;
    /**
     * Time in milliseconds when a preloaded ad finished loading; checkCacheExpired measures the
     * 25-minute window from it.
     */
    private long cacheStamp;
    /**
     * True while the current playback uses a preloaded ad; passed to every playback callback.
     */
    private boolean useCache;
    private boolean isInit;
    private String adId;
    /**
     * Reset when the ad opens and set when the reward is earned, so the close callback can report
     * whether the user got the reward.
     */
    private boolean adPlaySuccess;

    private MainAdMob() {
    }

    public static MainAdMob getInstance() {
        if (mainAdMob == null) {
            synchronized (MainAdMob.class) {
                if (mainAdMob == null) {
                    mainAdMob = new MainAdMob();
                }
            }
        }
        return mainAdMob;
    }

    /**
     * Only initializes the SDK and sets isInit; no ad is loaded here.
     */
    public void init(Activity activity) {
        AdLog.e(TAG + "启动-初始化");
        MobileAds.initialize(activity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdLog.e(TAG + "onInitializationComplete");
                isInit = true;
            }
        });
    }

    private void initAdMod(final Activity mActivity, final boolean autoPlay, final RewardedAdCallback adCallback,final MainAdsListener listener) {
        AdLog.e(TAG + "startInit" );
        MobileAds.initialize(mActivity, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
                AdLog.e(TAG + "onInitializationComplete");
                isInit = true;
                // Loading is chained inside the completion callback so it starts only after
                // initialization finishes.
                rewardedAd = createAndLoadRewardedAd(mActivity,autoPlay,adCallback,listener);
            }
        });
    }

    private RewardedAd createAndLoadRewardedAd(final Activity mActivity, final boolean autoPlay, final RewardedAdCallback adCallback,final MainAdsListener listener) {
        // Reads the adId field, so callers must set it first, as both public entry points do.
        final RewardedAd newRewardedAd = new RewardedAd(mActivity, adId);
        final RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onRewardedAdLoaded() {
                AdLog.e(TAG + "onRewardedAdLoaded");
                if (listener != null) {
                    String id = "";
                    if(newRewardedAd.getResponseInfo() != null){
                        id = newRewardedAd.getResponseInfo().getResponseId();
                        AdLog.d(TAG + "ResponseId__" + id);
                    }
                    listener.loadSuccess(id);
                }
                // With autoPlay and a callback the ad is shown at once and the method returns
                // before stamping, so an auto-shown ad never counts as cached.
                if (autoPlay) {
                    if (adCallback != null) {
                        newRewardedAd.show(mActivity, adCallback);
                        return;
                    }
                }

                cacheStamp = System.currentTimeMillis();
            }

            @Override
            public void onRewardedAdFailedToLoad(LoadAdError adError) {
                AdLog.e(TAG + "onRewardedAdFailedToLoad" + "____" + adError.getCode() + "____" + adError.getMessage());
                if (listener != null) {
                    // A failed load is only reported; no retry is made here.
                    listener.loadErrorWithCode(adError.getCode(), adError.getMessage());
                }
            }
        };
        newRewardedAd.loadAd(new AdRequest.Builder().build(), loadCallback);
        return newRewardedAd;
    }

    public void loadAdCache(Activity activity, String adId, final MainAdsListener listener) {
        // A null or empty id returns without telling the listener.
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(TAG + "loadAdCache adId空");
            return;
        }
        this.adId = adId;
        // True here means a loaded ad under 25 minutes old already exists, so no second load is
        // started.
        if (checkCacheExpired()) {
            AdLog.e(TAG + "loadAdCache 有缓存可加载 不再缓存");
            return;
        }
        AdLog.e(TAG + "loadAdCache 缓存视频");
        if (!isInit) {
            // Preload path: autoPlay false and no show callback, so the ad is only stored.
            initAdMod(activity,false,null,listener);
        } else {
            rewardedAd = createAndLoadRewardedAd(activity,false,null,listener);
        }

    }

    public void playAdVideo(final Activity mActivity, String adId, final boolean needLoadNext, final MainAdsListener listener) {
        if (TextUtils.isEmpty(adId)) {
            AdLog.e(TAG + "loadAdCache adId空");
            return;
        }
        this.adId = adId;
        RewardedAdCallback adCallback = new RewardedAdCallback() {
            // 内容完全关闭时调用
            @Override
            public void onRewardedAdClosed() {
                AdLog.d(TAG + "onRewardedAdClosed");
                // The listener is called without a null check in these callbacks, so playAdVideo
                // needs a non-null listener.
                listener.rewardedAdClosed(useCache,adPlaySuccess);
                // If a fresh cached ad still exists, no preload is needed.
                if (checkCacheExpired()) {
                    AdLog.d(TAG + "onRewardedAdClosed-已缓存,不需要提前加载");
                    return;
                }
                if (needLoadNext) {
                    rewardedAd = null;
                    // The next ad is preloaded with no listener, so its load result is not
                    // reported.
                    rewardedAd = createAndLoadRewardedAd(mActivity,false,null,null);
                }
            }

            // 广告展示时调用
            @Override
            public void onRewardedAdOpened() {
                AdLog.d(TAG + "onRewardedAdOpened");
                // Cleared at open so closing before the reward reports false.
                adPlaySuccess = false;
                listener.rewardedAdOpened(useCache);
            }

            // 需要获得奖励时候调用
            @Override
            public void onUserEarnedReward(RewardItem reward) {
                AdLog.d(TAG + "onUserEarnedReward");
                adPlaySuccess = true;
                listener.earnedReward(useCache);
            }

            // 广告展示失败时调用
            @Override
            public void onRewardedAdFailedToShow(AdError adError) {
                AdLog.d(TAG + "onRewardedAdFailedToShow" + "-" + adError.getCode() + "____" + adError.getMessage());
                listener.failToShow(useCache,adError.getCode(),adError.getMessage());
            }
        };
        if (!isInit) {
            // 尚未初始化时，先初始化，加载视频后播放
            AdLog.d(TAG + "playAdVideo-尚未初始化，执行初始化并加载视频");
            useCache = false;
            initAdMod(mActivity,true,adCallback,listener);
        } else {
            // 如果缓存过则直接播放
            if (checkCacheExpired()) {
                AdLog.d(TAG + "playAdVideo-已缓存视频，直接打开");
                useCache = true;
                rewardedAd.show(mActivity, adCallback);
            } else {
                AdLog.d(TAG + "playAdVideo-尚未缓存完毕，直接加载视频并打开");
                useCache = false;
                createAndLoadRewardedAd(mActivity, true, adCallback,listener);
            }
        }
    }

    /**
     * 检测缓存是否可用（已加载且未超过25分钟）
     */
    private boolean checkCacheExpired() {
        // The window is 25 × 60 × 1000 = 1,500,000 ms: an ad loaded at time t is usable at t + 24
        // min but not at t + 26 min.
        return rewardedAd != null && rewardedAd.isLoaded() && (System.currentTimeMillis() - cacheStamp) < 25 * 60 * 1000L;
    }

}
