package com.lib.recharge;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.lib.recharge.constant.RechargeMsgResult;
import com.lib.recharge.core.RechargeApi;
import com.lib.recharge.listener.MainListener;
import com.lib.recharge.listener.RechargeStatusListener;

import java.util.HashMap;
import java.util.List;

/**
 * Entry of the pay library: runs one pay flow (purchase, restore or product query) at a time
 * through RechargeApi. A flow is live from its start until it reports its end or is released.
 */
public class MainPay {
    private static volatile MainPay instance;

    private RechargeApi rechargeApi;
    private Context context;

    public static MainPay getInstance() {
        if (instance == null) {
            synchronized (MainPay.class) {
                if (instance == null) {
                    instance = new MainPay();
                }
            }
        }
        return instance;
    }

    /** Whether a pay flow is running. */
    public static boolean checkIsLive() {
        return instance != null && instance.rechargeApi != null;
    }

    /** Starts a purchase or restore; the pay way in params picks the channel. */
    public void startRecharge(Context context, HashMap<String, String> params, RechargeStatusListener listener) {
        start(context, params, null, listener, null);
    }

    /** Queries the store prices of these products (pay way 200); the answer comes through onSkuDetails. */
    public void querySkuDetails(Context context, HashMap<String, String> params, List<String> skuList,
                                String skuType, RechargeStatusListener listener) {
        params.put(RechargeMsgResult.PAY_TYPE, "200");
        start(context, params, skuList, listener, skuType);
    }

    /** Drops a live flow whose screen is gone, so it can't hold the next one. */
    public void checkConnection() {
        if (context instanceof Activity && (((Activity) context).isFinishing() || ((Activity) context).isDestroyed())) {
            release();
        }
    }

    /** Ends the live flow and frees its channel. */
    public synchronized void release() {
        if (rechargeApi != null) {
            rechargeApi.cancelPay();
            rechargeApi = null;
        }
        context = null;
    }

    private synchronized void start(Context context, HashMap<String, String> params, List<String> skuList,
                                    RechargeStatusListener listener, String skuType) {
        release();
        final RechargeApi[] flow = new RechargeApi[1];
        MainListener mainListener = new MainListener() {
            @Override
            public void showMessage(String message) {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinished() {
                synchronized (MainPay.this) {
                    if (rechargeApi == flow[0]) {
                        release();
                    }
                }
            }
        };
        this.context = context;
        rechargeApi = flow[0] = new RechargeApi(context, params, skuList, mainListener, listener, skuType);
        rechargeApi.pay();
    }
}
