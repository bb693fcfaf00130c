/*
 * Singleton entry point for the two recharge order requests. Each method gets the shared
 * RequestApi from HttpGlobal and builds a RequstService proxy through it. It wraps the call with
 * async and subscribes the caller's BaseObserver, so results arrive only through that observer's
 * onSuccess or onFailure. createOrder assembles its body from separate arguments, while
 * setOrderState sends a map the caller has already filled.
 */
package com.lib.recharge.net;

import com.lib.http.HttpGlobal;
import com.lib.http.api.RequestApi;
import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.HashMap;

public class RequestApiLib {

    private static RequestApiLib instance;

    private RequestApiLib() {
    }

    public static RequestApiLib getInstance() {
        // The second null check inside the lock stops a thread that waited on the lock from
        // building a second instance after the first thread set it.
        if (instance == null) {
            synchronized (RequestApiLib.class) {
                if (instance == null) {
                    instance = new RequestApiLib();
                }
            }
        }
        return instance;
    }

    /**
     * 创建订单
     */
    public void createOrder(String moneyId, String source, String activityId, String consumeRefId,
                            String payType, String orderType, BaseObserver<OrderInfo> observer) {
        // These six keys form the POST body. A null argument is still put into the map as a null
        // value, not left out.
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("moneyId", moneyId);
        params.put("source", source);
        params.put("activityId", activityId);
        params.put("consumeRefId", consumeRefId);
        params.put("payType", payType);
        params.put("orderType", orderType);
        RequestApi retrofit = HttpGlobal.getApi().getRequestApi();
        RequstService service = retrofit.createBase(RequstService.class);
        Observable<BaseEntity<OrderInfo>> observable = retrofit.async(service.createOrder(params));
        // Subscribing is what starts the request. No Disposable is kept, so the call cannot be
        // cancelled from here.
        observable.subscribe(observer);
    }

    /**
     * 上报订单状态
     */
    public void setOrderState(HashMap<String, Object> params, BaseObserver<NotifyInfo> observer) {
        RequestApi retrofit = HttpGlobal.getApi().getRequestApi();
        RequstService service = retrofit.createBase(RequstService.class);
        Observable<BaseEntity<NotifyInfo>> observable = retrofit.async(service.setOrderState(params));
        observable.subscribe(observer);
    }
}
