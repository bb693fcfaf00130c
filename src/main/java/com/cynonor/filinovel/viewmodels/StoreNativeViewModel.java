/*
 * Loads paged book-store content for a channel from the network or a database cache and publishes
 * it through bookStoreData. Preloads park their result in cachedStoreData and save it to the cache
 * without touching UI state. Normal loads publish the page and update the error, refresh and
 * load-more state. Every result passes through handleStoreData, and pageNo and requestToken are
 * shared across calls and reset on refresh. When sourceName matches StoreResourceActivity, the
 * cache prefix switches and requests go to the non-indexed store endpoint.
 */
package com.cynonor.filinovel.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.module.common.base.viewmodel.BaseViewModel;
import com.module.common.cache.CacheObserver;
import com.module.common.cache.DBCache;
import com.module.common.db.entity.Cache;
import com.module.common.log.FnLog;
import com.module.common.net.BaseObserver;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.R;
import com.cynonor.filinovel.model.BookStoreModel;
import com.cynonor.filinovel.service.RequestApiLib;
import com.cynonor.filinovel.ui.home.store.StoreResourceActivity;
import com.cynonor.filinovel.utils.ErrorUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public class StoreNativeViewModel extends BaseViewModel {


    public MutableLiveData<BookStoreModel> bookStoreData = new MutableLiveData<>();

    /**
     * Preloaded model waiting for loadFromCache, which shows it once and then clears it.
     */
    public MutableLiveData<BookStoreModel> cachedStoreData = new MutableLiveData<>();

    public MutableLiveData<Boolean> loadMoreState = new MutableLiveData<>();

    /**
     * Stays 0 until the first reset; resetPageNo(true) makes it 1, and each later load-more adds
     * one.
     */
    public int pageNo = 0;

    // 缓存前缀
    public String cachePrefix = "channel_";

    /**
     * Token from the last handled page, sent with the next request; a refresh clears it to an
     * empty string.
     */
    public String requestToken;

    /**
     * Taken from page 1 only, so later pages cannot change it.
     */
    public boolean bannerEnabled;

    /**
     * Set by loadStoreData; when it equals the simple name of StoreResourceActivity, cachePrefix
     * and the request path switch.
     */
    public String sourceName;

    public StoreNativeViewModel(@NonNull Application application) {
        super(application);
    }

    public final void handleStoreData(String channelId, String channelName,boolean isCacheLoad,BookStoreModel model,boolean isPreload){
        if (model != null && model.getRecords() != null && model.getRecords().size() > 0) {
            if(isPreload){
                cachedStoreData.setValue(model);
                // A preload is saved to the cache whatever the page, and pageNo, the token and the
                // error state stay untouched.
                DBCache.getInstance().save(cachePrefix+channelId,model);
            }else{
                requestToken = model.checkSupport(channelName, pageNo, sourceName);
                if (pageNo == 1) {
                    bannerEnabled = model.isEnableBanner();
                }

                bookStoreData.setValue(model);
                setError(false);
                LogUtils.d("load data success from net,pageNo="+pageNo);
                // Only a first page fetched by requestStoreDataByChannel is written here; data
                // read from the cache and results of requestStoreData pass true for isCacheLoad
                // and are not saved again.
                if (!isCacheLoad && pageNo == 1) {
                    LogUtils.d("get net date success, start save cache");
                    DBCache.getInstance().save(cachePrefix+channelId, model);
                }
                setRefresh(true);
                if(pageNo == 1) {
                    LogUtils.d("lode more store data");
                    loadMoreState.setValue(false);
                }
            }
        } else {
            // For a normal load, an empty first page is an error, while an empty later page clears
            // the error and sets refresh to false; preloads ignore both cases.
            if (pageNo == 1) {
                if(isPreload){
                    return;
                }
                setError(true);
            } else {
                if(isPreload){
                    return;
                }
                setError(false);
                setRefresh(false);
            }
        }
    }

    public void loadFromCache(String channelId, String channelName) {

        // For the resource source only the prefix changes, and nothing is loaded.
        if (!TextUtils.isEmpty(sourceName) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(), sourceName)) {
            cachePrefix = "resource_channel_";
            return;
        }
        // Cache loads always show page 1, so the counter and token are reset before the data goes
        // to handleStoreData.
        resetPageNo(true);
        if(cachedStoreData.getValue() != null){
            BookStoreModel tempModel =  cachedStoreData.getValue();
            LogUtils.d("get value from live data");
            handleStoreData(channelId,channelName,true,tempModel,false);
            // Cleared so the parked preload is shown only once; the next call reads the database
            // cache instead.
            cachedStoreData.setValue(null);
            return;
        }
        DBCache.getInstance().loadCache(cachePrefix + channelId, new CacheObserver() {
            @Override
            public void onCache(Cache value) {
                // A null entry shows nothing and does not fall back to the network.
                if (value == null) return;
                BookStoreModel model = GsonUtils.fromJson(value.getData(), BookStoreModel.class);
                LogUtils.d("get value from cache");
                handleStoreData(channelId, channelName, true, model,false);
                HashMap<String, Object> extraMap = new HashMap<>();
                extraMap.put("type", 4);
                extraMap.put("key", "channel_" + channelId);
                extraMap.put("expireTime", value.getExpireTime());
                extraMap.put("createTime", value.getCreateTime());
                FnLog.getInstance().logEvent("cache", extraMap);
            }

            @Override
            public void onFailed(int code, String msg) {
                // On a cache miss the first page is fetched as a normal, non-preload request.
                requestStoreDataByChannel(true, channelId, channelName,false);
            }
        });

    }


    public boolean isBannerEnabled(){
        return  bannerEnabled;
    }

    public MutableLiveData<BookStoreModel> getBookStoreData() {
        return bookStoreData;
    }

    public void requestStoreData(boolean refresh, String navId, String channelName,boolean isPreload) {
        if(TextUtils.isEmpty(SpData.getUserId())){
          return;
        }
        // A refresh starts at page 1 with an empty token; otherwise the next page is requested
        // with the stored token, e.g. 1 becomes 2.
        resetPageNo(refresh);
        RequestApiLib.getInstance().getBookStore(pageNo, navId, requestToken, new BaseObserver<BookStoreModel>() {
            @Override
            public void onSuccess(BookStoreModel model) {
                handleStoreData(navId, channelName,true,model,isPreload);
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failed preloads stay silent. For normal loads, only a failed first page shows an
                // error and a toast, while a failed later page only ends the refresh.
                if(isPreload){
                    return;
                }
                if (pageNo == 1) {
                    setError(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                } else {
                    setRefresh(false);
                    setError(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void requestStoreDataByChannel(boolean refresh, String channelId, String channelName,boolean isPreload) {

        if(TextUtils.isEmpty(SpData.getUserId())){
            return;
        }
        if (!TextUtils.isEmpty(sourceName) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(), sourceName)) {
            cachePrefix = "resource_channel_";
            // Resource-source requests go to requestStoreData as non-preloads, so even a preload
            // call from loadStoreData publishes straight to bookStoreData.
            requestStoreData(refresh, channelId, channelName,false);
            return;
        }

        resetPageNo(refresh);


        RequestApiLib.getInstance().getBookStoreIndexed(pageNo, channelId, requestToken, new BaseObserver<BookStoreModel>() {

            @Override
            public void onSuccess(BookStoreModel model) {
               handleStoreData(channelId,channelName,false,model,isPreload);
            }

            @Override
            public void onFailure(int code, String msg) {
                if(isPreload){
                    return;
                }
                if (pageNo == 1) {
                    setError(true);
                    ErrorUtils.errorToast(code, msg, R.string.str_fail);
                } else {
                    setRefresh(false);
                    setError(false);
                }
            }

            @Override
            public void onSubscribe(Disposable d) {
                super.onSubscribe(d);
                rxObManager.add(d);
            }
        });
    }

    public void loadStoreData(String channelId,String channelName,int requestNums,String sourceName){
        // Stored before any branch, so later loadFromCache and request calls check the same
        // source.
        this.sourceName = sourceName;
        if (!TextUtils.isEmpty(sourceName) && TextUtils.equals(StoreResourceActivity.class.getSimpleName(), sourceName)) {
            cachePrefix = "resource_channel_";
            requestStoreDataByChannel(true, channelId, channelName, true);
            return;
        }
       // Only the first three request attempts preload; a value of 4 or more does nothing.
       if(requestNums > 3){
          return;
       }
       long cacheTime = SpData.getCacheTime();
       // A zero cache time skips the cache probe and preloads from the network directly.
       if(cacheTime == 0l){
           requestStoreDataByChannel(true,channelId,channelName,true);
           return;
       }

        // The cache is only probed here: a hit does nothing, and only a miss triggers a network
        // preload.
        DBCache.getInstance().loadCache(cachePrefix + channelId, new CacheObserver() {
            @Override
            public void onCache(Cache value) {
            }

            @Override
            public void onFailed(int code, String msg) {
                requestStoreDataByChannel(true,channelId,channelName,true);
            }
        });
    }

    public void resetPageNo(boolean reset) {
        if (reset) {
            pageNo = 1;
            requestToken = "";
        } else {
            pageNo++;
        }

    }

}
