package com.lib.recharge.constant;

import java.util.Arrays;
import java.util.List;

/**
 * The pay way codes this library handles (see RechargeApi.pay): 1 PayPay, 2/24/300 Google Play,
 * 21/25 Google Play restore, 4 Ebanx, 7 Aptoide, 8 Stripe, 200 Google Play product query.
 * PayerMax and Waffo are web channels it has no helper for.
 */
public class RechargeWayUtils {
    public static final String PAYER_MAX = "11";
    public static final String WAFFO = "12";
    private static final List<String> SUPPORTED = Arrays.asList("1", "2", "4", "7", "8", "21", "24", "25", "200", "300");

    public static boolean checkSupportPayType(String payType) {
        return SUPPORTED.contains(payType);
    }

    public static boolean isPayerMax(String payType) {
        return PAYER_MAX.equals(payType);
    }

    public static boolean isWaffo(String payType) {
        return WAFFO.equals(payType);
    }
}
