package com.lib.recharge.bean;

/**
 * The server's answer to an order request: the order number, the store product, and for web
 * payments the page to open.
 */
public class OrderInfo {
    private String orderNum;
    private String sku;
    private String redirectUrl;

    public String getOrderNum() {
        return orderNum;
    }

    public String getSku() {
        return sku;
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
