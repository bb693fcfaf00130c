/*
 * An RxJava observer for Cache rows. It sends rows with data to onCache and sends rows without
 * data to onFailed with code 2. Stream errors go to onFailed with code 1.
 */
package com.module.common.cache;

import android.text.TextUtils;

import com.module.common.db.entity.Cache;
import com.module.common.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 缓存取出失败error is 1，缓存数据为空error is 2
 */
public abstract class CacheObserver implements Observer<Cache> {

  @Override public void onSubscribe(Disposable d) {

  }

  @Override public void onNext(Cache cache) {
    LogUtils.e("CacheObserver  onNext:" + cache.toString());

    // TextUtils.isEmpty is true for both null and an empty string, so both cases are reported as
    // error 2.
    if (TextUtils.isEmpty(cache.getData())) {
      onFailed(2, "cache content is empty");
    } else {
      onCache(cache);
    }
  }

  @Override public void onError(Throwable e) {
    // Errors raised by DBCache.queryCache are NullPointerExceptions created without a message, so
    // msg is null in that case.
    onFailed(1, e.getMessage());
  }

  @Override public void onComplete() {
    LogUtils.d("CacheObserver  onComplete");
  }

  /**
   * @param error 1缓存取出失败，2缓存数据为空
   */
  public abstract void onFailed(int error, String msg);

  public abstract void onCache(Cache cache);
}
