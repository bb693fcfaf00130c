/*
 * Callback fired when the banner position changes, passing the position, a string and the item's
 * StoreItemInfo.
 */
package com.cynonor.filinovel.listener;

import com.cynonor.filinovel.model.StoreItemInfo;

public interface BannerChangedListener {

    void onBannerChanged(int position, String nzsModel, StoreItemInfo modelInfo);
}
