package com.lib.recharge.constant;

/**
 * Keys of the parameter and result maps of a pay flow. Names that stand for the same value share
 * one key: the pay way (PAY_TYPE, PAY_WAY, RECHARGE_WAY, KEY_RECHARGE_TYPE), the item to buy
 * (MONEY_ID, RECHARGE_ID, SERVER_PAY), the user (USER_ID, ORDER_ID: the store's account id), the
 * order type (ORDER_TYPE, CHANNEL), and the three extra order fields the pay helpers send as
 * source, activityId and consumeRefId.
 */
public class RechargeMsgResult {
    public static final String PAY_TYPE = "recharge_way";
    public static final String PAY_WAY = PAY_TYPE;
    public static final String RECHARGE_WAY = PAY_TYPE;
    public static final String KEY_RECHARGE_TYPE = PAY_TYPE;

    public static final String MONEY_ID = "recharge_money_id";
    public static final String RECHARGE_ID = MONEY_ID;
    public static final String SERVER_PAY = MONEY_ID;
    public static final String MONEY_NAME = "recharge_money_name";
    public static final String PRICE = "recharge_price";

    public static final String USER_ID = "recharge_user_id";
    public static final String ORDER_ID = USER_ID;

    public static final String ORDER_TYPE = "recharge_order_type";
    public static final String CHANNEL = ORDER_TYPE;

    public static final String EXT_PARAMS = "recharge_ext_params";
    public static final String LOG_PARAMS = EXT_PARAMS;
    public static final String ACTIVITY_ID = "recharge_activity_id";
    public static final String CONSUME_REF_ID = "recharge_consume_ref_id";

    /** source, activityId and consumeRefId of the order request. */
    public static final String ORDER_PARAM_FIRST = EXT_PARAMS;
    public static final String ORDER_PARAM_SECOND = ACTIVITY_ID;
    public static final String ORDER_PARAM_THIRD = CONSUME_REF_ID;
    public static final String ORDER_ITEM = ORDER_PARAM_FIRST;
    public static final String ORDER_SOURCE = ORDER_PARAM_SECOND;
    public static final String ORDER_EXTRA = ORDER_PARAM_THIRD;
    public static final String KEY_PRICE = ORDER_PARAM_FIRST;
    public static final String KEY_CURRENCY = ORDER_PARAM_SECOND;
    public static final String KEY_EXTRA_PARAMS = ORDER_PARAM_THIRD;

    public static final String CHANNEL_ID = "recharge_channel_id";
    public static final String CURRENCY_CODE = "recharge_currency_code";
    public static final String CURRENCY_AMOUNT = "recharge_currency_amount";
}
