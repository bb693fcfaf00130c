/*
 * Builds subscription analytics events and prepares subscription package lists for display. Each
 * logging method derives a card type from the package's billing cycle unit. It then sends the same
 * fields twice under one event name: once as a map to FnLog and once as a JSONObject to SensorLog.
 * processMemberListData attaches localization data from the AppViewModel's subscribe SKUs to
 * discount-type-2 packages. For show location 1 with a stored currency code other than "-1", it
 * also sets discount rates and converts the list. The three ForLocalTest methods return fixed
 * sample objects built in memory.
 */
package com.cynonor.filinovel.utils;

import android.text.TextUtils;

import com.lib.recharge.bean.LocalizationInfo;
import com.module.common.log.FnLog;
import com.module.common.log.SensorLog;
import com.module.common.utils.ListUtils;
import com.module.common.utils.LogUtils;
import com.module.common.utils.SpData;
import com.cynonor.filinovel.model.DurationMemberVo;
import com.cynonor.filinovel.model.SubPaymentListModel;
import com.cynonor.filinovel.viewmodels.AppViewModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class TimeSubsUtil {


    /**
     * Overload with no book or chapter; the empty strings make the full overload leave bookId and
     * chapterId out of both payloads.
     */
    public static void logCZLBDMKP(String action, String pageFrom, SubPaymentListModel durationMemberVo, int subscribeShowStyle) {
        logCZLBDMKP(action, pageFrom, durationMemberVo, subscribeShowStyle, "", "");
    }

    public static void logCZLBDMKP(String action, String pageFrom, SubPaymentListModel durationMemberVo, int subscribeShowStyle, String bookId, String chapterId) {
        // cardType stays empty for a null package or for any cycle unit other than 5, 2 or 1; for
        // example unit 2 gives "week" and unit 3 gives "".
        String cardType = "";
        if (null != durationMemberVo) {
            if (durationMemberVo.getSubscriptionCycleUnit() == 5) {
                cardType = "year";
            } else if (durationMemberVo.getSubscriptionCycleUnit() == 2) {
                cardType = "week";
            } else if (durationMemberVo.getSubscriptionCycleUnit() == 1) {
                cardType = "month";
            }
        }
        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("action", action);
        parameters.put("pageFrom", pageFrom);
        parameters.put("card_type", cardType);
        parameters.put("subscribeShowStyle", subscribeShowStyle);

        if (!TextUtils.isEmpty(bookId)) {
            parameters.put("bookId", bookId);
        }
        if (!TextUtils.isEmpty(chapterId)) {
            // When non-empty, chapterId must be numeric text, since it is parsed to a Long here
            // outside any try; the event then carries a number rather than the string.
            parameters.put("chapterId", Long.valueOf(chapterId));
        }
        // Declared outside the null check so the SensorLog payload can always include
        // durationMemberInfo, as an empty string when there is no package, while the FnLog map
        // omits the key in that case.
        String durationMemberVoStr = "";
        if (null != durationMemberVo) {
            durationMemberVoStr = JsonUtils.toString(durationMemberVo);
            parameters.put("durationMemberInfo", durationMemberVoStr);
        }
        FnLog.getInstance().logEvent("czlbdmkp", parameters);


        JSONObject jsonObject = new JSONObject();
        // JSONObject.put declares JSONException; this catch only covers building and sending the
        // second event, because the FnLog event has already gone out.
        try {
            jsonObject.put("action", action);
            jsonObject.put("pageFrom", pageFrom);
            jsonObject.put("card_type", cardType);
            jsonObject.put("subscribeShowStyle", subscribeShowStyle);
            if (!TextUtils.isEmpty(bookId)) {
                jsonObject.put("bookId", bookId);
            }
            if (!TextUtils.isEmpty(chapterId)) {
                // Parsed the same way as for the map, so once that step has succeeded it cannot
                // fail here.
                jsonObject.put("chapterId", Long.valueOf(chapterId));
            }
            jsonObject.put("durationMemberInfo", durationMemberVoStr);
            SensorLog.getInstance().logEvent("czlbdmkp", jsonObject);
        } catch (Exception e) {
            LogUtils.d("JSONException");
        }

    }


    public static void logDGTCDMKP(String action, SubPaymentListModel durationMemberVo, String bookId, long chapterId) {
        String durationMemberVoStr = "";
        String cardType = "";
        // Unlike logCZLBDMKP, a null package is reported as card type "dialog"; a non-null package
        // with an unmapped cycle unit still gets an empty string.
        if (null == durationMemberVo) {
            cardType = "dialog";
        } else {
            if (durationMemberVo.getSubscriptionCycleUnit() == 5) {
                cardType = "year";
            } else if (durationMemberVo.getSubscriptionCycleUnit() == 2) {
                cardType = "week";
            } else if (durationMemberVo.getSubscriptionCycleUnit() == 1) {
                cardType = "month";
            }
        }

        HashMap<String, Object> parameters = new HashMap<>();
        parameters.put("action", action);
        parameters.put("card_type", cardType);
        // subscribeShowStyle is fixed at 1 for this event, and bookId and chapterId are sent
        // without an emptiness check.
        parameters.put("subscribeShowStyle", 1);
        parameters.put("bookId", bookId);
        parameters.put("chapterId", chapterId);
        if (null != durationMemberVo) {
            durationMemberVoStr = JsonUtils.toString(durationMemberVo);
            parameters.put("durationMemberInfo", durationMemberVoStr);
        }
        FnLog.getInstance().logEvent("dgtcdmkp", parameters);

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", action);
            jsonObject.put("card_type", cardType);
            jsonObject.put("subscribeShowStyle", 1);
            jsonObject.put("bookId", bookId);
            jsonObject.put("chapterId", chapterId);
            // Always written to the JSON payload, empty when the package is null, whereas the map
            // above only gets it for a non-null package.
            jsonObject.put("durationMemberInfo", durationMemberVoStr);
            SensorLog.getInstance().logEvent("dgtcdmkp", jsonObject);

        } catch (Exception e) {
            LogUtils.d("JSONException");
        }
    }

    /**
     * The whole body sits in one try, so a failure while building or sending the FnLog event also
     * skips the SensorLog event.
     */
    public static void logDGTCDMZT(int type, List<DurationMemberVo> listData, String pageFrom) {
        try {
            HashMap<String, Object> parameters = new HashMap<>();
            parameters.put("durationMemberShowType", type);
            parameters.put("subscribeShowStyle", 1);
            if (!TextUtils.isEmpty(pageFrom)) {
                parameters.put("pageFrom", pageFrom);
            }
            String listStr = "";
            // The list is serialized once and the same string is reused for both sinks; a null or
            // empty list leaves durationMemberVoList out of both payloads.
            if (ListUtils.isNotEmpty(listData)) {
                listStr = JsonUtils.toString(listData);
                parameters.put("durationMemberVoList", listStr);
            }
            FnLog.getInstance().logEvent("dgtcdmzt", parameters);


            JSONObject jsonObject = new JSONObject();
            jsonObject.put("durationMemberShowType", type);
            jsonObject.put("subscribeShowStyle", 1);
            if (ListUtils.isNotEmpty(listData)) {
                jsonObject.put("durationMemberVoList", listStr);
            }
            if (!TextUtils.isEmpty(pageFrom)) {
                jsonObject.put("pageFrom", pageFrom);
            }
            SensorLog.getInstance().logEvent("dgtcdmzt", jsonObject);
        } catch (Exception e) {
            LogUtils.d("JSONException");
        }
    }


    /**
     * 处理套餐列表数据 & 根据位置判断时候按照谷歌插件的货币展示集合数据
     */
    public static List<SubPaymentListModel> processMemberListData(List<SubPaymentListModel> memberList
            , AppViewModel appViewModel, int showLocation) {

        // 为memberList设置本地化信息
        for (SubPaymentListModel subPaymentListModel : memberList) {
            // Mutates the passed models in place. Only discount-type-2 packages are matched by
            // product id against the current subscribe SKUs, and a package with no match keeps any
            // localization info it already had.
            if (subPaymentListModel.getDiscountType() == 2) {
                LocalizationInfo localizationInfo = ConversionUtils.getLocalizationInfoByProductId(subPaymentListModel.getProductId(), appViewModel.getSubscribeSkus().getValue());
                if (null != localizationInfo) {
                    subPaymentListModel.setLocalizationInfo(localizationInfo);
                }
            }
        }

        // Rates and conversion only happen at show location 1 when the stored currency code is not
        // "-1"; otherwise the list comes back with just the localization step applied.
        if (showLocation == 1 && !TextUtils.equals("-1", SpData.getCurrencyCode())) {
            // 计算折扣率
            for (SubPaymentListModel subPaymentListModel : memberList) {
                if (subPaymentListModel.getDiscountType() == 2) {
                    LocalizationInfo localizationInfo = ConversionUtils.getLocalizationInfoByProductId(subPaymentListModel.getProductId(), appViewModel.getSubscribeSkus().getValue());
                    if (null != localizationInfo) {
                        // A package needs a non-empty real formatted price before its micros are
                        // compared, and a rate of zero or less leaves any earlier
                        // discountMoneyRate untouched.
                        if (!TextUtils.isEmpty(localizationInfo.getFormattedPriceReal())) {
                            long originalMicros = localizationInfo.getPriceAmountMicros();
                            long realMicros = localizationInfo.getPriceAmountMicrosReal();

                            int moneyRate = ConversionUtils.getDiscountRate(realMicros, originalMicros);
                            if (moneyRate > 0) {
                                subPaymentListModel.setDiscountMoneyRate(moneyRate);
                            }
                        }
                    }
                }
            }
            // The converted result replaces memberList and is what gets returned, so callers
            // should use the return value.
            memberList = ConversionUtils.convertList(memberList, appViewModel.getSubscribeSkus().getValue());
        }
        return memberList;
    }

    /**
     * Returns four hard-coded packages: a weekly one (cycle unit 2), a selected time-limited one
     * with discount type 2 and a product id, and two yearly ones (unit 5), the second of which has
     * an original price. Their messages hold %s placeholders.
     */
    public static List<SubPaymentListModel> genSubListForLocalTest() {
        List<SubPaymentListModel> subPaymentListModelList = new ArrayList<>();

        SubPaymentListModel weekSubPaymentListModel = new SubPaymentListModel();
        weekSubPaymentListModel.setDurationMemberName("Weekly");
        weekSubPaymentListModel.setDiscountPrice("US$14.99");
        weekSubPaymentListModel.setDiscountTypeMsg("%s for 3 days, then %s/w");
        weekSubPaymentListModel.setDiscountSubscriptMsg("Get for FREE");

        weekSubPaymentListModel.setFreeDurationMemberName("FREE Trial Membership");
        weekSubPaymentListModel.setFnBookFree(1);
        weekSubPaymentListModel.setFnBookFreeMsg("All Short Novels FREE");
        weekSubPaymentListModel.setNoAds(1);
        weekSubPaymentListModel.setNoAdsMsg("No Ads");
        weekSubPaymentListModel.setCancelAnytime(1);
        weekSubPaymentListModel.setCancelAnytimeMsg("Cancel anytime");
        weekSubPaymentListModel.setSubscriptionCycleUnit(2);
        weekSubPaymentListModel.setSubscriptionCycleUnitMsg("Billed monthly");
        subPaymentListModelList.add(weekSubPaymentListModel);

        SubPaymentListModel limitedSubPaymentListModel = new SubPaymentListModel();
        limitedSubPaymentListModel.setDurationMemberName("Time-limit Discount");

        limitedSubPaymentListModel.setProductId("plus_gn_1000");
        limitedSubPaymentListModel.setId("205");
        limitedSubPaymentListModel.setActivityId("FH7DlA341xe2bWIZ31vrbjk+AvmhFxMaNZSA9fL1U3V3BNV4fq4C4/RTGo6oMw4S8aboanAW+VZEpqaYXanKCVim4JK5CWrXDsSG6CVloeQ=");

        limitedSubPaymentListModel.setDiscountPrice("US$ 74.99");
        limitedSubPaymentListModel.setDiscountMoney("US$ 19.99");
        limitedSubPaymentListModel.setDiscountType(2);
        final int coinsV2Discount1 = 55555;
        limitedSubPaymentListModel.setCoinsV2Discount(coinsV2Discount1);

        limitedSubPaymentListModel.setSelected(true);
        limitedSubPaymentListModel.setEnlargeShow(1);
        limitedSubPaymentListModel.setDiscountTypeMsg("then %s");
        limitedSubPaymentListModel.setSubscriptionCycleUnitMsg("Billed monthly");
        limitedSubPaymentListModel.setDiscountType(2);
        limitedSubPaymentListModel.setSubscriptionCycleUnit(2);
        subPaymentListModelList.add(limitedSubPaymentListModel);

        SubPaymentListModel yearSubPaymentListModel = new SubPaymentListModel();
        yearSubPaymentListModel.setDurationMemberName("Yearly");
        yearSubPaymentListModel.setDiscountPrice("US$14.99");
        yearSubPaymentListModel.setDiscountTypeMsg("then %s/w");
        yearSubPaymentListModel.setSubscriptionCycleUnit(5);
        yearSubPaymentListModel.setSubscriptionCycleUnitMsg("Billed monthly");
        subPaymentListModelList.add(yearSubPaymentListModel);

        SubPaymentListModel yearSubPaymentListModel1 = new SubPaymentListModel();
        yearSubPaymentListModel1.setDurationMemberName("Yearly");
        yearSubPaymentListModel1.setDiscountPrice("US$14.99");
        yearSubPaymentListModel1.setOriginalPrice("US$19.99");

        limitedSubPaymentListModel.setEnlargeShow(1);
        yearSubPaymentListModel1.setDiscountTypeMsg("then %s/w");
        yearSubPaymentListModel1.setSubscriptionCycleUnitMsg("Billed monthly");
        yearSubPaymentListModel1.setSubscriptionCycleUnit(5);
        subPaymentListModelList.add(yearSubPaymentListModel1);
        return subPaymentListModelList;
    }

    /**
     * Returns one sample membership state with an expired status and a failed-deduction message;
     * the list variant below wraps an equivalent object in a single-element list.
     */
    public static DurationMemberVo genSubMemberStateInfoForLocalTest() {
        DurationMemberVo durationMemberVo = new DurationMemberVo();
        durationMemberVo.setDurationMemberName("Weekly Membership");
        durationMemberVo.setDurationMemberStatusName("Expired");
        durationMemberVo.setDurationMemberStatusMsg("Fee deduction failed.Your account balance is insufficient.Please check.");

        return durationMemberVo;
    }


    public static List<DurationMemberVo> genSubMemberStateInfoListForLocalTest() {
        List<DurationMemberVo> durationMemberVoList = new ArrayList<>();
        DurationMemberVo durationMemberVo1 = new DurationMemberVo();
        durationMemberVo1.setDurationMemberName("Weekly Membership");
        durationMemberVo1.setDurationMemberStatusName("Expired");
        durationMemberVo1.setDurationMemberStatusMsg("Fee deduction failed.Your account balance is insufficient.Please check.");
        durationMemberVoList.add(durationMemberVo1);

        return durationMemberVoList;
    }
}
