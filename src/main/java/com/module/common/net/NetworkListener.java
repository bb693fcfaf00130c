package com.module.common.net;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.utils.LogUtils;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;
import okhttp3.EventListener;
import okhttp3.Handshake;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each factory invocation yields a fresh listener, so enabled, stageStart and callStart belong to
 * one call only. Nothing is reported unless that call's URL matched the bootstrap path.
 */
public class NetworkListener extends EventListener {

    public boolean enabled;

    public long stageStart;

    public long callStart;

    public static Factory get() {
        return NetworkListener::new;
    }

    /**
     * Returns "" when the call, its request or k() is null, so callers never receive null.
     */
    public final String getRequestPath(Call call){
        String path = "";
        if (call != null && call.request() != null && call.request().k() != null) {
            path = call.request().k().c();
        }
        LogUtils.d("NetworkEventListener__callFailed---" + path);
        return path;
    }

    /**
     * Stage keys measure from the last markStageStart; "totalTime" and "callFailed" measure from
     * callStart instead. For example, with callStart 1000 and now 1350, difTime is 350. If no
     * stage was marked yet, stageStart is still 0 and the stage value is the raw clock time.
     */
    public final void reportTiming(String key){
        if (!enabled) return;
        HashMap<String, Object> params = new HashMap<>();
        long difTime = elapsedSinceStage();
        if (TextUtils.equals(key, "totalTime") || TextUtils.equals(key, "callFailed")) {
            difTime = System.currentTimeMillis() - callStart;
        }
        params.put("difTime", difTime);
        FnLog.getInstance().logEvent(key, params);
    }

    public final void reportSensorStatus(String desc){
        if (!enabled) return;
        SensorLog.getInstance().initStatus(3,desc);
    }

    /**
     * Skipped while disabled; reportTiming also returns early then, so an unset stageStart is
     * never reported.
     */
    public final void markStageStart() {
        if (!enabled) return;
        stageStart = System.currentTimeMillis();
    }

    /**
     * Only ever sets the flag, never clears it. A null url throws.
     */
    public final void enableIfBootstrap(String url) {
        if (url.contains("hwycclient/app/bootstrap")) {
            enabled = true;
        }
    }

    public final long elapsedSinceStage() {
        return System.currentTimeMillis() - stageStart;
    }

    @Override
    public void b(Call call) {
        super.b(call);
        if (enabled) LogUtils.d("NetworkEventListener__callEnd---");
        reportTiming("totalTime");
    }

    @Override
    public void c(Call call, IOException ioe) {
        super.c(call, ioe);
        if (enabled) LogUtils.d("NetworkEventListener__callFailed---" + ioe.getMessage());
        reportTiming("callFailed");
        reportSensorStatus(ioe.getMessage());

        // Unlike the timing and sensor reports above, this event and the SensorLog call below run
        // whether or not the listener is enabled. ioe.getMessage() may be null and is passed
        // through unchanged.
        HashMap<String, Object> params = new HashMap<>();
        String path = getRequestPath(call);
        params.put("path", path);
        params.put("status", "-2");
        params.put("desc", ioe.getMessage());
        FnLog.getInstance().logEvent("jkcw", params);

        SensorLog.getInstance().jkcw(-2, path, ioe.getMessage());
    }

    @Override
    public void d(Call call) {
        super.d(call);
        // callStart is stored before the URL check, so it is set even for calls that stay
        // disabled. Reports from methods that ran before this point were dropped.
        callStart = System.currentTimeMillis();
        String url = call.request().k().toString();
        enableIfBootstrap(url);
        if (enabled) LogUtils.i("NetworkEventListener__-------callStart---");
    }

    @Override
    public void e(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.e(call, inetSocketAddress, proxy, protocol);
        if (enabled) LogUtils.d("NetworkEventListener__connectEnd---");
    }

    @Override
    public void f(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.f(call, inetSocketAddress, proxy, protocol, ioe);
        if (enabled) LogUtils.d("NetworkEventListener__connectFailed---");
    }

    @Override
    public void g(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        super.g(call, inetSocketAddress, proxy);
        if (enabled) LogUtils.d("NetworkEventListener__connectStart---");
    }

    @Override
    public void j(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.j(call, domainName, inetAddressList);
        if (enabled) LogUtils.d("NetworkEventListener__dnsEnd---");
        // Pairs with markStageStart in k. If k did not run for this call, difTime counts from
        // whichever stage was marked last.
        reportTiming("dnsTime");
    }

    @Override
    public void k(Call call, String domainName) {
        super.k(call, domainName);
        if (enabled) LogUtils.d("NetworkEventListener__dnsStart---");
        markStageStart();
    }

    @Override
    public void l(Call call, long byteCount) {
        super.l(call, byteCount);
        if (enabled) LogUtils.d("NetworkEventListener__requestBodyEnd---");
        reportTiming("requestBodyTime");
    }

    @Override
    public void m(Call call) {
        super.m(call);
        if (enabled) LogUtils.d("NetworkEventListener__requestBodyStart---");
        markStageStart();
    }

    @Override
    public void o(Call call, Request request) {
        super.o(call, request);
        if (enabled) LogUtils.d("NetworkEventListener__requestHeadersEnd---");
        reportTiming("requestHeadersTime");
    }

    @Override
    public void p(Call call) {
        super.p(call);
        if (enabled) LogUtils.d("NetworkEventListener__requestHeadersStart---");
        markStageStart();
    }

    @Override
    public void q(Call call, long byteCount) {
        super.q(call, byteCount);
        if (enabled) LogUtils.d("NetworkEventListener__responseBodyEnd---" + call.toString());
        reportTiming("responseBodyTime");
    }

    @Override
    public void r(Call call) {
        super.r(call);
        if (enabled) LogUtils.d("NetworkEventListener__responseBodyStart---");
        markStageStart();
    }

    @Override
    public void t(Call call, Response response) {
        super.t(call, response);
        if (enabled) LogUtils.d("NetworkEventListener__responseHeadersEnd---");
        reportTiming("responseHeadersTime");
    }

    @Override
    public void u(Call call) {
        super.u(call);
        if (enabled) LogUtils.d("NetworkEventListener__responseHeadersStart---");
        markStageStart();
    }

    @Override
    public void v(Call call, @Nullable Handshake handshake) {
        super.v(call, handshake);
        if (enabled) LogUtils.d("NetworkEventListener__secureConnectEnd---");
        reportTiming("secureConnectTime");
    }

    @Override
    public void w(Call call) {
        super.w(call);
        if (enabled) LogUtils.d("NetworkEventListener__secureConnectStart---");
        markStageStart();
    }
}
