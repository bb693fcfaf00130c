package com.lib.recharge.listener;

import com.lib.recharge.bean.LocalizationInfo;

import java.util.List;
import java.util.Map;

/**
 * The outcome of a recharge, restore or product query, as a map of result fields
 * (err_code, errdes, recharge_order_num, remain_sum, …).
 */
public interface RechargeStatusListener {
    void onSuccess(Map<String, String> result);

    void onFail(Map<String, String> result);

    void onStatusChange(int status, Map<String, String> result);

    void onSkuDetails(Map<String, String> result, List<LocalizationInfo> skuDetails);
}
