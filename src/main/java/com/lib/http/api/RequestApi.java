package com.lib.http.api;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import retrofit2.Retrofit;

/**
 * Makes the Retrofit services of one configured client and puts their calls on the io pool with
 * results delivered on the main thread.
 */
public class RequestApi {
    private final Retrofit retrofit;

    public RequestApi(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public Retrofit getRetrofit() {
        return retrofit;
    }

    public <S> S create(Class<S> service) {
        return retrofit.create(service);
    }

    /** Same as {@link #create}: the callers use both names. */
    public <S> S createBase(Class<S> service) {
        return create(service);
    }

    /** Same as {@link #create}: the callers use both names. */
    public <S> S createService(Class<S> service) {
        return create(service);
    }

    /** Runs the request on the io pool and delivers its answer on the main thread. */
    public <T> Observable<T> async(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /** Same as {@link #async}: the callers use these names too. */
    public <T> Observable<T> applySchedulers(Observable<T> observable) {
        return async(observable);
    }

    public <T> Observable<T> schedule(Observable<T> observable) {
        return async(observable);
    }

    public <T> Observable<T> wrap(Observable<T> observable) {
        return async(observable);
    }

    public <T> Observable<T> request(Observable<T> observable) {
        return async(observable);
    }
}
