/*
 * Holds in-app purchase data as LiveData: store price details for one-time and subscription
 * products, and the server's recharge and subscription lists. fetchSkus requests the lists unless
 * rechargeList already has entries, posts each non-empty list and caches the response for seven
 * days under "sku_model". On a network error or a null body it falls back to loadCachedSkus, which
 * posts the cached lists or sets skuLoadFailed and logs a "cache" event. loadLocalSkus restores
 * price details saved by cacheSkuDetails. getCurrencyCode and getPayMode read the currency of the
 * first in-app entry.
 */
package com.cynonor.filinovel.viewmodels;

import android.text.TextUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.reflect.TypeToken;
import com.lib.recharge.bean.LocalizationInfo;
import com.module.common.base.model.DialogModel;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.NRTrackLog;
import com.module.common.net.BaseObserver;
import com.module.common.net.Global;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.cynonor.filinovel.model.SkusModel;
import com.cynonor.filinovel.service.RequestApiLib;

import io.reactivex.disposables.Disposable;

import java.util.List;

public class AppViewModel extends AndroidViewModel {

    // 内购列表
    public MutableLiveData<List<LocalizationInfo>> inAppSkus = new MutableLiveData<>();

    // 内购订阅列表
    public MutableLiveData<List<LocalizationInfo>> subscribeSkus = new MutableLiveData<>();

    /**
     * Set to true when the cached product list cannot be used: the cache read failed, returned
     * null, or could not be parsed into a SkusModel.
     */
    public MutableLiveData<Boolean> skuLoadFailed = new MutableLiveData<>();
    public MutableLiveData<List<String>> rechargeList = new MutableLiveData<>();
    public MutableLiveData<List<String>> subscribeList = new MutableLiveData<>();
    public MutableLiveData<Boolean> dataLoaded = new MutableLiveData<>();
    public MutableLiveData<DialogModel> dialogModel = new MutableLiveData<>();

    /**
     * Uses Global.getApplication() instead of a passed-in Application, so the model can be built
     * with no arguments.
     */
    public AppViewModel() {
        super(Global.getApplication());
    }

    public void loadLocalSkus() {
        // Checked at call time: cached details are read only while inAppSkus has no non-empty
        // list.
        if (ListUtils.isEmpty(inAppSkus.getValue())) {
            DBCache.getInstance().loadCache("sku_detail_inapp", new CacheObserver() {
                @Override
                public void onFailed(int errorCode, String errorMessage) {
                }

                @Override
                public void onCache(Cache cache) {
                    // Parsing is handed to GnSchedulers.child. Results go out through postValue,
                    // which LiveData accepts from any thread.
                    GnSchedulers.child(() -> applyCache(cache));
                }

                public final void applyCache(Cache cache) {
                    // A missing cache entry leaves inAppSkus unchanged.
                    if (cache == null) {
                        return;
                    }
                    LogUtils.med("appViewModel-->checkLocalData, start...");
                    try {
                        List<LocalizationInfo> cacheList = GsonUtils.fromJson(cache.getData(),
                            new TypeToken<List<LocalizationInfo>>() {
                            }.getType());
                        // A null or empty parse result is not posted.
                        if (!ListUtils.isEmpty(cacheList)) {
                            inAppSkus.postValue(cacheList);
                        }
                        LogUtils.med("appViewModel-->checkLocalData, end");
                    } catch (Exception e) {
                        // Parse errors are only logged; inAppSkus stays as it was.
                        LogUtils.med("appViewModel-->checkLocalData:" + e.getMessage());
                    }

                }
            });

        }

        // Same steps for subscriptions under the key "sku_detail_subs", written as an anonymous
        // Runnable.
        if (ListUtils.isEmpty(subscribeSkus.getValue())) {
            DBCache.getInstance().loadCache("sku_detail_subs", new CacheObserver() {
                @Override
                public void onFailed(int errorCode, String errorMessage) {

                }

                @Override
                public void onCache(Cache cache) {
                    GnSchedulers.child(new Runnable() {
                        @Override
                        public void run() {
                            if (cache == null) {
                                return;
                            }
                            LogUtils.med("appViewModel-->checkLocalData, start...");
                            try {
                                List<LocalizationInfo> cacheList = GsonUtils.fromJson(cache.getData(),
                                    new TypeToken<List<LocalizationInfo>>() {
                                    }.getType());

                                if (!ListUtils.isEmpty(cacheList)) {
                                    subscribeSkus.postValue(cacheList);
                                }
                                LogUtils.med("appViewModel-->checkLocalData, end");

                            } catch (Exception e) {
                                LogUtils.med("appViewModel-->checkLocalData: " + e.getMessage());
                            }
                        }
                    });
                }
            });
        }
    }

    // 1 when money == 1 and a currency code is known, otherwise 2
    public int getPayMode(int money) {
        String currency = getCurrencyCode();
        // getCurrencyCode returns "-1" while no in-app details with a currency are held. So
        // getPayMode(1) gives 2 before any details arrive and 1 afterwards, and any other amount
        // always gives 2.
        if (money == 1 && !TextUtils.equals(currency, "-1")) {
            return 1;
        } else {
            return 2;
        }
    }

    /**
     * The failure paths (observer error, null cache, null parse) post skuLoadFailed true and log
     * "cache". A parsed model whose lists are both empty posts nothing and does not flag a
     * failure.
     */
    public final void loadCachedSkus() {
        DBCache.getInstance().loadCache("sku_model", new CacheObserver() {
            @Override
            public void onFailed(int errorCode, String errorMessage) {
                LogUtils.med("appViewModel-->checkProductListCache--> error");

                skuLoadFailed.postValue(true);

                NRTrackLog.INSTANCE.logHqdwsbEvent("cache");

            }

            @Override
            public void onCache(Cache cache) {
                if (cache == null) {
                    LogUtils.med("appViewModel-->checkProductListCache--> cache == null");

                    skuLoadFailed.postValue(true);

                    NRTrackLog.INSTANCE.logHqdwsbEvent("cache");
                    return;
                }

                // A null result from GsonUtils.fromJson is treated the same as an empty cache.
                SkusModel skusModel = GsonUtils.fromJson(cache.getData(), SkusModel.class);
                if (skusModel != null) {
                    if (!ListUtils.isEmpty(skusModel.getRechargeList())) {
                        rechargeList.postValue(skusModel.getRechargeList());
                        LogUtils.med("appViewModel-->RechargeList");
                    }

                    if (!ListUtils.isEmpty(skusModel.getSubscribeList())) {
                        subscribeList.postValue(skusModel.getSubscribeList());
                        LogUtils.med("appViewModel-->SubscribeList");
                    }

                } else {
                    LogUtils.med("appViewModel-->checkProductListCache--> cache is empty");

                    skuLoadFailed.postValue(true);

                    NRTrackLog.INSTANCE.logHqdwsbEvent("cache");

                }

            }
        });
    }

    public void fetchSkus() {
        // An existing recharge list blocks the request even when subscribeList is still empty.
        if (!ListUtils.isEmpty(rechargeList.getValue())) {
            return;
        }
        RequestApiLib.getInstance().getSkus(new BaseObserver<SkusModel>() {
            @Override
            public void onFailure(int errorCode, String errorMessage) {
                LogUtils.med("appViewModel-->onNetError-checkProductListCache-start, " + errorMessage);

                // If the cache fallback also fails, both a "cache" and a "network" event are
                // logged for one load.
                loadCachedSkus();

                NRTrackLog.INSTANCE.logHqdwsbEvent("network");

            }

            @Override
            public void onSuccess(SkusModel skusModel) {
                // A non-null response is cached even when both lists are empty. The expiry 7 * 24
                // * 3600 * 1000L is seven days in milliseconds, 604,800,000.
                if (skusModel != null) {
                    if (!ListUtils.isEmpty(skusModel.getRechargeList())) {
                        rechargeList.postValue(skusModel.getRechargeList());
                        LogUtils.med("appViewModel-->RechargeList");
                    }

                    if (!ListUtils.isEmpty(skusModel.getSubscribeList())) {
                        subscribeList.postValue(skusModel.getSubscribeList());
                        LogUtils.med("appViewModel-->SubscribeList");
                    }
                    // 保存数据 7天时间
                    DBCache.getInstance().saveWithExpire("sku_model",skusModel,7 * 24 * 3600 * 1000L);

                } else {
                    LogUtils.med("appViewModel-->onNetSuccess-checkProductListCache-start");

                    loadCachedSkus();

                    NRTrackLog.INSTANCE.logHqdwsbEvent("network");

                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
            }


        });
    }

    // 弹框
    public MutableLiveData<DialogModel> getDialogModel() {
        return dialogModel;
    }

    // 内购列表
    public MutableLiveData<List<LocalizationInfo>> getInAppSkus() {
        return inAppSkus;
    }

    public String getCurrencyCode() {
        // Each test guards the next: list present, list non-empty, first entry non-null, currency
        // non-empty. Only the first entry's currency is used.
        if (getInAppSkus() != null && !ListUtils.isEmpty(getInAppSkus().getValue()) && getInAppSkus().getValue().get(0) != null &&
                !TextUtils.isEmpty(getInAppSkus().getValue().get(0).getPriceCurrencyCode())) {
            return getInAppSkus().getValue().get(0).getPriceCurrencyCode();
        }
        return "-1";
    }

    // 订阅列表
    public MutableLiveData<List<LocalizationInfo>> getSubscribeSkus() {
        return subscribeSkus;
    }


    /**
     * Writes each non-empty detail list under the key loadLocalSkus reads, with a seven-day
     * expiry. Nothing is written for an empty list.
     */
    public void cacheSkuDetails(){
        if(!ListUtils.isEmpty(inAppSkus.getValue())){
            DBCache.getInstance().saveWithExpire("sku_detail_inapp", inAppSkus.getValue(), 7 * 24 * 3600 * 1000L);
        }
        if(!ListUtils.isEmpty(subscribeSkus.getValue())){
            DBCache.getInstance().saveWithExpire("sku_detail_subs", subscribeSkus.getValue(), 7 * 24 * 3600 * 1000L);
        }
    }

}
