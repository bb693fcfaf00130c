/*
 * Callbacks through which the ad classes report loading, showing, reward, closing and clicks;
 * hasUseCache tells whether a preloaded ad was played.
 */
package com.lib.ads.utils;

public interface MainAdsListener {
    void earnedReward(boolean hasUseCache);
    void failToShow(boolean hasUseCache, int code, String msg);
    void rewardedAdOpened(boolean hasUseCache);
    void rewardedAdClosed(boolean hasUseCache, boolean isPlaySuccess);
    void loadErrorWithCode(int code, String msg);
    void loadSuccess(String id);
    void clickAd(String id);
}
