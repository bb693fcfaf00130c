/*
 * Holds one shared configuration and, on first demand, builds a Retrofit-backed RequestApi from
 * it. Setters for base URL, debug, production, factories, interceptors and network listener clear
 * the cached requestApi, so the next getRequestApi builds a new client. Retry settings and headers
 * are read by the interceptors on each request, so changing them needs no rebuild. The headers map
 * is guarded by its own lock; the other settings are guarded by the instance lock.
 */
package com.lib.http;

import android.app.Application;

import com.lib.http.api.RequestApi;
import com.lib.http.model.HttpHeaders;
import com.lib.http.utils.HttpLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.EventListener;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The app's HTTP client: configured once at start (base URL, factories, interceptors, headers,
 * retries), then shared. Header changes apply to the next request; other changes rebuild the
 * client on next use.
 */
public class HttpGlobal {
    /**
     * The field is volatile so that the double-checked null test in getApi sees a fully built
     * instance published by another thread.
     */
    private static volatile HttpGlobal instance;

    private String baseUrl;
    private boolean debug;
    private boolean production;
    private int retryCount;
    private long retryDelay;
    private EventListener.Factory networkListener;
    private final List<Converter.Factory> converterFactories = new ArrayList<>();
    private final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();
    private final List<Interceptor> interceptors = new ArrayList<>();
    private final Map<String, String> headers = new LinkedHashMap<>();
    private RequestApi requestApi;

    /** Starts a fresh configuration for the application (a new start adds its settings anew). */
    public static void init(Application application) {
        // init always replaces the instance, which drops earlier settings and any built client.
        // Configuration must therefore come after init.
        synchronized (HttpGlobal.class) {
            instance = new HttpGlobal();
        }
    }

    /**
     * If init was never called, getApi lazily creates an empty instance. That instance has no base
     * URL until setBaseUrl is called.
     */
    public static HttpGlobal getApi() {
        if (instance == null) {
            synchronized (HttpGlobal.class) {
                if (instance == null) {
                    instance = new HttpGlobal();
                }
            }
        }
        return instance;
    }

    public synchronized HttpGlobal setDebug(boolean debug) {
        this.debug = debug;
        // Setting requestApi to null marks the built client as stale, so the next getRequestApi
        // rebuilds it with the new value.
        requestApi = null;
        return this;
    }

    public synchronized HttpGlobal setProduction(boolean production) {
        this.production = production;
        requestApi = null;
        return this;
    }

    /**
     * retryCount and retryDelay leave requestApi alone. The retry interceptor reads both fields on
     * each failure, so new values apply to the next failing request at once.
     */
    public synchronized HttpGlobal setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        return this;
    }

    public synchronized HttpGlobal setRetryDelay(long retryDelay) {
        this.retryDelay = retryDelay;
        return this;
    }

    public synchronized HttpGlobal setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        requestApi = null;
        return this;
    }

    public synchronized HttpGlobal addConverterFactory(Converter.Factory factory) {
        converterFactories.add(factory);
        requestApi = null;
        return this;
    }

    public synchronized HttpGlobal addCallAdapterFactory(CallAdapter.Factory factory) {
        callAdapterFactories.add(factory);
        requestApi = null;
        return this;
    }

    public synchronized HttpGlobal addInterceptor(Interceptor interceptor) {
        interceptors.add(interceptor);
        requestApi = null;
        return this;
    }

    public synchronized HttpGlobal setNetworkListener(EventListener.Factory factory) {
        this.networkListener = factory;
        requestApi = null;
        return this;
    }

    /** Replaces all common headers with these. */
    public HttpGlobal setHeaders(HttpHeaders httpHeaders) {
        // The lock is on the map itself, so addHeaders never iterates while another thread is
        // changing it. A null httpHeaders leaves no common headers at all.
        synchronized (headers) {
            headers.clear();
            if (httpHeaders != null) {
                headers.putAll(httpHeaders.headersMap);
            }
        }
        return this;
    }

    /** Sets one common header, sent from the next request on. */
    public void updateHeader(String name, String value) {
        synchronized (headers) {
            // Adds or overwrites one name. A null value is stored, but addHeaders skips it, so
            // that header stops being sent.
            headers.put(name, value);
        }
    }

    /**
     * The method is synchronized so that threads asking at the same moment share one rebuilt
     * RequestApi instead of each building a client.
     */
    public synchronized RequestApi getRequestApi() {
        if (requestApi == null) {
            requestApi = new RequestApi(buildRetrofit());
        }
        return requestApi;
    }

    public Retrofit getRetrofit() {
        return getRequestApi().getRetrofit();
    }

    private Retrofit buildRetrofit() {
        // Interceptors run in this order: headers, then retry, then the added interceptors, then
        // logging. Because retry calls proceed again, each retry reruns the added interceptors and
        // logging but not addHeaders. It reuses the request that already carries the headers.
        // Timeouts are 15 s for connect and 30 s for read and write.
        OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(this::addHeaders)
                .addInterceptor(this::retry);
        for (Interceptor interceptor : interceptors) {
            client.addInterceptor(interceptor);
        }
        // Logging is added only when debug is on and production is off.
        if (debug && !production) {
            client.addInterceptor(HttpGlobal::log);
        }
        if (networkListener != null) {
            client.eventListenerFactory(networkListener);
        }
        // Factories are added in the order they were registered, and Retrofit consults them in
        // that order.
        Retrofit.Builder builder = new Retrofit.Builder().baseUrl(baseUrl).client(client.build());
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build();
    }

    private Response addHeaders(Interceptor.Chain chain) throws IOException {
        Request.Builder request = chain.request().newBuilder();
        synchronized (headers) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                // Entries with a null name or value are skipped. header() replaces any header of
                // the same name already on the request.
                if (header.getKey() != null && header.getValue() != null) {
                    request.header(header.getKey(), header.getValue());
                }
            }
        }
        return chain.proceed(request.build());
    }

    /** Tries again after retryDelay ms when the connection fails, up to retryCount times. */
    private Response retry(Interceptor.Chain chain) throws IOException {
        // With retryCount 2 there are up to three attempts. Attempts 0 and 1 fail, sleep and try
        // again, and the failure of attempt 2 is thrown because 2 >= retryCount. With retryCount 0
        // the first failure is thrown directly. Only IOException leads to a retry; an HTTP error
        // response returns normally. A canceled call is not retried.
        for (int attempt = 0; ; attempt++) {
            try {
                return chain.proceed(chain.request());
            } catch (IOException e) {
                if (attempt >= retryCount || chain.call().isCanceled()) {
                    throw e;
                }
                HttpLog.e("retry " + (attempt + 1) + " " + chain.request().url() + ": " + e);
                try {
                    // The sleep blocks the thread running the call, so the waiting added by
                    // retries is at most retryCount × retryDelay ms.
                    Thread.sleep(retryDelay);
                } catch (InterruptedException interrupted) {
                    // Restores the interrupt flag and throws the last connection error, so the
                    // caller sees a failure and not a silent stop.
                    Thread.currentThread().interrupt();
                    throw e;
                }
            }
        }
    }

    private static Response log(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.currentTimeMillis();
        HttpLog.d("--> " + request.method() + " " + request.url());
        Response response = chain.proceed(request);
        // The elapsed time covers everything after this interceptor in the chain, measured in
        // wall-clock milliseconds.
        HttpLog.d("<-- " + response.code() + " " + request.url() + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }
}
