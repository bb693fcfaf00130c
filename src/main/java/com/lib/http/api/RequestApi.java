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

    public <S> S createBase(Class<S> service) {
        return retrofit.create(service);
    }

    /** Runs the request on the io pool and delivers its answer on the main thread. */
    public <T> Observable<T> async(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
