/*
 * An RxJava observer for single Book values: it logs each book and passes it to onBook, and it
 * turns any stream error into onFailed with code 1 and the exception's message.
 */
package com.module.common.cache;

import com.module.common.db.entity.Book;
import com.module.common.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BookObserver implements Observer<Book> {
  @Override
  public void onSubscribe(Disposable e) {

  }

  @Override
  public void onNext(Book book) {
    LogUtils.e("BookObserver  onNext:" + book.toString());
    onBook(book);
  }

  @Override
  public void onError(Throwable e) {
    // Every error uses code 1, and the message can be null when the exception carries none.
    onFailed(1, e.getMessage());
  }

  @Override
  public void onComplete() {
    LogUtils.d("BookObserver  onComplete");
  }

  public abstract void onFailed(int code, String message);

  public abstract void onBook(Book book);
}
