/*
 * Holds everything a recharge page needs: coin packages, subscription packages, payment methods,
 * Q&A and guide texts, a pop-up dialog model, tracking beans and a free-form logging map. Several
 * fields are reachable through two accessors with different names, so callers may use either one.
 * getLogExtStr is the one method that derives a value rather than just returning a field.
 */
package com.cynonor.filinovel.model;

import com.module.common.base.model.DialogModel;
import com.module.common.base.model.TracksBean;
import com.module.common.utils.LogUtils;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public class RechargeInfo implements Serializable {
    /**
     * Fixed serial id; changing it breaks deserialization of earlier serialized data.
     */
    private static final long serialVersionUID = -5267971143886845343L;


    /**
     * 订阅渲染样式
     */
    public int subscribeShowStyle = 0;


    /**
     * Public fields with no accessors, null until assigned directly.
     */
    public TracksBean fnMemberTracks;//埋点信息
    public RechargeListBean rechargeList;

    public List<SubPaymentListModel> fnMemberPayList;

    private String banner;

    private String type;
    private String name;

    private List<SubQaGuide> subQaGuideV2List;
    /**
     * Defaults to false; it is read through isPayPalBillingAgreement and has no setter in this
     * class.
     */
    private boolean payPalBillingAgreement;
    /**
     * Returned by both getDialogModel and getPopActivityResponse; there is no setter in this
     * class.
     */
    private DialogModel popActivityResponse;

    /**
     * Returned by getPaymentList and getRechargeMoneyList and written by setRechargeMoneyList; the
     * list is held by reference, not copied.
     */
    private List<RechargeMoneyInfo> paymentList;
    private String topUpDec;
    private List<SubPaymentListModel> subCoinsPaymentList;
    private String subGuide;
    private String qaGuide;
    private String qaMark;
    /**
     * Returned by getPayTypeVos and getPayWayList and written by setPayWayList.
     */
    private List<PayTypeVo> payTypeVos;
    private int payListStyleType;
    /**
     * Read through getQA or getQa and written through setQA; both getters return the same value.
     */
    private String qa;

    private String subTitle;
    private boolean identical;
    private int locationType;
    /**
     * Held as a HashMap, so the order of entries in the getLogExtStr output is not defined.
     */
    private HashMap<String, Object> logExt;
    /**
     * The rate and its display text are stored apart; the text is not derived from the int here.
     */
    private int extraBonusRate;
    private String extraBonusRateText;

    private int emailGuideBonus;

    /**
     * Read through getShowMemberStyle or isShowMemberStyle, both of which return this flag.
     */
    private boolean showMemberStyle;

    private int showType;
    private int appRechargePageGuide;

    public int getAppRechargePageGuide() {
        return appRechargePageGuide;
    }

    public String getBanner() {
        return banner;
    }

    public DialogModel getDialogModel() {
        return popActivityResponse;
    }

    public int getEmailGuideBonus() {
        return emailGuideBonus;
    }

    public int getExtraBonusRate() {
        return extraBonusRate;
    }

    public String getExtraBonusRateText() {
        return extraBonusRateText;
    }

    public int getLocationType() {
        return locationType;
    }

    public HashMap<String, Object> getLogExt() {
        return logExt;
    }

    /**
     * Returns the map's toString form, for example {a=1} for a single entry a mapped to 1, or an
     * empty string when logExt is null. It writes that text to the debug log on every call.
     */
    public String getLogExtStr() {
        String logStr = "";
        if (logExt != null) {
            logStr = logExt.toString();
        }
        LogUtils.d("XXX====>" + logStr);
        return logStr;
    }


    public String getName() {
        return name;
    }

    public int getPayListStyleType() {
        return payListStyleType;
    }
    public List<PayTypeVo> getPayTypeVos() {
        return payTypeVos;
    }

    public List<PayTypeVo> getPayWayList() {
        return payTypeVos;
    }

    public List<RechargeMoneyInfo> getPaymentList() {
        return paymentList;
    }

    public DialogModel getPopActivityResponse() {
        return popActivityResponse;
    }
    public String getQA() {
        return qa;
    }
    public String getQa() {
        return qa;
    }

    public String getQaGuide() {
        return qaGuide;
    }

    public String getQaMark() {
        return qaMark;
    }
    public List<RechargeMoneyInfo> getRechargeMoneyList() {
        return paymentList;
    }
    public boolean getShowMemberStyle() {
        return showMemberStyle;
    }
    public int getShowType() {
        return showType;
    }
    public List<SubPaymentListModel> getSubCoinsPaymentList() {
        return subCoinsPaymentList;
    }

    public String getSubGuide() {
        return subGuide;
    }
    public List<SubQaGuide> getSubQaGuideV2List() {
        return subQaGuideV2List;
    }

    public String getSubTitle() {
        return subTitle;
    }
    public String getTopUpDec() {
        return topUpDec;
    }

    public String getType() {
        return type;
    }

    public boolean isIdentical() {
        return identical;
    }

    public boolean isPayPalBillingAgreement() {
        return payPalBillingAgreement;
    }

    public boolean isShowMemberStyle() {
        return showMemberStyle;
    }
    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setEmailGuideBonus(int emailGuideBonus) {
        this.emailGuideBonus = emailGuideBonus;
    }
    public void setIdentical(boolean identical) {
        this.identical = identical;
    }

    public void setLogExt(HashMap<String, Object> logExt) {
        this.logExt = logExt;
    }
    public void setName(String name) {
        this.name = name;
    }
    public void setPayWayList(List<PayTypeVo> payTypeVos) {
        this.payTypeVos = payTypeVos;
    }

    public void setQA(String qa) {
        this.qa = qa;
    }

    public void setQaGuide(String qaGuide) {
        this.qaGuide = qaGuide;
    }

    public void setQaMark(String qaMark) {
        this.qaMark = qaMark;
    }
    public void setRechargeMoneyList(List<RechargeMoneyInfo> paymentList) {
        this.paymentList = paymentList;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setSubCoinsPaymentList(List<SubPaymentListModel> subCoinsPaymentList) {
        this.subCoinsPaymentList = subCoinsPaymentList;
    }
    public void setSubGuide(String subGuide) {
        this.subGuide = subGuide;
    }

    public void setSubQaGuideV2List(List<SubQaGuide> subQaGuideV2List) {
        this.subQaGuideV2List = subQaGuideV2List;
    }
    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setTopUpDec(String topUpDec) {
        this.topUpDec = topUpDec;
    }

    public void setType(String type) {
        this.type = type;
    }
}
