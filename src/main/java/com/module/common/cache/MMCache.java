/*
 * Keeps objects in a static map of CacheInfo entries, each with an absolute expiry time. Alongside
 * the map it keeps a list of keys ordered from most to least recently used and a counter of stored
 * entries. putCache and a successful getCache move the key to the front of that list. When a new
 * key arrives while four or more entries are counted, expired entries are dropped first, then the
 * key at the end of the list. getCache removes an entry it finds out of date and returns null.
 */
package com.module.common.cache;

import android.text.TextUtils;

import com.module.common.utils.LogUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 内存缓存
 */
public class MMCache {

  public static final List<String> keyList = new LinkedList<>();

  public static Map<String, CacheInfo> cacheMap = new ConcurrentHashMap<>();

  public static AtomicInteger cacheCount = new AtomicInteger(0);

  public static synchronized void clear() {
    cacheMap.clear();
    keyList.clear();
    cacheCount.set(0);
  }

  /**
   * Example: four live entries and a new key. Nothing is out of date, so the last key in keyList
   * is removed and the count drops to 3, then putCache raises it back to 4.
   */
  private static void dealOutSize() {
    if (cacheCount.get() >= 4) {  // 清除超过有效期的缓存
      deleteTimeOutCacheInfo();
    }
    if (cacheCount.get() >= 4) {   // 还是占满，就再清理最久没有用的
      deleteOldestCacheInfo();
    }
  }

  /*清除某个无效的缓存*/
  public static synchronized void deleteCache(String key) {
    if (TextUtils.isEmpty(key)) {
      LogUtils.d("delete cache fail, key=null");
      return;
    }
    /*缓存是否存在*/
    if (cacheMap.containsKey(key)) {
      // The map, the key list and the counter change together here, so cacheCount keeps matching
      // the number of stored keys.
      cacheMap.remove(key);
      keyList.remove(key);
      cacheCount.getAndDecrement();

      LogUtils.d("delete cache which key=" + key);
    }
  }

  /*清除最久未使用的缓存*/
  private static void deleteOldestCacheInfo() {
    LogUtils.d("start delete eldest cache");
    String key = "";
    synchronized (keyList) {
      // With fewer than three keys none is taken, the key stays empty, and deleteCache returns
      // without removing anything.
      if (keyList.size() >= 3) {
        // 删除最后一个key
        key = keyList.remove(keyList.size() - 1);
      }
    }
    deleteCache(key);
  }

  /*删除时间过期的缓存*/
  private static void deleteTimeOutCacheInfo() {
    LogUtils.d("start delete timeout cache");
    List<String> delKeyList = new ArrayList<>();
    for (Map.Entry<String, CacheInfo> entry : cacheMap.entrySet()) {
      // Keys are collected first and deleted afterwards, so deleteCache does not change the map
      // while it is being iterated.
      if (entry.getValue().getTimeOutTemp() < System.currentTimeMillis()) {
        delKeyList.add(entry.getKey());
      }
    }

    for (String key : delKeyList) {
      deleteCache(key);
    }
  }

  /*获得对应cache key的缓存*/
  public static Object getCache(String key) {
    if (TextUtils.isEmpty(key)) {
      return null;
    }

    CacheInfo cacheInfo = cacheMap.get(key);
    if (cacheInfo == null) {
      LogUtils.d("cache is null");
      return null;
    }

    // An out-of-date entry is deleted on read, so later calls miss it straight away.
    if (cacheInfo.getTimeOutTemp() < System.currentTimeMillis()) {
      LogUtils.d("cache timeout");
      deleteCache(key);
      return null;
    }

    setKeyList(key);
    return cacheInfo.getCacheObj();
  }

  /*设置缓存有效期和有效时间（单位 ms）*/
  public static synchronized void putCache(String key, Object object, long validInterval) {
    long validIn = validInterval;
    if (validInterval <= 0) { // 默认 30 mins
      validIn = 30 * 60 * 1000;
    }

    // Only a new key triggers eviction and raises the count; replacing an existing key leaves the
    // count unchanged.
    if (!cacheMap.containsKey(key)) {
      dealOutSize();

      cacheCount.getAndIncrement();
    }
    // The stored value is an absolute deadline: an interval of 0 gives now plus 1,800,000 ms.
    long time = System.currentTimeMillis() + validIn;
    CacheInfo cacheInfo = new CacheInfo(object, time);
    cacheMap.put(key, cacheInfo);

    setKeyList(key);
    LogUtils.d("add cache which key=" + key + " and valid period=" + validIn / 60 / 1000 + "m, total size=" + cacheMap.size());
  }

  /*设置或者修改缓存中对应key的缓存对象为第一个*/
  private static synchronized void setKeyList(String key) {
    // Removing the key before adding it at index 0 keeps each key in the list only once, with the
    // most recent at the front.
    keyList.remove(key);
    keyList.add(0, key);

    LogUtils.d("insert or move the cache with key=" + key + " to the first position");
  }

  public static void putCache(String key, Object object) {
    putCache(key, object, 0);
  }
}
