package com.lib.recharge.bean;

import java.io.Serializable;

/**
 * The server's answer to an order state report: the outcome ("1" = paid) and the coins credited.
 */
public class NotifyInfo implements Serializable {
    public String result;
    public String orderId;
    public String productId;
    public int coins;
    public int bonus;
    public int allCoins;
    public int allBonus;
}
