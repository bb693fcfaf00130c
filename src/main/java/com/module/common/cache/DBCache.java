/*
 * Stores objects serialized to JSON as Cache rows through CacheManager, each with a key, data, a
 * create time and an expire time. saveWithExpire takes the lifetime from the caller or from
 * SpData.getCacheTime(), then inserts or updates the row inside a GnSchedulers.child task and logs
 * a cache event. loadCache reads a row on the RxJava io scheduler and delivers it to a
 * CacheObserver on the main thread, or sends an error if the row is missing or out of date.
 * removeExpiredCache and removeChannelCache gather keys and delete them with a single
 * deleteCacheList call.
 */
package com.module.common.cache;

import com.module.common.db.entity.Cache;
import com.module.common.db.manager.CacheManager;
import com.module.common.log.FnLog;
import com.module.common.net.GnSchedulers;
import com.module.common.utils.GsonUtils;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 使用数据库方式管理缓存信息
 * save 存入数据库
 * loadCache 查询数据库缓存数据
 * deleteAll 删除全部
 * removeExpiredCache 删除过期缓存数据
 * removeChannelCache 删除渠道信息缓存数据
 */
public class DBCache implements CacheInterface {

  public static DBCache instance;

  /**
   * The instance is created on the first call and reused by every later call.
   */
  public static DBCache getInstance() {
    if (instance == null) {
      instance = new DBCache();
    }
    return instance;
  }

  /**
   * Deletes every row that getChannelCache returns. When there are none it returns early, so
   * deleteCacheList and detachCache run only with at least one key.
   */
  public void removeChannelCache() {
    GnSchedulers.child(() -> {
      LogUtils.d("dealAllChannel_start: " + System.currentTimeMillis());
      List<Cache> channels = CacheManager.getInstance().getChannelCache();
      if (ListUtils.isEmpty(channels)) {
        return;
      }
      List<String> keys = new ArrayList<>();
      for (Cache channel : channels) {
        keys.add(channel.getKey());
        LogUtils.d("channel: " + channel.getKey());
      }
      CacheManager.getInstance().deleteCacheList(keys);
      CacheManager.getInstance().detachCache();
      LogUtils.d("dealAllChannel_end: " + System.currentTimeMillis());
    });
  }
    /**
     * Removes rows whose create time plus expire time is earlier than now. It also removes any row
     * whose key starts with book_, recharge or rank_genres_, whatever its age. Example: a row
     * created at 1000 with expire time 500, checked at 2000, gives 1500 < 2000, so its key is
     * deleted.
     */
    public void removeExpiredCache() {
        GnSchedulers.child(() -> {
            LogUtils.d("deleteExpiredCache_start: " + System.currentTimeMillis());
            List<Cache> caches = CacheManager.getInstance().getAllCache();
            if (ListUtils.isEmpty(caches)) {
                return;
            }
            List<String> keys = new ArrayList<>();
            for (Cache cache : caches) {
                if (cache.getCreateTime() + cache.getExpireTime() < System.currentTimeMillis()) {
                    keys.add(cache.getKey());
                } else {
                    if (cache.getKey().startsWith("book_")) {
                        keys.add(cache.getKey());
                    } else if (cache.getKey().startsWith("recharge")) {
                        keys.add(cache.getKey());
                    } else if (cache.getKey().startsWith("rank_genres_")) {
                        keys.add(cache.getKey());
                    }
                }
            }
            CacheManager.getInstance().deleteCacheList(keys);
            CacheManager.getInstance().detachCache();
            LogUtils.d("deleteExpiredCache_end: " + System.currentTimeMillis());
        });
    }

  public void deleteAll() {
    CacheManager.getInstance().deleteAll();
  }

  public void deleteCache(String key) {
    CacheManager.getInstance().deleteCache(key);
  }

  /**
   * queryCache runs on the io scheduler and the observer is called on the Android main thread, so
   * CacheObserver callbacks can update views directly.
   */
  public void loadCache(final String key, CacheObserver observer) {
    Observable.create(new ObservableOnSubscribe<Cache>() {
      @Override public void subscribe(ObservableEmitter<Cache> emitter) throws Exception {
        queryCache(key, emitter);
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer);
  }

  public final void queryCache(String key, ObservableEmitter<Cache> emitter) throws Exception {
    Cache cache2 = CacheManager.getInstance().getCache(key);
    if (cache2 == null) {
      // A missing row becomes an error. After onError the emitter ignores the onComplete that
      // follows, so the observer sees only the error. CacheObserver reports this as onFailed(1,
      // null).
      emitter.onError(new NullPointerException());
      emitter.onComplete();
      return;
    }
    LogUtils.d("insert cache, key=" + key + ", date=" + cache2.getData());

    /*检查缓存是否过期*/
    long createTime = cache2.getCreateTime();
    long expireTime = cache2.getExpireTime();

    // A row with no positive lifetime is reported as an error. Unlike an out-of-date row, it stays
    // in the database.
    if (expireTime <= 0) {
      emitter.onError(new NullPointerException());
    } else if (createTime + expireTime < System.currentTimeMillis()) {
      /*已超过缓存有效期，就删除缓存*/
      deleteCache(key);
      emitter.onError(new NullPointerException());
    } else {

      // Here the row is still within its lifetime. For create time 1000 and expire time 500, it is
      // returned until the clock passes 1500.
      emitter.onNext(cache2);
    }
    emitter.onComplete();
  }

  //region 存取缓存
  public void save(String key, Object object) {
    // Passing -1 makes saveWithExpire fall back to the configured or default lifetime.
    saveWithExpire(key, object, -1L);
  }

  public void saveWithExpire(String key, Object object, long expireTime) {
    // This value decides the fallback lifetime. If it is 0 and the caller gives no lifetime,
    // nothing is saved. A negative value means 30 minutes (1,800,000 ms), and a positive value is
    // used as it is. Example: save with a configured value of 600000 stores the row with expire
    // time 600000.
    long cacheTimeChain = SpData.getCacheTime();

    if (cacheTimeChain == 0 && expireTime <= 0) {
      LogUtils.d("remote configuration does not use cache");
      return;
    }

    if (expireTime <= 0) {
      if (cacheTimeChain < 0) {
        int DEFAULT_CACHE_TIME = 30 * 60 * 1000;
        expireTime = DEFAULT_CACHE_TIME;
      } else {
        expireTime = cacheTimeChain;
      }
      LogUtils.d("set default expire time, key=" + key + ", expire time=" + expireTime);
    }

    // expireTime is reassigned above, so the lambda needs this final copy to capture it.
    long finalExpireTime = expireTime;
    GnSchedulers.child(() -> {
      String data = GsonUtils.toJson(object);
      Cache cache = CacheManager.getInstance().getCache(key);

      int type;

      // An existing row gets only new data and a new create time, so its stored expire time is
      // kept and its lifetime restarts from now.
      if (cache != null) {
        /*更新缓存*/
        cache.setData(data);
        cache.setCreateTime(System.currentTimeMillis());
        CacheManager.getInstance().updateCache(cache);
        LogUtils.d("update cache, key=" + key);

        type = 2;
      } else {
        /*添加缓存*/
        cache = new Cache();
        cache.setCreateTime(System.currentTimeMillis());
        cache.setData(data);
        cache.setKey(key);
        cache.setExpireTime(finalExpireTime);
        CacheManager.getInstance().insertCache(cache);
        LogUtils.d("insert cache, key=" + key);

        type = 1;
      }

      // The logged event records type 2 for an update and type 1 for an insert, together with the
      // key and both times.
      HashMap<String, Object> params = new HashMap<>();
      params.put("type", type);
      params.put("key", key);
      params.put("expireTime", finalExpireTime);
      params.put("createTime", System.currentTimeMillis());
      FnLog.getInstance().logEvent("cache", params);
    });
  }

  //endregion
}
