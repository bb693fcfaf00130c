package com.module.common.net;

import com.module.common.utils.AppUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Refreshes the headers that change between requests (the device's local time and network type);
 * the others come from Global.getHttpHeaders().
 */
public class GnIntercept implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request().newBuilder()
                .header("localTime", AppUtils.getLocalTime())
                .header("apn", "" + AppUtils.getNetworkType())
                .build();
        return chain.proceed(request);
    }
}
