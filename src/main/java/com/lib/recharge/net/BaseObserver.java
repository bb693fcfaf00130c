/*
 * Adapts an RxJava Observer to the BaseEntity response wrapper, so subclasses only implement
 * onSuccess and onFailure. onNext casts each item to BaseEntity, and handleEntity splits it by
 * isSuccess into either the data or a status and message failure. Stream errors also reach
 * onFailure, with code -1.
 */
package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.utils.PayLog;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer {

    protected BaseObserver() {
    }

    public void handleEntity(BaseEntity<T> entity) {
        PayLog.e("BaseObserver  onNext:" + entity.toString());
        if (entity.isSuccess()) {
            onSuccess(entity.getData());
        } else {
            onFailure(entity.getStatus(), entity.getMsg());
            PayLog.e("BaseObserver  onError:code" + entity.getStatus() + ";msg:" + entity.getMsg());

        }
    }

    @Override
    public void onComplete() {
        PayLog.d("BaseObserver  onComplete");
    }

    @Override
    public void onSubscribe(Disposable d) {
    }
    @Override
    public void onError(Throwable e) {
        PayLog.e("BaseObserver  error:" + e.toString());
        // The -1 code tells a transport or stream error apart from a server status carried inside
        // a BaseEntity.
        onFailure(-1, e.getMessage());
    }

    @Override
    public void onNext(Object o) {
        // The raw Observer type means this cast is unchecked, so an item that is not a BaseEntity
        // throws ClassCastException here.
        handleEntity((BaseEntity) o);
    }

    protected abstract void onFailure(int code, String msg);

    protected abstract void onSuccess(T data);

}
