/*
 * A generic RxJava observer for lists: it logs each emitted list and hands it to onList, and it
 * reports any error as onFailed with code 1 and the exception's message.
 */
package com.module.common.cache;

import com.module.common.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class CommonListObserver<T> implements Observer<List<T>> {
  @Override
  public void onSubscribe(Disposable e) {

  }

  @Override
  public void onNext(List<T> list) {
    // toString on the list also calls toString on every element, so large lists produce long log
    // lines.
    LogUtils.e("ChapterObserver  onNext:" + list.toString());
    onList(list);
  }

  @Override
  public void onError(Throwable e) {
    onFailed(1, e.getMessage());
  }

  @Override
  public void onComplete() {
    LogUtils.d("ChapterObserver  onComplete");
  }

  public abstract void onFailed(int code, String message);

  public abstract void onList(List<T> list);
}
