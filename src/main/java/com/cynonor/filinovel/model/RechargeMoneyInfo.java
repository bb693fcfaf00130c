/*
 * Describes one purchasable recharge package: price strings, coin and bonus counts, product and
 * activity ids, discount data, timing values and the payment methods it accepts.
 * convertSubSubPaymentModel builds one from a subscription package. getSupportPayTypeIds derives
 * the accepted payment ids from payTypeList on first use when none were set. Several fields are
 * reachable through alias accessors.
 */
package com.cynonor.filinovel.model;

import com.module.common.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RechargeMoneyInfo implements Serializable {
    /**
     * Fixed serial id; changing it breaks deserialization of previously stored instances.
     */
    private static final long serialVersionUID = 3961539390841667171L;
    private String id;
    /**
     * Written by setMoney and setName and read by getMoney and getMoneyName, so a value set
     * through setName replaces the price text.
     */
    private String money;
    /**
     * Read by getCoins and getBuyCoins and written by setCoins and setBuyCoins.
     */
    private int coins;
    /**
     * Read by getTips and written by setTips.
     */
    private String jiaobiao;
    private int rechargeNum;
    private String conner1;
    private String productId;
    private String bookId;
    private String activityId;
    private String consumeRefId;
    private int baseDiscount;
    private String baseDiscountExtra;
    private String realDiscountPrice;
    private String realMoney;
    private String money1;
    /**
     * Written only by setOriginPrice and read by getDiscountPrice.
     */
    private String discountPrice;

    private long limitTime;
    private long endTime;

    /**
     * Also exposed as getFreeCoins and setFreeCoins.
     */
    private int bonus;
    private boolean isSelect;
    private List<PayTypeVo> payTypeList;

    // 支持的支付渠道id
    private List<String> supportPayTypeIds = new ArrayList<>();

    /**
     * Starts false and changes only through setHaveExposure.
     */
    private boolean haveExposure = false;
    private String currencyCode;

    /**
     * Copies only the id, the discount price (as money), coins, bonus, product id and activity id.
     * Every other field keeps its default, so payTypeList is null and getSupportPayTypeIds on the
     * result returns an empty list. A null model throws NullPointerException at the first getter
     * call. Coins and bonus pass through an int cast, so a source value beyond the int range would
     * not survive unchanged.
     */
    public static RechargeMoneyInfo convertSubSubPaymentModel(SubPaymentListModel model) {
        RechargeMoneyInfo info = new RechargeMoneyInfo();
        info.setId(model.getId());
        // The discount price, not an original price, becomes this package's money text.
        info.setMoney(model.getDiscountPrice());
        info.setCoins((int) model.getCoins());
        info.setBonus((int) model.getBonus());
        info.setProductId(model.getProductId());
        info.setActivityId(model.getActivityId());
        return info;
    }

    public String getActivityId() {
        return activityId;
    }

    public int getBaseDiscount() {
        return baseDiscount;
    }

    public String getBaseDiscountExtra() {
        return baseDiscountExtra;
    }

    public int getBonus() {
        return bonus;
    }

    public String getBookId() {
        return bookId;
    }

    public int getBuyCoins() {
        return coins;
    }

    public int getCoins() {
        return coins;
    }

    public String getConner1() {
        return conner1;
    }

    public String getConsumeRefId() {
        return consumeRefId;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public String getDiscountPrice() {
        return discountPrice;
    }

    public long getEndTime() {
        return endTime;
    }

    public int getFreeCoins() {
        return bonus;
    }

    public boolean getHaveExposure() {
        return haveExposure;
    }

    public String getId() {
        return id;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public String getMoney() {
        return money;
    }

    public String getMoney1() {
        return money1;
    }

    public String getMoneyName() {
        return money;
    }

    public List<PayTypeVo> getPayTypeList() {
        return payTypeList;
    }

    public String getProductId() {
        return productId;
    }

    public String getRealDiscountPrice() {
        return realDiscountPrice;
    }

    public String getRealMoney() {
        return realMoney;
    }

    public int getRechargeNum() {
        return rechargeNum;
    }

    /**
     * Returns the stored list when it has entries. Otherwise, if payTypeList has entries, it
     * appends each PayTypeVo id to the stored list and returns that list. Because the result is
     * cached in the field, later changes to payTypeList are not reflected once the list is filled.
     * Example: an empty stored list and two pay types with ids a and b yield [a, b], and the next
     * call returns that same list without rereading payTypeList.
     */
    public List<String> getSupportPayTypeIds() {
        if (!ListUtils.isEmpty(supportPayTypeIds)) {
            return supportPayTypeIds;
        } else if (!ListUtils.isEmpty(payTypeList)) {
            for (PayTypeVo payTypeVo : payTypeList) {
                supportPayTypeIds.add(payTypeVo.getId());
            }
        }
        return supportPayTypeIds;
    }

    public String getTips() {
        return jiaobiao;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setActivityId(String activityId) {
        this.activityId = activityId;
    }

    public void setBaseDiscount(int baseDiscount) {
        this.baseDiscount = baseDiscount;
    }

    public void setBaseDiscountExtra(String baseDiscountExtra) {
        this.baseDiscountExtra = baseDiscountExtra;
    }

    public void setBonus(int bonus) {
        this.bonus = bonus;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }

    public void setBuyCoins(int coins) {
        this.coins = coins;
    }

    public void setCoins(int coins) {
        this.coins = coins;
    }

    public void setConner1(String conner1) {
        this.conner1 = conner1;
    }

    public void setConsumeRefId(String consumeRefId) {
        this.consumeRefId = consumeRefId;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setFreeCoins(int bonus) {
        this.bonus = bonus;
    }

    public void setHaveExposure(boolean haveExposure) {
        this.haveExposure = haveExposure;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public void setMoney1(String money1) {
        this.money1 = money1;
    }

    public void setName(String money) {
        this.money = money;
    }

    public void setOriginPrice(String discountPrice) {
        this.discountPrice = discountPrice;
    }

    public void setPayTypeList(List<PayTypeVo> payTypeList) {
        this.payTypeList = payTypeList;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRealDiscountPrice(String realDiscountPrice) {
        this.realDiscountPrice = realDiscountPrice;
    }

    public void setRealMoney(String realMoney) {
        this.realMoney = realMoney;
    }

    public void setRechargeNum(int rechargeNum) {
        this.rechargeNum = rechargeNum;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public void setSupportPayTypeIds(List<String> supportPayTypeIds) {
        this.supportPayTypeIds = supportPayTypeIds;
    }

    public void setTips(String jiaobiao) {
        this.jiaobiao = jiaobiao;
    }

}
