/*
 * Turns a numeric pay error type into user-facing text by picking a string resource and resolving
 * it through the caller's context.
 */
package com.lib.recharge.constant;

import android.content.Context;

import com.lib.recharge.R;

/**
 * The text shown for a pay error type.
 */
public class RechargeStatusType {

    /**
     * Several codes share one text: 0 and 54 both give the success string, and 36 and 47 give the
     * same cancel string. Any code not listed, including negative ones, falls to the generic
     * order-failure string, so an input of 99 returns str_order_fail.
     */
    public static String getErrDes(Context context, int errorType) {
        int res;
        switch (errorType) {
            case 0:
            case 54:
                res = R.string.str_success;
                break;
            case 20:
                res = R.string.str_fail_retey;
                break;
            case 23:
                res = R.string.str_param_no_null;
                break;
            case 35:
                res = R.string.str_fail_google_init;
                break;
            case 36:
            case 47:
                res = R.string.str_fail_google_cannel;
                break;
            case 44:
                res = R.string.str_fail_consum_done;
                break;
            case 51:
                res = R.string.str_ebanx_un_confirm;
                break;
            case 52:
                res = R.string.str_aptoide_un_confirm;
                break;
            default:
                res = R.string.str_order_fail;
                break;
        }
        // The resource is resolved against the passed context, so the text follows that context's
        // locale.
        return context.getString(res);
    }
}
