package com.cynonor.filinovel.model;

import com.module.common.base.model.TracksBean;

import java.io.Serializable;
import java.util.List;

/**
 * Order and subscription data. All fields are public and mutable. The lists have no initialiser,
 * so they are null whenever the response leaves them out.
 */
public class OrderInfo implements Serializable {
    private static final long serialVersionUID = 3943792602333148453L;
    public int chargeCount;// 需要充值的金币数量
    public int promotionType;//0 不显示【工具按钮】 1 签到送金币 2VIP会员 3广告观看 4 书籍折扣
    public int coins;// coins
    public int bonus;//bonus
    public int reductionRatio;//升价百分比
    public int originalAmountTotal;
    public int amountTotal;// 订阅用的钱
    public int bookType;//该书类型0旧钱 1新钱
    public boolean memberDiscountVisible;//会员折扣是否展示
    //  2 - 订阅示例
    //4 - 阅读条红点示例
    //5 - 订阅示例（含签到）
    //6 - 订阅示例（含广告）
    public int subscribeShowStyle = 0;

    public int  freeCount;//剩余免费章节数量
    public boolean adUnlock;//是否支持广告解锁
    public List<RechargeMoneyInfo> paymentList;//包含币种选择
    public String adUnitId;//广告组

    public int fnMemberShowType;//0-不展示，1-点亮，2-不点亮
    public List<DurationMemberVo> fnMemberInfo;//会员订阅数据
    public List<SubPaymentListModel> fnMemberPayList;//会员充值数据
    public List<SubPaymentListModel> subCoinsPaymentList;//币充值数据
    public TracksBean fnMemberTracks;

    /***
     * 三种类型
     *   --------ANIMATED_DIALOG--动态图素材停顿--------
     * -----SAVE_REDUCTION_LABEL--订阅视图--------------
     * -----SAVE_REDUCTION_LEFT_TAG--订阅视图-----------
     */
    public String actionType;
}
