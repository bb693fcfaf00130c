/*
 * An RxJava observer for single Chapter values: it logs each chapter and forwards it to onChapter,
 * and it maps any error to onFailed with code 1 and the exception's message.
 */
package com.module.common.cache;

import com.module.common.db.entity.Chapter;
import com.module.common.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class ChapterObserver implements Observer<Chapter> {
  @Override
  public void onSubscribe(Disposable e) {

  }

  @Override
  public void onNext(Chapter chapter) {
    LogUtils.e("ChapterObserver  onNext:" + chapter.toString());
    onChapter(chapter);
  }

  @Override
  public void onError(Throwable e) {
    // The message comes straight from the exception and may be null.
    onFailed(1, e.getMessage());
  }

  @Override
  public void onComplete() {
    LogUtils.d("ChapterObserver  onComplete");
  }

  public abstract void onFailed(int code, String message);

  public abstract void onChapter(Chapter chapter);
}
