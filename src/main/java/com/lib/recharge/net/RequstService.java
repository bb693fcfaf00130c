/*
 * Retrofit interface for the two recharge POST endpoints. Each one sends its HashMap as the
 * request body and yields an Observable of the BaseEntity-wrapped response, which RequestApiLib
 * subscribes to.
 */
package com.lib.recharge.net;

import com.lib.http.model.BaseEntity;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.OrderInfo;

import io.reactivex.Observable;

import java.util.HashMap;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface RequstService {

    /*******创建订单********/
    @POST("hwycclient/pay/create/order")
    Observable<BaseEntity<OrderInfo>> createOrder(@Body HashMap<String, Object> params);

    /*******上报订单状态********/
    @POST("hwycclient/pay/set/order/state")
    Observable<BaseEntity<NotifyInfo>> setOrderState(@Body HashMap<String, Object> params);
}
