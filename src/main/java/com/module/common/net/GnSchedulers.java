/*
 * Static helpers that post a Runnable to the Android main thread or to RxJava's io pool, at once
 * or after a delay in milliseconds; each returns a Disposable whose dispose cancels a task not yet
 * run. A shared single-thread ExecutorService and a lazily created instance are also offered.
 */
package com.module.common.net;

import com.module.common.utils.Singleton;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

public class GnSchedulers {
    public ConcurrentHashMap<String, ConcurrentHashMap<String, Disposable>> pendingTasks = new ConcurrentHashMap<>();
    public static volatile GnSchedulers instance;
    /**
     * Its create() builds a single-thread executor, so tasks submitted to it run one at a time in
     * submission order.
     */
    public static final Singleton<ExecutorService> singleThreadExecutor = new Singleton<ExecutorService>() {
        @Override
        public ExecutorService create() {
            return Executors.newSingleThreadExecutor();
        }
    };

    public static Disposable main(Runnable runnable){
        return AndroidSchedulers.mainThread().scheduleDirect(runnable);
    }

    public static Disposable mainDelay(Runnable runnable,long delayTime){
        return AndroidSchedulers.mainThread().scheduleDirect(runnable,delayTime,TimeUnit.MILLISECONDS);
    }

    public static Disposable child(Runnable runnable){
        return Schedulers.io().scheduleDirect(runnable);
    }

    public static Disposable childDelay(Runnable runnable,long delayTime){
        return Schedulers.io().scheduleDirect(runnable,delayTime,TimeUnit.MILLISECONDS);
    }

    /**
     * Same as child: runs on the io pool, not on the single-thread executor.
     */
    public static Disposable execute(Runnable runnable){
        return child(runnable);
    }

    public static ExecutorService getSingleThreadExecutor() {
        return singleThreadExecutor.getInstance();
    }

    /**
     * Double-checked locking; because instance is volatile, a thread reading it outside the lock
     * never sees a partly built object.
     */
    public static GnSchedulers getInstance() {
        if (instance == null) {
            synchronized (GnSchedulers.class) {
                if (instance == null) {
                    instance = new GnSchedulers();
                }
            }
        }
        return instance;
    }
}
