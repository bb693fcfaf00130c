/*
 * Holds one purchasable offer as a Serializable bean: price texts, product and pay-type
 * identifiers, coin and bonus counts, display switches and the message texts shown beside them.
 * Every property is a var, so callers read and change the offer after it is built instead of
 * copying it. The no-argument constructor sets each required parameter to an empty string, zero,
 * false, an empty list or null. The parameters it skips keep their declared defaults:
 * subscriptionCycleUnit 1, haveExposure and isLocalization false, and enlargeShow, fnBookFree,
 * noAds, cancelAnytime and discountType 0. Several Int switches, such as noAds or cancelAnytime,
 * sit next to a matching message text, and each starts at 0.
 */
package com.cynonor.filinovel.model

import com.google.gson.annotations.SerializedName
import com.lib.recharge.bean.LocalizationInfo
import java.io.Serializable

/**
 * Gson maps the JSON key "money" to discountPrice. Gson builds instances with the no-arg
 * constructor, so missing keys keep its empty texts, zero amounts and the defaults such as
 * subscriptionCycleUnit = 1; the nullable texts stay null.
 */
class SubPaymentListModel(

        var id: String,
        @SerializedName("money")
        var discountPrice:String,
        var monthlyPrice:String,
        var payTypeId: Long,
        var productId: String,
        var activityId:String,
        var selected: Boolean,
        var coins: Long,
        var bonus: Long,
        var bonusOfSign: Long,
        var giftRate:String,
        var showStyle: Int,
        var conner:String,
        var title: String,
        var content: String,
        var subscriptionCycleUnit: Int = 1,
        var haveExposure: Boolean = false,
        var durationMemberName: String,
        var underlinedProductId: String,
        var originalPrice:String,
        var memberShip: List<String>,
        var coinsV2Discount:Int,
        var localizationInfo: LocalizationInfo?,
        var isLocalization: Boolean = false,
        var enlargeShow: Int = 0,

        var fnBookFree: Int = 0,
        var fnBookFreeMsg: String,
        var fnBookFreeMsgHighLight: String,
        var noAds: Int = 0,
        var noAdsMsg: String,
        var cancelAnytime: Int = 0,
        var cancelAnytimeMsg: String,

        // Subscription
        var subscriptionCycleUnitMsg: String,
        var discountMemberName: String,
        var durationMemberFree: String,

        var fnMemberDiscountTop: String?,
        var fnMemberDiscountBottom: String?,

        //Discount
        var discountType: Int = 0,
        var discountTypeMsg: String?,
        var discountSubscriptMsg: String?,
        var discountMoney: String,
        var discountMoneyRate: Int,

        var freeName: String?,
        var freeDurationMemberName: String?,

        ) : Serializable {
    /** An offer built by the app itself (TimeSubsUtil) and filled in through the setters. */
    constructor() : this(id = "", discountPrice = "", monthlyPrice = "", payTypeId = 0L, productId = "", activityId = "",
            selected = false, coins = 0L, bonus = 0L, bonusOfSign = 0L, giftRate = "", showStyle = 0, conner = "", title = "",
            content = "", durationMemberName = "", underlinedProductId = "", originalPrice = "", memberShip = emptyList(),
            coinsV2Discount = 0, localizationInfo = null, fnBookFreeMsg = "", fnBookFreeMsgHighLight = "", noAdsMsg = "",
            cancelAnytimeMsg = "", subscriptionCycleUnitMsg = "", discountMemberName = "", durationMemberFree = "",
            fnMemberDiscountTop = null, fnMemberDiscountBottom = null, discountTypeMsg = null, discountSubscriptMsg = null,
            discountMoney = "", discountMoneyRate = 0, freeName = null, freeDurationMemberName = null)

    companion object {
        // Java serialization writes this fixed id into the stream and checks it on reading. While
        // the id stays the same, objects saved earlier can still be read after fields change. If
        // it is changed, reading those objects fails with InvalidClassException.
        private const val serialVersionUID = 705185034539677071L
    }

}
