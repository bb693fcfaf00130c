/*
 * Subscribes a Flowable with one consumer for each item and one for its error, and returns the
 * Disposable that cancels it.
 */
package com.module.common.rxbus;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class FlowableUtils {

    public static <T> Disposable subscribe(Flowable<T> flowable, Consumer<T> onNext, Consumer<Throwable> onError) {
        return flowable.subscribe(onNext, onError);
    }
}
