/*
 * Public fields only: int bonus and coin totals, a float discountPrice, a productId string and an
 * int state.
 */
package com.cynonor.filinovel.model;

/**
 * 广告相关金币变化model
 */
public class OtherResultInfo {
    public int bonus;
    public int coins;
    public float discountPrice;
    public int allBonus;
    public int allCoins;
    public String productId;
    public int state;
}
