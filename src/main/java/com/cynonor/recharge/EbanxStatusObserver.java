/*
 * Maps the server's reply to an order notify into the final result for EbanxPayHelper's listener.
 * Error code 3315 becomes failure 52 with its own message resource and no status change. Other
 * errors, and a null reply, become order failure 49, with status 6 sent only on the error path. A
 * non-null reply gets result "1" and the helper's order number, and is delivered as a success
 * after status 5.
 */
package com.cynonor.recharge;

import com.lib.recharge.R;
import com.lib.recharge.bean.NotifyInfo;
import com.lib.recharge.bean.ResultInfo;
import com.lib.recharge.utils.PayLog;

public final class EbanxStatusObserver extends RechargeObserver<NotifyInfo> {

    /**
     * Gives access to the helper's activity, listener and the orderNum set when the order was
     * created.
     */
    public final EbanxPayHelper helper;

    public EbanxStatusObserver(EbanxPayHelper uniAppPayHelper) {
        super();
        this.helper = uniAppPayHelper;
    }

    @Override
    public void onFail(int type, String desc) {
        PayLog.d("AptoidePayHelper__Aptoide server fail");
        if (type == 3315) {
            PayResultNotifier.notifyFailure(helper.activity, R.string.str_aptoide_un_confirm,
                    new ResultInfo(), 52, helper.listener);
        } else {
            helper.listener.onPayStatus(6);
            PayResultNotifier.notifyFailure(helper.activity, R.string.str_order_fail, new ResultInfo(),
                    49, helper.listener);
        }
    }


    @Override
    public void onSuccess(NotifyInfo notifyInfo) {
        if (notifyInfo != null) {
            PayLog.d("AptoidePayHelper__Aptoide server Success");
            notifyInfo.result = "1";
            notifyInfo.orderId = helper.orderNum;
            helper.listener.onPayStatus(5);
            // Success travels through ResultInfo.error with code 0 and the success string.
            helper.listener.onPayResult(new ResultInfo<NotifyInfo>().error(0, helper.activity.getString(R.string.str_success), notifyInfo));
        } else {
            PayResultNotifier.notifyFailure(helper.activity, R.string.str_order_fail,
                    new ResultInfo(), 49, helper.listener);
        }
    }
}
