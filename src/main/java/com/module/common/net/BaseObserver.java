/*
 * Base RxJava observer for API calls that unwraps a BaseEntity, calling onSuccess with its data on
 * success and both failure hooks otherwise. Failed responses also log a failure event, report to
 * SensorLog and may post a bus event for status 999 or 998, and every response, failed or not,
 * stores the server-reported IP and province. The static requestCount is shared by all observers:
 * each response or error adds one, and each logged failure reports it and resets it.
 */
package com.module.common.net;

import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.lib.http.model.BaseEntity;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.rxbus.RxBus;
import com.module.common.utils.AppConst;
import com.module.common.utils.BusEvent;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {
    public static int requestCount = 0;

    /**
     * Empty by default; onNext and onError call both this and onFailureWithData, so a subclass
     * overriding both handles each failure twice.
     */
    public void onFailure(int code, String msg){

    }

    public void onFailureWithData(int code, String msg, T data){

    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(BaseEntity<T> tBaseEntity) {
        LogUtils.e("BaseObserver  onNext:" + tBaseEntity.toString());
        requestCount++;
        if (tBaseEntity.isSuccess()) {
            onSuccess(tBaseEntity.getData());
            if (TextUtils.equals(tBaseEntity.getPath(), "/app/bootstrap")){
                SensorLog.getInstance().initStatus(1, "Success");
            }
        } else {
            onFailure(tBaseEntity.getStatus(), tBaseEntity.getMsg());
            onFailureWithData(tBaseEntity.getStatus(), tBaseEntity.getMsg(), tBaseEntity.getData());

            HashMap<String, Object> logMap = new HashMap<>();
            logMap.put("path", tBaseEntity.getPath());
            logMap.put("status", tBaseEntity.getStatus());
            logMap.put("desc", tBaseEntity.getMsg());
            logFailEvent(logMap);

            SensorLog.getInstance().jkcw(tBaseEntity.getStatus(), tBaseEntity.getPath(), tBaseEntity.getMsg());
            LogUtils.e("BaseObserver  onError:code" + tBaseEntity.getStatus() + ";msg:" + tBaseEntity.getMsg()+",data:"+tBaseEntity.getData());

            // Posts for status 999 stop once AppConst.forceUpdateState reaches 10, and for 998
            // once forceLogoutState reaches 30; each post increments its counter. Through the
            // else, a 999 response past its limit checks the 998 rule, which cannot match it.
            if (AppConst.forceUpdateState < 10 && tBaseEntity.getStatus() == 999) {
                AppConst.forceUpdateState++;
                RxBus.getDefault().post(new BusEvent(10203));
            } else {
                if (AppConst.forceLogoutState < 30 && tBaseEntity.getStatus() == 998) {
                    AppConst.forceLogoutState++;
                    RxBus.getDefault().post(new BusEvent(10205));
                }
            }

            if (TextUtils.equals(tBaseEntity.getPath(), "/app/bootstrap")){
                SensorLog.getInstance().initStatus(2, tBaseEntity.getMsg());
            }
        }
        // Runs after both branches, so IP and province are refreshed from failed responses as
        // well.
        updateIpAndProv(tBaseEntity.getIp(), tBaseEntity.getProv());
    }

    /**
     * Attaches the count of responses and errors since the last logged failure, e.g. three
     * successes then this failure give totalRequest 4, then resets the count to zero.
     */
    private static void logFailEvent(HashMap<String, Object> mapData){
        if (mapData!=null){
            mapData.put("totalRequest", requestCount);
        }
        requestCount = 0;
        FnLog.getInstance().logEvent("jkcw", mapData);
        FirebaseAnalytics.getInstance(Global.getApplication()).logEvent("netError",null);
    }


    /**
     * Writes only changed values; SensorLog.updateTrackIp runs on a province change only, not on
     * an IP change alone.
     */
    public final void updateIpAndProv(String ip, String prov){
        if (!TextUtils.equals(SpData.getIP(), ip)){
            SpData.setIP(ip);
        }
        if (!TextUtils.equals(SpData.getProv(), prov)){
            SpData.setProv(prov);
            SensorLog.getInstance().updateTrackIp();
        }
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.e("BaseObserver  error:" + e.toString());
        requestCount++;
        onFailure(-1, e.getMessage());
        onFailureWithData(-1, e.getMessage(), null);
    }

    @Override
    public void onComplete() {
        LogUtils.d("BaseObserver  onComplete");
    }

    public abstract void onSuccess(T data);


}
