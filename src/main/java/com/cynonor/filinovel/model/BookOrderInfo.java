/*
 * Carries pricing and purchase data for a book order: style, coin price and its text, bonus, coin
 * and total amounts, a price string with its currency and product and money ids, and a charge
 * flag. It is Serializable with a fixed serialVersionUID. Every field has plain accessors except
 * timesLoadOrderInfo, which is public.
 */
package com.cynonor.filinovel.model;

import java.io.Serializable;

public class BookOrderInfo implements Serializable {

    /**
     * Fixed so that Java serialization keeps accepting earlier serialized instances. Changing it
     * makes those instances fail to deserialize.
     */
    private static final long serialVersionUID = -839634078640686435L;
    private int style;
    //续订中下一次扣费的价格
    private int priceWithCoins;
    /**
     * Text form kept next to the int priceWithCoins.
     */
    private String priceWithCoinsText;

    /**
     * Read through getChargeFlag rather than an is-prefixed getter.
     */
    private boolean chargeFlag;
    private int bonus;
    private int coins;
    private int sumAll;
    /**
     * Price is a String paired with currencyUnit, unlike the int coin amounts above.
     */
    private String price;
    private String productId;
    private String currencyUnit;
    private String moneyId;


    /**
     * Public with no accessors, unlike every other field here.
     */
    public TimesLoadOrderInfoModel timesLoadOrderInfo;


    public int getStyle() {
        return style;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public int getPriceWithCoins() {
        return priceWithCoins;
    }

    public void setPriceWithCoins(int priceWithCoins) {
        this.priceWithCoins = priceWithCoins;
    }

    public String getPriceWithCoinsText() {
        return priceWithCoinsText;
    }

    public void setPriceWithCoinsText(String priceWithCoinsText) {
        this.priceWithCoinsText = priceWithCoinsText;
    }

    public boolean getChargeFlag() {
        return chargeFlag;
    }

    public void setChargeFlag(boolean chargeFlag) {
        this.chargeFlag = chargeFlag;
    }

    public int getBonus() {
        return bonus;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public int getCoins() {
        return coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public int getSumAll() {
        return sumAll;
    }

    public void setSumAll(int sumAll) {
        this.sumAll = sumAll;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getCurrencyUnit() {
        return currencyUnit;
    }

    public void setCurrencyUnit(String currencyUnit) {
        this.currencyUnit = currencyUnit;
    }

    public String getMoneyId() {
        return moneyId;
    }

    public void setMoneyId(String moneyId) {
        this.moneyId = moneyId;
    }
}
