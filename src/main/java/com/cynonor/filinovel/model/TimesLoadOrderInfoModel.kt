/*
 * Holds the details of one order as a Serializable data class, so a whole instance can be passed
 * on through java.io serialization.
 */
package com.cynonor.filinovel.model

import java.io.Serializable

/**
 * Every parameter has a default, so an instance can be built with no arguments; discountPrice is
 * the only var, so it alone can change after construction.
 */
data class TimesLoadOrderInfoModel(
    val id: String? = "",
    val userInfoText: String? = "",
    var discountPrice: String? = "",
    val priceOrderText: String? = "",
    val showPrice: Int? = 0,
    val showPriceOrderText: Int? = 0,
    val orderPageText: String? = "",
    val ruleTitle: String? = "",
    val ruleText: String? = "",
    val currencyCode: String? = "",
    val productId: String? = "",
    val payTypeId: Int? = null,
    val timesLimitedRemaining: Long = -1,
    val activity: String? = "",
    val activityId: String? = "",
    val moneyId: String? = "",
    val timesExpireTimestamp: Long = 0
) : Serializable {
}
