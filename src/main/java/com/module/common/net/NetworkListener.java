/*
 * Collects per-call timing for OkHttp requests and reports it as analytics events. The factory
 * from get() builds a fresh listener for every call, so the fields hold per-call state. callStart
 * records the call's start time and turns reporting on only when the URL contains the bootstrap
 * path, and every later timing or sensor report checks that flag. Each stage Start callback stamps
 * stageStart and the matching End callback reports the time since then, while callEnd and
 * callFailed report the time since callStart. callFailed also sends a failure event with the
 * request path, whatever the flag says.
 */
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

public class NetworkListener extends EventListener {

    /**
     * Starts false and is only ever set to true, by enableIfBootstrap during callStart; timing
     * reports, sensor reports and the per-event log lines are all skipped while it is false.
     */
    public boolean enabled;

    /**
     * Epoch millis of the most recent stage Start callback; one field serves every stage, so each
     * End reads whichever Start ran last.
     */
    public long stageStart;

    /**
     * Epoch millis set in callStart, the base for the totalTime and callFailed durations.
     */
    public long callStart;

    public static Factory get() {
        // OkHttp asks the factory once per call, so timing fields are never shared between
        // concurrent calls.
        return call -> new NetworkListener();
    }

    /**
     * Returns "" when the call, its request or url() is null, so callers never receive null.
     */
    public final String getRequestPath(Call call){
        String path = "";
        if (call != null && call.request() != null && call.request().url() != null) {
            path = call.request().url().encodedPath();
        }
        LogUtils.d("NetworkEventListener__callFailed---" + path);
        return path;
    }

    public final void reportTiming(String key){
        if (!enabled) return;
        HashMap<String, Object> params = new HashMap<>();
        // By default the duration is the stage time: a stage stamped at 2000 and ending at 2030
        // reports 30.
        long difTime = elapsedSinceStage();
        // The two call-level keys measure from callStart instead: a call started at 1000 and ended
        // at 1450 reports 450.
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

    public final void markStageStart() {
        // When disabled, stageStart keeps its old value, which does no harm because reportTiming
        // returns early under the same flag.
        if (!enabled) return;
        stageStart = System.currentTimeMillis();
    }

    public final void enableIfBootstrap(String url) {
        // A substring match, so the path anywhere in the URL enables reporting, and no branch ever
        // sets enabled back to false.
        if (url.contains("hwycclient/app/bootstrap")) {
            enabled = true;
        }
    }

    public final long elapsedSinceStage() {
        // Not guarded by enabled; if no Start callback has run yet, stageStart is still 0 and the
        // result is the full epoch time.
        return System.currentTimeMillis() - stageStart;
    }

    @Override
    public void callEnd(Call call) {
        super.callEnd(call);
        if (enabled) LogUtils.d("NetworkEventListener__callEnd---");
        // Called without a check because reportTiming does its own enabled check.
        reportTiming("totalTime");
    }

    @Override
    public void callFailed(Call call, IOException ioe) {
        super.callFailed(call, ioe);
        if (enabled) LogUtils.d("NetworkEventListener__callFailed---" + ioe.getMessage());
        reportTiming("callFailed");
        // ioe.getMessage() may be null, and it is passed on unchanged as the description.
        reportSensorStatus(ioe.getMessage());

        // The jkcw event is not gated by enabled, so every failed call is reported with status -2,
        // the encoded path and the exception message.
        HashMap<String, Object> params = new HashMap<>();
        String path = getRequestPath(call);
        params.put("path", path);
        params.put("status", "-2");
        params.put("desc", ioe.getMessage());
        FnLog.getInstance().logEvent("jkcw", params);

        SensorLog.getInstance().jkcw(-2, path, ioe.getMessage());
    }

    @Override
    public void callStart(Call call) {
        super.callStart(call);
        // Must run before any stage callback, since totalTime and callFailed both measure from
        // this value.
        callStart = System.currentTimeMillis();
        String url = call.request().url().toString();
        // Must come before the log below and before every later callback, since they all read
        // enabled.
        enableIfBootstrap(url);
        if (enabled) LogUtils.i("NetworkEventListener__-------callStart---");
    }

    @Override
    public void connectEnd(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol) {
        super.connectEnd(call, inetSocketAddress, proxy, protocol);
        if (enabled) LogUtils.d("NetworkEventListener__connectEnd---");
    }

    @Override
    public void connectFailed(Call call, InetSocketAddress inetSocketAddress, Proxy proxy, @Nullable Protocol protocol, IOException ioe) {
        super.connectFailed(call, inetSocketAddress, proxy, protocol, ioe);
        if (enabled) LogUtils.d("NetworkEventListener__connectFailed---");
    }

    @Override
    public void connectStart(Call call, InetSocketAddress inetSocketAddress, Proxy proxy) {
        // Does not call markStageStart, so the connect phase itself gets no timing event; only the
        // TLS part inside it is measured, through the secureConnect pair.
        super.connectStart(call, inetSocketAddress, proxy);
        if (enabled) LogUtils.d("NetworkEventListener__connectStart---");
    }

    @Override
    public void dnsEnd(Call call, String domainName, List<InetAddress> inetAddressList) {
        super.dnsEnd(call, domainName, inetAddressList);
        if (enabled) LogUtils.d("NetworkEventListener__dnsEnd---");
        reportTiming("dnsTime");
    }

    @Override
    public void dnsStart(Call call, String domainName) {
        super.dnsStart(call, domainName);
        if (enabled) LogUtils.d("NetworkEventListener__dnsStart---");
        // Stamps the stage start that dnsEnd reports as dnsTime.
        markStageStart();
    }

    @Override
    public void requestBodyEnd(Call call, long byteCount) {
        super.requestBodyEnd(call, byteCount);
        if (enabled) LogUtils.d("NetworkEventListener__requestBodyEnd---");
        reportTiming("requestBodyTime");
    }

    @Override
    public void requestBodyStart(Call call) {
        super.requestBodyStart(call);
        if (enabled) LogUtils.d("NetworkEventListener__requestBodyStart---");
        // Pairs with requestBodyEnd; OkHttp fires this pair only for requests that have a body, so
        // calls without one get no requestBodyTime.
        markStageStart();
    }

    @Override
    public void requestHeadersEnd(Call call, Request request) {
        super.requestHeadersEnd(call, request);
        if (enabled) LogUtils.d("NetworkEventListener__requestHeadersEnd---");
        reportTiming("requestHeadersTime");
    }

    @Override
    public void requestHeadersStart(Call call) {
        super.requestHeadersStart(call);
        if (enabled) LogUtils.d("NetworkEventListener__requestHeadersStart---");
        markStageStart();
    }

    @Override
    public void responseBodyEnd(Call call, long byteCount) {
        super.responseBodyEnd(call, byteCount);
        if (enabled) LogUtils.d("NetworkEventListener__responseBodyEnd---" + call.toString());
        reportTiming("responseBodyTime");
    }

    @Override
    public void responseBodyStart(Call call) {
        super.responseBodyStart(call);
        if (enabled) LogUtils.d("NetworkEventListener__responseBodyStart---");
        markStageStart();
    }

    @Override
    public void responseHeadersEnd(Call call, Response response) {
        super.responseHeadersEnd(call, response);
        if (enabled) LogUtils.d("NetworkEventListener__responseHeadersEnd---");
        reportTiming("responseHeadersTime");
    }

    @Override
    public void responseHeadersStart(Call call) {
        super.responseHeadersStart(call);
        if (enabled) LogUtils.d("NetworkEventListener__responseHeadersStart---");
        markStageStart();
    }

    @Override
    public void secureConnectEnd(Call call, @Nullable Handshake handshake) {
        super.secureConnectEnd(call, handshake);
        if (enabled) LogUtils.d("NetworkEventListener__secureConnectEnd---");
        reportTiming("secureConnectTime");
    }

    @Override
    public void secureConnectStart(Call call) {
        super.secureConnectStart(call);
        if (enabled) LogUtils.d("NetworkEventListener__secureConnectStart---");
        // Stamps the start for secureConnectTime; plain HTTP connections never fire this pair.
        markStageStart();
    }
}
